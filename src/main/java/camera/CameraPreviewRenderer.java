/*
 * Ties the camera's lifetime to the GL surface. startPreview records the wish and opens the camera
 * only once onSurfaceCreated has made the SurfaceTexture, and onSurfaceCreated opens it when the
 * wish came first. Frames travel two paths: the camera's buffer callback copies NV21 bytes into
 * lastFrame, and the SurfaceTexture's frame signal calls requestRender. onDrawFrame then latches
 * the image and hands the bytes, texture and matrices to the listener. The camera is opened and
 * closed only while this object's lock is held.
 */
package camera;

import android.app.Activity;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.view.View;

import java.io.IOException;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Shows the front camera on a GLSurfaceView. The camera writes into an external texture; each new
 * frame asks the view to render, and the listener gets the frame's NV21 bytes and texture to process.
 */
public class CameraPreviewRenderer implements GLSurfaceView.Renderer, Camera.PreviewCallback,
        SurfaceTexture.OnFrameAvailableListener {

    /** What the preview reports to its screen. */
    public interface PreviewListener {
        void onSurfaceChanged(int width, int height);

        int onPreviewFrame(byte[] nv21ByteArray, int texture, int textureWidth, int textureHeight,
                           float[] matrix, float[] sensorMatrix, long timeStamp);

        void onPreviewDestroyed();

        void onPreviewPaused();
    }

    /**
     * Requested size only; openCamera reads back the size the camera actually uses.
     */
    private static final int PREVIEW_WIDTH = 1280;
    private static final int PREVIEW_HEIGHT = 720;

    private final Activity activity;
    private final GLSurfaceView glSurfaceView;
    private final PreviewListener listener;
    private final float[] texMatrix = new float[16];
    private final float[] sensorMatrix = new float[16];

    private Camera camera;
    private SurfaceTexture surfaceTexture;
    private int textureId;
    private int previewWidth = PREVIEW_WIDTH;
    private int previewHeight = PREVIEW_HEIGHT;
    /**
     * Written on the camera callback thread and read on the GL thread, so it is volatile. It is
     * null until the first callback, so the listener can receive null bytes.
     */
    private volatile byte[] lastFrame;
    private volatile boolean previewing;
    /**
     * Read and written only under this object's lock, which ties startPreview to onSurfaceCreated.
     */
    private boolean wantPreview;

    public CameraPreviewRenderer(Activity activity, GLSurfaceView glSurfaceView, PreviewListener listener) {
        this.activity = activity;
        this.glSurfaceView = glSurfaceView;
        this.listener = listener;
        Matrix.setIdentityM(texMatrix, 0);
        Matrix.setIdentityM(sensorMatrix, 0);
        // On detach the camera is stopped first, so the listener hears onPreviewPaused and then
        // onPreviewDestroyed.
        glSurfaceView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                stopPreview();
                listener.onPreviewDestroyed();
            }
        });
    }

    /** Opens the camera; frames start once the GL surface has its texture. */
    public synchronized void startPreview() {
        wantPreview = true;
        // Before the GL surface exists there is no texture to bind the camera to, so
        // onSurfaceCreated opens it later.
        if (surfaceTexture != null) {
            openCamera();
        }
    }

    /** Stops and releases the camera. */
    public synchronized void stopPreview() {
        wantPreview = false;
        previewing = false;
        if (camera != null) {
            // Detaches this renderer as buffer callback before the camera is stopped and released.
            camera.setPreviewCallbackWithBuffer(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        // Sent even when no camera was open.
        listener.onPreviewPaused();
    }

    /** True once the camera has delivered a frame since the last start. */
    public boolean isPreviewing() {
        return previewing;
    }

    private void openCamera() {
        // A second start while the camera is open does nothing.
        if (camera != null) {
            return;
        }
        // Falls back to camera 0 when no front camera is found.
        int cameraId = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                cameraId = i;
                break;
            }
        }
        camera = Camera.open(cameraId);
        Camera.Parameters parameters = camera.getParameters();
        parameters.setPreviewFormat(ImageFormat.NV21);
        parameters.setPreviewSize(PREVIEW_WIDTH, PREVIEW_HEIGHT);
        camera.setParameters(parameters);
        // Reading the size back keeps the buffer and the sizes sent to the listener matched to the
        // camera's parameters.
        Camera.Size size = camera.getParameters().getPreviewSize();
        previewWidth = size.width;
        previewHeight = size.height;
        // NV21 takes 1.5 bytes per pixel: 1280×720 gives 1,382,400 bytes. This one buffer is lent
        // out and handed back in onPreviewFrame.
        camera.addCallbackBuffer(new byte[previewWidth * previewHeight * 3 / 2]);
        camera.setPreviewCallbackWithBuffer(this);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        // When the surface is recreated, the old SurfaceTexture is released and a new one wraps
        // the fresh texture.
        if (surfaceTexture != null) {
            surfaceTexture.release();
        }
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setOnFrameAvailableListener(this);
        // Locked because startPreview and stopPreview change wantPreview and camera from another
        // thread.
        synchronized (this) {
            if (wantPreview) {
                openCamera();
            }
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
        listener.onSurfaceChanged(width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Before a texture exists the frame is only cleared.
        if (surfaceTexture == null) {
            return;
        }
        // Latches the newest camera image into the texture on the GL thread before its transform
        // matrix is read.
        surfaceTexture.updateTexImage();
        surfaceTexture.getTransformMatrix(texMatrix);
        // The listener's return value is not used. sensorMatrix stays identity, because only the
        // constructor sets it.
        listener.onPreviewFrame(lastFrame, textureId, previewWidth, previewHeight, texMatrix, sensorMatrix,
                surfaceTexture.getTimestamp());
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // Copying frees the one camera buffer for reuse at once while the GL thread reads the
        // copy. Without addCallbackBuffer, no further frames would be delivered.
        lastFrame = data.clone();
        previewing = true;
        camera.addCallbackBuffer(data);
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Only asks for a render; onDrawFrame then runs on the GL thread.
        glSurfaceView.requestRender();
    }
}
