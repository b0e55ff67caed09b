/*
 * Measurement and surface handling meet in this view: setVideoSize stores the video's size, sample
 * ratio and mode, then requests a new layout, and onMeasure turns those into the view's size. The
 * texture listener, registered on itself, wraps each new texture in a Surface, passes it to the
 * callback and releases it when the texture goes. The callback should be set before the texture
 * becomes available, because a creation that happens first is not reported later.
 */
package com.evsato.lib_common.player.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

/**
 * A TextureView render target: measures itself to the video's aspect ratio by the scale mode
 * (FIT inside, FILL cropping, FULL stretching, NONE the video's own size) and reports its surface
 * to the callback.
 */
public class BaseTextureView extends TextureView implements VideoRenderView, TextureView.SurfaceTextureListener {
    /**
     * Zero until setVideoSize runs, which leaves onMeasure at the parent's offered size.
     */
    private int videoWidth;
    private int videoHeight;
    /**
     * The sample ratio is applied only when both parts are positive.
     */
    private int sarNum;
    private int sarDen;
    private VideoScaleMode scaleMode = VideoScaleMode.FIT;
    private SurfaceCallback callback;
    /**
     * Created and released here; callbacks receive it only while it exists.
     */
    private Surface surface;

    public BaseTextureView(Context context) {
        super(context);
        setSurfaceTextureListener(this);
    }

    @Override
    public void setVideoSize(int videoWidth, int videoHeight, int sarNum, int sarDen, VideoScaleMode scaleMode) {
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.sarNum = sarNum;
        this.sarDen = sarDen;
        this.scaleMode = scaleMode;
        requestLayout();
    }

    @Override
    public void setCallback(SurfaceCallback callback) {
        this.callback = callback;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        if (videoWidth <= 0 || videoHeight <= 0) {
            setMeasuredDimension(width, height);
            return;
        }
        // The displayed width of the video counts its sample aspect ratio.
        float videoW = sarNum > 0 && sarDen > 0 ? videoWidth * sarNum / (float) sarDen : videoWidth;
        float videoH = videoHeight;
        switch (scaleMode) {
            case NONE:
                width = (int) videoW;
                height = (int) videoH;
                break;
            case FIT:
            case FILL: {
                // Example: a 1000x500 view (ratio 2) and 1920x1080 video (about 1.78). FIT keeps
                // the height and narrows the width to 888. FILL keeps the width and grows the
                // height to 562, which overflows.
                float viewRatio = width / (float) height;
                float videoRatio = videoW / videoH;
                boolean widthBound = scaleMode == VideoScaleMode.FIT ? videoRatio > viewRatio : videoRatio < viewRatio;
                if (widthBound) {
                    height = (int) (width / videoRatio);
                } else {
                    width = (int) (height * videoRatio);
                }
                break;
            }
            // FULL keeps the offered size, stretching the video.
            case FULL:
            default:
                break;
        }
        setMeasuredDimension(width, height);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (callback != null) {
            callback.onSurfaceCreated(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        if (callback != null && surface != null) {
            // The format is always passed as 0.
            callback.onSurfaceChanged(surface, 0, width, height);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        if (callback != null && surface != null) {
            callback.onSurfaceDestroyed(surface);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
