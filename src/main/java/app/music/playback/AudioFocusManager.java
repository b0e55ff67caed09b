/*
 * Reacts to system audio focus changes for PlayService. requestFocus registers this object as the
 * listener for music-stream focus, and abandonFocus releases it. On a permanent loss, playback
 * stops or pauses. On a transient loss it pauses and sets a flag so that regaining focus resumes
 * play. When ducking is allowed, the music volume is halved and the original level saved.
 * Regaining focus restores that level and clears both the flag and the saved volume.
 */
package app.music.playback;

import android.content.Context;
import android.media.AudioManager;

import com.evsato.lib_common.music.service.PlayService;

public class AudioFocusManager implements AudioManager.OnAudioFocusChangeListener {

    private final PlayService service;

    private final AudioManager audioManager;

    /**
     * Volume before ducking; 0 means no duck is pending.
     */
    private int savedVolume;

    /**
     * Set only on a transient loss while playing, so a permanent loss never resumes play
     * automatically.
     */
    private boolean pausedByFocusLoss;

    public AudioFocusManager(PlayService service) {
        this.service = service;
        audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * A track still preparing is stopped rather than paused.
     */
    private void togglePlayback() {
        if (service.isPreparing())
            service.stop();
        else if (service.isPlaying())
            service.pause();
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                if (!isPlaying() && pausedByFocusLoss)
                    service.togglePlayPause();
                // restore the volume if it is still at the ducked level
                final int currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Restores only if the volume still equals the ducked value. For example, a saved
                // 7 was ducked to 3 and is set back to 7 when the current value is 3. If the user
                // changed it to 4, it is left alone.
                if (savedVolume > 0 && currentVolume == savedVolume / 2)
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                pausedByFocusLoss = false;
                savedVolume = 0;
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
                if (isPlaying())
                    togglePlayback();
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isPlaying()) {
                    togglePlayback();
                    pausedByFocusLoss = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                // duck by halving the volume and remember the original level
                final int getVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // A volume of 0 is neither ducked nor saved, so the restore check on gain skips
                // it.
                if (isPlaying() && getVolume > 0) {
                    savedVolume = getVolume;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, getVolume / 2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
                break;
        }
    }

    /**
     * Preparing counts as playing in all focus decisions.
     */
    private boolean isPlaying()
    {  return service.isPreparing() || service.isPlaying();
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    public boolean requestFocus() {
        return audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
    }
}
