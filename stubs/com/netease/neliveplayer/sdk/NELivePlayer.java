// Stand-in for the NetEase live player SDK's NELivePlayer (the SDK decodes with native code, which
// can't run here). It keeps the player's state and calls its listeners as the SDK would:
// prepareAsync() reports onPrepared on the main thread once a data source is set; start, reset and
// release change the state. No frames are decoded, so the video size stays 0 x 0.
package com.netease.neliveplayer.sdk;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;
import com.netease.neliveplayer.sdk.model.NEDataSourceConfig;

import java.io.IOException;
import java.util.List;

public class NELivePlayer {
    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(NELivePlayer player, int width, int height, int sarNum, int sarDen);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(NELivePlayer player, int what, int extra);
    }

    /** Hears the timed content (e.g. JSON text) carried in the stream; nothing is decoded here. */
    public interface OnCurrentSyncContentListener {
        void onCurrentSyncContent(List<String> content);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnPreparedListener onPreparedListener;
    private OnVideoSizeChangedListener onVideoSizeChangedListener;
    private OnErrorListener onErrorListener;
    private OnInfoListener onInfoListener;
    private String dataSource;
    private Surface surface;
    private boolean hardwareDecoder;
    private boolean mirror;
    private int loopCount;
    private int bufferStrategy;
    private boolean mute;
    private boolean prepared;
    private boolean playing;
    private boolean released;
    private float volume = 1f;
    private boolean syncOpen;
    private NEAutoRetryConfig autoRetryConfig;
    private OnCurrentSyncContentListener onCurrentSyncContentListener;

    public static NELivePlayer create() {
        return new NELivePlayer();
    }

    public void setHardwareDecoder(boolean enabled) {
        this.hardwareDecoder = enabled;
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }

    public void setBufferStrategy(int bufferStrategy) {
        this.bufferStrategy = bufferStrategy;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public boolean setDataSource(String path, NEDataSourceConfig config) {
        this.dataSource = path;
        this.prepared = false;
        return true;
    }

    public void setDataSource(String path) throws IOException {
        setDataSource(path, null);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setSyncOpen(boolean open) {
        this.syncOpen = open;
    }

    public void setAutoRetryConfig(NEAutoRetryConfig config) {
        this.autoRetryConfig = config;
    }

    public void setOnCurrentSyncContentListener(OnCurrentSyncContentListener listener) {
        this.onCurrentSyncContentListener = listener;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.onPreparedListener = listener;
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        this.onVideoSizeChangedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    /** Reports onPrepared on the main thread if a data source is set. */
    public void prepareAsync() {
        if (released || dataSource == null) {
            return;
        }
        final String source = dataSource;
        mainHandler.post(() -> {
            if (released || !source.equals(dataSource)) {
                return;
            }
            prepared = true;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        if (prepared && !released) {
            playing = true;
        }
    }

    /** Stops playing; the data source stays set. */
    public void stop() {
        playing = false;
    }

    /** Drops the data source; the player can be given a new one. */
    public void reset() {
        dataSource = null;
        prepared = false;
        playing = false;
    }

    public void release() {
        reset();
        released = true;
        surface = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    public int getVideoWidth() {
        return 0;
    }

    public int getVideoHeight() {
        return 0;
    }
}
