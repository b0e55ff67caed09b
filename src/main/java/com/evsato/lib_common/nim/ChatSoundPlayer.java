/*
 * Keeps at most one MediaPlayer in a lazily created singleton. play first releases any current
 * player, then creates and starts a new one, and completion or stop releases it and clears the
 * field. Both methods are synchronized, so the two cannot interleave.
 */
package com.evsato.lib_common.nim;

import android.media.MediaPlayer;

import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.Utils;

/**
 * Plays the short chat sounds (the accost sound). One player at a time: a new sound stops the one
 * still playing.
 */
public class ChatSoundPlayer {

    public enum RingerTypeEnum {
        ACCOST,
        PEER_REJECT
    }

    private static ChatSoundPlayer instance;

    private MediaPlayer player;

    public static synchronized ChatSoundPlayer instance() {
        if (instance == null) {
            instance = new ChatSoundPlayer();
        }
        return instance;
    }

    public static ChatSoundPlayer getInstance() {
        return instance();
    }

    public synchronized void play(RingerTypeEnum type) {
        // Stopping first is what lets a new sound cut off one that is still playing.
        stop();
        int rawId = R.raw.hit_up;
        player = MediaPlayer.create(Utils.getContext(), rawId);
        // MediaPlayer.create returns null when the sound cannot be prepared. In that case play
        // ends silently with no player kept.
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(mp -> stop());
        player.start();
    }

    public synchronized void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
