package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.databinding.DataBindingUtil;

import com.evsato.lib_common.base.BaseActivity;
import com.evsato.mine.R;
import com.evsato.mine.databinding.RealCameraBinding;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The verification camera: a preview of the front camera (type 0, the selfie of the real-person
 * check) or of the back camera (types 1 and 2, the two sides of the ID card). The shutter writes
 * the picture to a file and hands its path back to the caller as "extra_path".
 */
public class RealCameraActivity extends BaseActivity implements SurfaceHolder.Callback {

    private RealCameraBinding binding;
    private SurfaceHolder holder;
    private Camera camera;
    private int type;
    private boolean taking;

    @Override
    protected int getLayout() {
        // The content view is set through DataBinding, so 0 is returned instead of a layout id.
        binding = DataBindingUtil.setContentView(this, R.layout.real_camera);
        return 0;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);
        SurfaceView preview = binding.getRoot().findViewById(R.id.camera_preview);
        preview.getHolder().addCallback(this);
        binding.getRoot().findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        binding.getRoot().findViewById(R.id.iv_shutter).setOnClickListener(v -> takePicture());
    }

    @Override
    protected void onResume() {
        super.onResume();
        openCamera();
    }

    @Override
    protected void onPause() {
        releaseCamera();
        super.onPause();
    }

    /** The selfie is taken with the front camera, the ID card with the back one (else the first there is). */
    private void openCamera() {
        if (camera != null) {
            return;
        }
        int count = Camera.getNumberOfCameras();
        if (count == 0) {
            toastTip(getString(R.string.please_allow_camera_access));
            finish();
            return;
        }
        int facing = type == 0 ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        int id = 0;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < count; i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                id = i;
                break;
            }
        }
        try {
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            toastTip(getString(R.string.please_allow_camera_access));
            finish();
            return;
        }
        if (holder != null) {
            startPreview();
        }
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            toastTip(getString(R.string.please_allow_camera_access));
        }
    }

    private void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        taking = false;
    }

    private void takePicture() {
        if (camera == null || taking) {
            return;
        }
        taking = true;
        camera.takePicture(null, null, (data, cam) -> savePicture(data));
    }

    /** Writes the JPEG to the cache and returns its path to the caller. */
    private void savePicture(byte[] data) {
        File dir = getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir();
        File file = new File(dir, "real_" + type + "_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            taking = false;
            if (camera != null && holder != null) {
                startPreview();
            }
            toastTip(getString(R.string.please_allow_camera_access));
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("extra_path", file.getAbsolutePath()));
        finish();
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        holder = surfaceHolder;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        holder = null;
        if (camera != null) {
            camera.stopPreview();
        }
    }
}
