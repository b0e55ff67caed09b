package com.evsato.lib_common.player.view;

import android.view.Surface;

/**
 * A view a player draws its video frames on: it sizes itself to the video by a scale mode and
 * tells its callback when its drawing surface comes and goes.
 */
public interface VideoRenderView {

    /** Sizes the view for a video of this size and sample aspect ratio (sarNum / sarDen). */
    void setVideoSize(int videoWidth, int videoHeight, int sarNum, int sarDen, VideoScaleMode scaleMode);

    void setCallback(SurfaceCallback callback);

    interface SurfaceCallback {
        void onSurfaceCreated(Surface surface);

        void onSurfaceChanged(Surface surface, int format, int width, int height);

        void onSurfaceDestroyed(Surface surface);
    }
}
