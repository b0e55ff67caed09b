// Stand-in for the HNCameraView capture view of the camera SDK (it needs a camera device): the view
// a video or picture is captured with. This machine has no camera, so once bound to a lifecycle
// the view reports CameraException.REASON_NO_CAMERA to its listener and captures nothing.
package com.hnyoujia.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.CameraException;

import camera.FlowCameraListener;

public class HNCameraView extends FrameLayout {

    /** The view's back button was pressed. */
    public interface LeftClickListener {
        void onClick();
    }

    private int captureMode;
    private int recordVideoMaxTime;
    private FlowCameraListener flowCameraListener;
    private LeftClickListener leftClickListener;

    public HNCameraView(Context context) {
        super(context);
    }

    public HNCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** What the shutter takes: pictures, videos or both (the SDK's mode flags). */
    public void setCaptureMode(int captureMode) {
        this.captureMode = captureMode;
    }

    /** The longest recording, in seconds. */
    public void setRecordVideoMaxTime(int seconds) {
        this.recordVideoMaxTime = seconds;
    }

    public void setFlowCameraListener(FlowCameraListener listener) {
        this.flowCameraListener = listener;
    }

    public void setLeftClickListener(LeftClickListener listener) {
        this.leftClickListener = listener;
    }

    /** Opens the camera for the owner's lifetime; here it finds none and says so. */
    public void setBindToLifecycle(LifecycleOwner owner) {
        if (flowCameraListener != null) {
            flowCameraListener.onError(new CameraException(CameraException.REASON_NO_CAMERA));
        }
    }

    public void release() {
        flowCameraListener = null;
    }
}
