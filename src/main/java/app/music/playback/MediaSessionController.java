/*
 * Publishes PlayService playback to a MediaSessionCompat so media buttons and system transport
 * controls can drive it. The session is created and activated in the constructor. Its callback
 * turns commands into service calls. Callers push metadata with updateMetadata and state with
 * updatePlaybackState, and must call release when done, after which the session is unusable.
 */
package app.music.playback;

import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import com.evsato.lib_common.entity.AudioBean;
import com.evsato.lib_common.music.service.PlayService;
import com.evsato.lib_common.music.util.CoverLoader;

import app.settings.AppSettingsHolder;

public class MediaSessionController {

    private final PlayService service;

    private MediaSessionCompat session;

    /**
     * Every transport command is forwarded to the service; play and pause only toggle when the
     * current state differs, so each forces its own state.
     */
    private final MediaSessionCompat.Callback callback = new MediaSessionCompat.Callback()
    {
        @Override
        public void onPlay() {
            if (!service.isPlaying() && !service.isPreparing()) {
                service.togglePlayPause();
            }
        }

        @Override
        public void onPause() {
            if (service.isPlaying() || service.isPreparing()) {
                service.togglePlayPause();
            }
        }

        @Override
        public void onSkipToNext() {
            service.playNext();
        }

        @Override
        public void onSkipToPrevious() {
            service.previous();
        }

        @Override
        public void onStop() {
            service.stop();
        }

        @Override
        public void onSeekTo(long pos) {
            // Casts the long position to int for the service.
            service.seekTo((int) pos);
        }
    };

    public MediaSessionController(PlayService service) {
        this.service = service;
        setupSession();
    }

    private void setupSession()
    {
        session = new MediaSessionCompat(service, "MediaSessionManager");
        // Both flags are needed for the callback to receive media button and transport control
        // events.
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS |
                MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS);
        session.setCallback(callback);
        session.setActive(true);
    }

    public void release()
    {
        // Detaches the callback before deactivating and releasing, so no command reaches the
        // service during teardown.
        session.setCallback(null);
        session.setActive(false);
        session.release();
    }

    public void updateMetadata(AudioBean bean)
    {
        // A null bean clears the metadata shown by controllers instead of leaving the previous
        // track.
        if (bean == null)
        {
            session.setMetadata(null);
            return;
        }

        // The artist is stored both as the artist and as the album artist. The cover bitmap comes
        // from CoverLoader.
        MediaMetadataCompat.Builder builder
                = new MediaMetadataCompat.Builder()
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, bean.getTitle())
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, bean.getArtist())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, bean.getAlbum())
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM_ARTIST, bean.getArtist())
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, bean.getDuration())
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART,
                        CoverLoader.getInstance().loadCover(bean));
        // The track count is the size of the settings track list, not something taken from the
        // bean.
        builder.putLong(MediaMetadataCompat.METADATA_KEY_NUM_TRACKS, AppSettingsHolder.getInstance()
                .getTracks().size());
        session.setMetadata(builder.build());
    }

    public void updatePlaybackState()
    {
        // Preparing is reported as playing, which matches the callback's play and pause checks.
        // All other states appear as paused.
        int state = (service.isPlaying() || service.isPreparing()) ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED;
        PlaybackStateCompat.Builder builder
                = new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS |
                        PlaybackStateCompat.ACTION_PAUSE | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_SEEK_TO |
                        PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_STOP | PlaybackStateCompat.ACTION_SKIP_TO_NEXT)
                .setState(state, service.getPosition(), 1f);
        session.setPlaybackState(builder.build());
    }
}
