package listener;

import android.media.MediaPlayer;

import com.evsato.lib_common.entity.AudioBean;

/**
 * Hears PlayService: a track chosen (index and song), started, paused, its play position, how much
 * of it is buffered, a player error and a posted position change.
 */
public interface PlayListener {
    void onPlay(int index, AudioBean audio);

    void onStart();

    void onPause();

    void onProgress(int position);

    void onBufferUpdate(int buffered);

    void onError(MediaPlayer mp, int what, int extra);

    void onPositionChanged(Long position);
}
