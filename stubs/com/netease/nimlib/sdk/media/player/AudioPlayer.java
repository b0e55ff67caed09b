// Stand-in for the NetEase IM SDK (NIM) class of the same name: plays one voice file or URL with
// the platform MediaPlayer and reports to an OnPlayListener.
package com.netease.nimlib.sdk.media.player;

import android.content.Context;
import android.media.MediaPlayer;

public class AudioPlayer {
    private final Context context;
    private String dataSource;
    private OnPlayListener listener;
    private MediaPlayer player;

    public AudioPlayer(Context context) {
        this.context = context;
    }

    public void setDataSource(String dataSource) {
        this.dataSource = dataSource;
    }

    public void setOnPlayListener(OnPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing in this stub ever calls listener.onPlaying, so no playback progress is reported,
     * unlike the NIM AudioPlayer, which reports the current position at intervals while it plays.
     */
    public void start(int audioStreamType) {
        release();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setAudioStreamType(audioStreamType);
            mp.setDataSource(dataSource);
            mp.setOnPreparedListener(p -> {
                p.start();
                if (listener != null) {
                    listener.onPrepared();
                }
            });
            mp.setOnCompletionListener(p -> {
                release();
                if (listener != null) {
                    listener.onCompletion();
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                release();
                if (listener != null) {
                    listener.onError("MediaPlayer error " + what + "/" + extra);
                }
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            release();
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
        }
    }

    public void stop() {
        if (player != null) {
            release();
            if (listener != null) {
                listener.onInterrupt();
            }
        }
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    private void release() {
        if (player != null) {
            try {
                player.release();
            } catch (Exception ignored) {
            }
            player = null;
        }
    }
}
