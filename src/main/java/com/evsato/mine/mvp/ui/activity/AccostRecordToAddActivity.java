/*
 * Wires this screen's views into the shared recorder, caps a clip at 20 seconds and keeps only
 * clips of at least 5 seconds. Holding the record button goes through a microphone permission
 * check to startRecord, and letting go calls stopRecord. The upload button shows a loading dialog
 * and uploads the clip. The overridden onRecordUploaded then saves the clip as a greeting rather
 * than a voice signature, and onCodeCleared or onCodeError closes the dialog.
 */
package com.evsato.mine.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.mine.R;
import com.evsato.mine.entity.AccostSettingListBean;

import java.io.File;

import app.account.presenter.VoiceRecordPresenter;
import loading.LoadingDialogHelper;

/**
 * Records a voice greeting and adds it to the user's voice greetings. Started by
 * AccostRecordToMyActivity with the number of voices there (accostSize, the new one is named after
 * it) and status 0; it answers RESULT_OK with that status once the voice is added.
 */
public class AccostRecordToAddActivity extends BaseVoiceRecordActivity {

    /**
     * The number of voices already in the list, from the "accostSize" extra (0 if absent); it is
     * used only to number the new one.
     */
    private int accostSize;

    @Override
    protected int getLayout() {
        return R.layout.act_accost_record_add;
    }

    @Override
    public VoiceRecordPresenter initPresenter() {
        return new VoiceRecordPresenter();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        new ToolBarBuilder()
                .showBack(true)
                .setTitle(getString(com.evsato.lib_common.R.string.mine_record_voice))
                .build();
        accostSize = getIntent().getIntExtra("accostSize", 0);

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
        waveLineView.setLineColor(ColorUtils.getColor(R.color.driver));
        waveLineView.setSensibility(3);
        waveLineView.setVolume(60);

        playIcon.setOnClickListener(this);
        pauseIcon.setOnClickListener(this);
        uploadText.setOnClickListener(this);
        recordAgainText.setOnClickListener(this);
        recordIcon.setOnTouchListener(this::onVoiceTouch);

        // The directory must exist and be set before initRecorder runs, because that call places
        // the clip file inside it.
        recordDir = new File(getCacheDir(), "LaiYuRecord");
        FileUtils.createOrExistsDir(recordDir);

        // Sets a 20000 ms longest clip, a 5 s shortest kept clip when the limit stops it, and a
        // 1.9 wave scale. It must come after the views are found, because it sets the progress
        // ring and shows the idle state.
        initRecorder(20000L, 5, 1.9F);
    }

    @Override
    public void onClick(View v) {
        // The base handles play, pause and record again; only the upload button is handled here.
        super.onClick(v);
        if (v.getId() == R.id.iv_record_upload) {
            // A second guard for the 5-second floor that stopRecord(5) already applies on release.
            if (recordDuration >= 5) {
                LoadingDialogHelper.getInstance().show(getFragmentManager(), getString(R.string.upload_audio_ing));
                uploadRecord();
            } else {
                showRecordTip(getString(R.string.mine_accost_record));
            }
        }
    }

    /** The uploaded clip is added as a voice greeting, named after its place in the list. */
    @Override
    protected void onRecordUploaded(String key) {
        // With accostSize 2, the greeting is named with the voice_note text followed by " 3". The
        // duration sent is the clip's whole seconds.
        p.updateAccostSetting(new AccostSettingListBean(key, getString(R.string.voice_note) + " " + (accostSize + 1), recordDuration));
    }

    @Override
    public void onCodeCleared() {
        // Closes the dialog shown before the upload, then returns the "status" extra the screen
        // was started with (0 if absent).
        LoadingDialogHelper.getInstance().dismiss();
        Intent data = new Intent();
        data.putExtra("status", getIntent().getIntExtra("status", 0));
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onCodeError() {
        LoadingDialogHelper.getInstance().dismiss();
    }

    private boolean onVoiceTouch(View view, MotionEvent motionEvent) {
        // Asks for the microphone permission on every touch event and always returns true, so the
        // button keeps receiving events until the release.
        PermissionUtil.getPermissionVoice(result -> onRecordTouch(motionEvent, result), this);
        return true;
    }

    private void onRecordTouch(MotionEvent event, boolean result) {
        if (result) {
            // Only DOWN starts a recording and only UP or CANCEL stops it; move events are
            // ignored.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isTouchRecording = true;
                startRecord();
            } else if (event.getAction() == MotionEvent.ACTION_CANCEL || event.getAction() == MotionEvent.ACTION_UP) {
                // Stops only a recording this press started; stopRecord(5) drops any clip shorter
                // than 5 s.
                if (isTouchRecording) {
                    stopRecord(5);
                }
            }
        } else {
            toastTip(getString(R.string.allow_recording_permission));
        }
    }
}
