/*
 * Keeps one process-wide player behind a synchronized, lazily built singleton, and each public
 * method locks that instance. release() clears both the player and its callback, so stale
 * listeners can tell they were replaced.
 */
package com.evsato.lib_common.utils;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * Plays one voice clip from a URL at a time. A new play() drops the clip still playing without a
 * callback; stop() ends the current clip and tells its callback onStop().
 */
public class PlayerManager {

    public interface PlayCallback {
        void onPrepared();

        void onComplete();

        void onStop();
    }

    private static PlayerManager manager;

    private MediaPlayer player;
    private PlayCallback callback;

    public static synchronized PlayerManager getManager() {
        if (manager == null) {
            manager = new PlayerManager();
        }
        return manager;
    }

    public synchronized void play(String url, PlayCallback playCallback) {
        release();
        callback = playCallback;
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        mp.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        mp.setOnPreparedListener(p -> {
            // Events from a player that was already replaced or released are ignored, because
            // after a new play() the field points at the newer MediaPlayer.
            if (p != player) {
                return;
            }
            p.start();
            playCallback.onPrepared();
        });
        mp.setOnCompletionListener(p -> {
            if (p != player) {
                return;
            }
            // The player is released before the callback, so a callback that calls play() finds no
            // player to drop.
            release();
            playCallback.onComplete();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            if (p == player) {
                release();
                playCallback.onStop();
            }
            // Returning true marks the error as handled, so the completion listener does not also
            // fire.
            return true;
        });
        try {
            mp.setDataSource(url);
            mp.prepareAsync();
        } catch (IOException | RuntimeException e) {
            release();
            playCallback.onStop();
        }
    }

    public synchronized boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public synchronized void stop() {
        // The callback and state are captured before release() clears them. onStop() then fires
        // once, and only when a clip was loaded.
        PlayCallback stopped = callback;
        boolean wasActive = player != null;
        release();
        if (wasActive && stopped != null) {
            stopped.onStop();
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        callback = null;
    }
}
