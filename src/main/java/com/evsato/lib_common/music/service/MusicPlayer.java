package com.evsato.lib_common.music.service;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.evsato.lib_common.entity.AudioBean;

import java.util.ArrayList;

import app.settings.AppSettingsHolder;
import listener.PlayListener;
import playerlistener.OnPlayerEventListener;

/**
 * The room's background-music player as the screens use it: binds PlayService, plays the music
 * list AppSettingsHolder holds, and tells one OnPlayerEventListener what the service reports.
 * Calls made before the service is bound do nothing.
 */
public class MusicPlayer {
    private static MusicPlayer instance;

    private PlayService service;
    private OnPlayerEventListener listener;

    private final PlayListener playListener = new PlayListener() {
        @Override
        public void onPlay(int index, AudioBean audio) {
            if (listener != null) listener.onChange(index, audio);
        }

        @Override
        public void onStart() {
            if (listener != null) listener.onPlayerStart();
        }

        @Override
        public void onPause() {
            if (listener != null) listener.onPlayerPause();
        }

        @Override
        public void onProgress(int position) {
            if (listener != null) listener.onProgress(position);
        }

        @Override
        public void onBufferUpdate(int buffered) {
            if (listener != null) listener.onBufferingUpdate(buffered);
        }

        @Override
        public void onError(MediaPlayer mp, int what, int extra) {
            if (listener != null) listener.onError(mp, what, extra);
        }

        @Override
        public void onPositionChanged(Long position) {
            if (listener != null) listener.onProgress(position.intValue());
        }
    };

    private final ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            service = ((PlayService.PlayBinder) binder).getService();
            service.setPlayListener(playListener);
            refreshList();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            service = null;
        }
    };

    private MusicPlayer(Context context) {
        Context app = context.getApplicationContext();
        app.bindService(new Intent(app, PlayService.class), connection, Context.BIND_AUTO_CREATE);
    }

    /** The player, bound to PlayService on first use. */
    public static synchronized MusicPlayer getInstance(Context context) {
        if (instance == null) {
            instance = new MusicPlayer(context);
        }
        return instance;
    }

    public void setOnPlayEventListener(OnPlayerEventListener listener) {
        this.listener = listener;
    }

    /** Hands the service the music list as AppSettingsHolder now holds it. */
    public void refreshList() {
        if (service != null) {
            service.setPlaylist(new ArrayList<>(AppSettingsHolder.getInstance().getTracks()));
        }
    }

    public void play(int position) {
        if (service != null) service.playIndex(position);
    }

    public void playPause() {
        if (service != null) service.togglePlayPause();
    }

    public void next(boolean ignoreMode) {
        if (service != null) service.skipForward(ignoreMode);
    }

    public void prev(boolean ignoreMode) {
        if (service != null) service.skipBackward(ignoreMode);
    }

    public void stop() {
        if (service != null) service.stop();
    }

    public void seekTo(int position) {
        if (service != null) service.seekTo(position);
    }

    /** The list index of the current track, -1 before one is chosen. */
    public int getPlayPosition() {
        return service != null ? service.getCurrentIndex() : -1;
    }

    public boolean isPlaying() {
        return service != null && service.isPlaying();
    }

    public boolean isPausing() {
        return service != null && service.isPaused();
    }

    public AudioBean getPlayMusic() {
        return service != null ? service.getCurrentAudio() : null;
    }

    /** Whether the song at url has been downloaded to the device. */
    public boolean isCached(String url) {
        return service != null && service.isDownloaded(url);
    }

    /** Where the song at url is kept once downloaded. */
    public String getCachePath(String url) {
        return service != null ? service.getLocalPath(url) : "";
    }
}
