package camera;

import com.otaliastudios.cameraview.CameraException;

import java.io.File;

/**
 * What a capture view reports: a picture taken, a video recorded, or a camera error.
 */
public interface FlowCameraListener {
    void onCaptureFinished(File file);

    void onRecordSuccess(File file);

    void onError(CameraException exception);
}
