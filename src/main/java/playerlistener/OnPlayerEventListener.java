package playerlistener;

import android.media.MediaPlayer;

import com.evsato.lib_common.entity.AudioBean;

/**
 * Hears the room's music player: a new track at a play position, started, paused, its play
 * position and length, how much is buffered, and a player error.
 */
public interface OnPlayerEventListener {
    void onChange(int playPosition, AudioBean audioBean);

    void onPlayerStart();

    void onPlayerPause();

    void onProgress(int currPosition);

    void onDurationUpdate(long duration);

    void onBufferingUpdate(int percent);

    void onError(MediaPlayer mp, int what, int extra);
}
