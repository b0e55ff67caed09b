/*
 * Opens a camera screen for recording a video of limited length and hands the saved file's
 * absolute path back to the caller. launch stores the caller's callback statically and passes the
 * time limit as the "secs" extra. initView reads that limit and configures the camera view. The
 * view's record-success callback delivers the path, clears the stored callback and closes the
 * screen. The camera is bound to the activity lifecycle on each resume and released on destroy.
 */
package com.evsato.lib_common.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hnyoujia.camera.HNCameraView;
import com.otaliastudios.cameraview.CameraException;
import com.evsato.lib_common.R;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;

import callback.VideoPathCallback;

import java.io.File;

import camera.FlowCameraListener;

public class ShootActivity extends BaseMvpActivity {
    /**
     * Held statically because a callback object cannot travel in the Intent extras; set by launch
     * and cleared after the first successful recording.
     */
    private static VideoPathCallback resultCallback;//结果回调

    public static void launch(Activity activity, int maxTime, VideoPathCallback callback) {
        resultCallback = callback;
        Intent intent = new Intent(activity, ShootActivity.class);
        intent.putExtra("secs", maxTime);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_shoot;
    }


    private HNCameraView cameraView;

    @Override
    protected void initView(Bundle savedInstanceState) {
        cameraView = findViewById(R.id.flowCamera);
        cameraView.setCaptureMode(258);
        // Falls back to 15 when the activity is started without the "secs" extra, as happens when
        // it is not opened through launch.
        int secs = getIntent().getIntExtra("secs", 15);
        cameraView.setRecordVideoMaxTime(secs);

        cameraView.setFlowCameraListener(new FlowCameraListener() {
            @Override
            public void onCaptureFinished(File file) {

            }

            @Override
            public void onRecordSuccess(File file) {
                if (resultCallback != null) {
                    resultCallback.onResult(file.getAbsolutePath());
                    // Clearing it means any further success reports nothing, and the caller's
                    // callback is not kept once this screen is done.
                    resultCallback = null;
                }
                finish();
            }

            @Override
            public void onError(CameraException exception) {
            }
        });

        // Backing out with the left control finishes without calling the callback, which stays
        // stored until the next launch replaces it.
        cameraView.setLeftClickListener(this::finish);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cameraView.release();
    }


    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraView.setBindToLifecycle(this);
    }
}
