package com.evsato.lib_common.player.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.widget.FrameLayout;

import java.io.IOException;

/**
 * A looping video player view: plays the video at a URL (or local path) with the platform
 * MediaPlayer on a texture view sized by the screen scale type.
 */
public class VideoView extends FrameLayout implements VideoRenderView.SurfaceCallback {
    /** The screen scale type that fills the view, cropping the video's overflow. */
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private final BaseTextureView renderView;
    private MediaPlayer player;
    private Surface surface;
    private String url;
    private VideoScaleMode scaleMode = VideoScaleMode.FIT;
    private boolean prepared;
    private boolean playWhenReady;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        renderView = new BaseTextureView(context);
        renderView.setCallback(this);
        addView(renderView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The video to play; takes effect on the next start(). */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setScreenScaleType(int type) {
        scaleMode = type == SCREEN_SCALE_CENTER_CROP ? VideoScaleMode.FILL : VideoScaleMode.FIT;
        if (player != null && prepared) {
            renderView.setVideoSize(player.getVideoWidth(), player.getVideoHeight(), 1, 1, scaleMode);
        }
    }

    /** Opens the URL set and plays it from the start. */
    public void start() {
        release();
        if (url == null || url.isEmpty()) {
            return;
        }
        playWhenReady = true;
        player = new MediaPlayer();
        player.setLooping(true);
        player.setOnPreparedListener(mp -> {
            prepared = true;
            renderView.setVideoSize(mp.getVideoWidth(), mp.getVideoHeight(), 1, 1, scaleMode);
            if (playWhenReady) {
                mp.start();
            }
        });
        player.setOnVideoSizeChangedListener((mp, width, height) ->
                renderView.setVideoSize(width, height, 1, 1, scaleMode));
        player.setOnErrorListener((mp, what, extra) -> {
            onError();
            return true;
        });
        if (surface != null) {
            player.setSurface(surface);
        }
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            onError();
        }
    }

    public void pause() {
        playWhenReady = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    /** Plays on after pause(). */
    public void resume() {
        playWhenReady = true;
        if (player != null && prepared && !player.isPlaying()) {
            player.start();
        }
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    /** Stops playback and frees the player. */
    public void release() {
        prepared = false;
        playWhenReady = false;
        if (player != null) {
            player.release();
            player = null;
        }
    }

    /** The video can't be played (no network, bad source): playback stops. */
    public void onError() {
        release();
    }

    @Override
    public void onSurfaceCreated(Surface surface) {
        this.surface = surface;
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceChanged(Surface surface, int format, int width, int height) {
    }

    @Override
    public void onSurfaceDestroyed(Surface surface) {
        this.surface = null;
        if (player != null) {
            player.setSurface(null);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }
}
