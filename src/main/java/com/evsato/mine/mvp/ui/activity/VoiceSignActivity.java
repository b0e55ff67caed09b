/*
 * Records, plays back and uploads a voice signature using the recording state and methods
 * inherited from BaseVoiceRecordActivity. initView binds the inherited view fields, wires the
 * click targets and the hold-to-record touch listener, and creates a cache subdirectory for
 * recordings. It then configures the recorder. Touching the record icon first asks for microphone
 * permission; once granted, a press starts recording and a release or cancel stops it. Upload goes
 * ahead only when recordDuration is at least 5.
 */
package com.evsato.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.didi.drouter.annotation.Router;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.mine.R;

import java.io.File;

import app.account.presenter.VoiceRecordPresenter;

import loading.LoadingDialogHelper;

@Router(uri = "/mine/VoiceSignActivity")
public class VoiceSignActivity extends BaseVoiceRecordActivity {


    @Override
    protected int getLayout() {
        return R.layout.activity_voice_sign;
    }

    @Override
    public VoiceRecordPresenter initPresenter() {
        return new VoiceRecordPresenter();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(R.string.common_voice_signature))
                .build();

        // These fields are declared in BaseVoiceRecordActivity and are assigned here from this
        // layout.
        voiceImageView = findViewById(R.id.iv_voice);
        circleProgressBar = findViewById(R.id.circleProgressBar);
        recordTime = findViewById(R.id.record_time);
        recordInfoText = findViewById(R.id.id_record_info);
        recordIcon = findViewById(R.id.iv_record_icon);
        recordingIcon = findViewById(R.id.iv_record_ing);
        playIcon = findViewById(R.id.iv_record_play);
        pauseIcon = findViewById(R.id.iv_record_play_pause);
        uploadText = findViewById(R.id.iv_record_upload);
        recordAgainText = findViewById(R.id.iv_record_again);
        recordMsgText = findViewById(R.id.tv_record_msg);
        durationText = findViewById(R.id.tv_duration);

        recordView = findViewById(R.id.ll_record_view);
        recordView.setOnClickListener(this);

        waveLineView = findViewById(R.id.waveLineView);
        waveLineView.setLineColor( ColorUtils.getColor(R.color.driver));
        waveLineView.setSensibility(3);
        waveLineView.setVolume(60);

        playIcon.setOnClickListener(this);
        pauseIcon.setOnClickListener(this);

        uploadText.setOnClickListener(this);
        recordAgainText.setOnClickListener(this);

        recordIcon.setOnTouchListener(this::onVoiceTouch);

        // Recordings go under the app cache directory; createOrExistsDir leaves an existing
        // directory in place.
        recordDir = new File(getCacheDir(), "LaiYuRecord");
        FileUtils.createOrExistsDir(recordDir);

        initRecorder(20000L, 5, 1.9F);
    }

    @Override
    public void onClick(View v) {
        // The base class handles the other buttons; only upload is added here.
        super.onClick(v);
        if (v.getId() == R.id.iv_record_upload) {
            // The loading dialog is shown before uploadRecord starts. A recording shorter than 5
            // gets a tip instead and is not sent.
            if (recordDuration >= 5) {
                LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.upload_audio_ing));
                uploadRecord();
            } else {
                showRecordTip(getString(R.string.mine_accost_record));
            }
        }

    }
    private boolean onVoiceTouch(View view, MotionEvent motionEvent) {
        // Every touch event starts its own permission check, and that event is forwarded to
        // onRecordTouch from the callback. Returning true consumes the DOWN, so the icon also
        // receives the later UP or CANCEL.
        PermissionUtil.getPermissionVoice(result -> onRecordTouch(motionEvent, result), this);
        return true;
    }

    private void onRecordTouch(MotionEvent event, boolean result) {
        if (result) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                // The flag records that this touch started recording, so a release only stops a
                // recording that a press began.
                isTouchRecording = true;
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                if (isTouchRecording) {
                    stopRecord(5);
                }
            }
        } else {
            // On denial the user sees a toast and then a popup with the permission explanation
            // texts.
            toastTip(getString(R.string.allow_recording_permission));
            PermissionUtil.showPermissionPop222(this,  getString(com.evsato.lib_common.R.string.take_media_storage_permission), getString(com.evsato.lib_common.R.string.media_storage_permission_tips));

        }
    }
}
