package com.evsato.mine.mvp.ui.activity;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.utils.UploadHelper;
import com.evsato.mine.R;
import com.evsato.mine.widget.VoiceImageView;
import com.evsato.mine.widget.WaveLineView;

import java.io.File;
import java.io.IOException;

import app.account.presenter.VoiceRecordPresenter;
import app.mine.view.CodeView;
import loading.LoadingDialogHelper;

/**
 * A screen that records a short voice clip while the record button is held, lets the user play it
 * back or record again, and uploads it. The subclass finds the views, sets the record directory and
 * calls initRecorder; the clip is kept as one file in the record directory, replaced by each new
 * recording. After the upload the clip's storage key goes to the server as the voice signature
 * (onRecordUploaded).
 */
public abstract class BaseVoiceRecordActivity extends BaseMvpActivity<CodeView, VoiceRecordPresenter> implements CodeView, View.OnClickListener {

    protected VoiceImageView voiceImageView;
    protected ProgressBar circleProgressBar;
    protected TextView recordTime;
    protected TextView recordInfoText;
    protected ImageView recordIcon;
    protected ImageView recordingIcon;
    protected ImageView playIcon;
    protected ImageView pauseIcon;
    protected TextView uploadText;
    protected TextView recordAgainText;
    protected TextView recordMsgText;
    protected TextView durationText;
    protected View recordView;
    protected WaveLineView waveLineView;

    /** Where the clip is recorded. */
    protected File recordDir;
    /** Whole seconds of the last recording (or of the one running). */
    protected int recordDuration;
    /** A recording was started by pressing the record button and ends when it is let go. */
    protected boolean isTouchRecording;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaRecorder recorder;
    private MediaPlayer player;
    private File recordFile;
    private long maxDuration;
    private int minDuration;
    private float volumeScale;
    private long recordStart;

    /** Updates the time, the progress ring and the wave while recording; stops at the longest length. */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            long elapsed = SystemClock.uptimeMillis() - recordStart;
            recordDuration = (int) (elapsed / 1000);
            recordTime.setText(recordDuration + "s");
            circleProgressBar.setProgress((int) Math.min(100, elapsed * 100 / maxDuration));
            // getMaxAmplitude answers up to 32767; the wave takes 0-100.
            waveLineView.setVolume((int) (recorder.getMaxAmplitude() * 100 / 32767f * volumeScale));
            if (elapsed >= maxDuration) {
                stopRecord(minDuration);
            } else {
                handler.postDelayed(this, 100);
            }
        }
    };

    /**
     * maxDuration: the longest recording in milliseconds (it stops by itself then); minDuration: the
     * shortest one in seconds that is kept when it stops by itself; volumeScale: how strongly the
     * wave follows the microphone's loudness.
     */
    protected void initRecorder(long maxDuration, int minDuration, float volumeScale) {
        this.maxDuration = maxDuration;
        this.minDuration = minDuration;
        this.volumeScale = volumeScale;
        recordFile = new File(recordDir, "voice_record.aac");
        circleProgressBar.setMax(100);
        showIdle();
    }

    /** Starts recording into the record file (a former clip is dropped). */
    protected void startRecord() {
        stopPlay();
        recordDuration = 0;
        recorder = new MediaRecorder();
        recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
        recorder.setOutputFile(recordFile.getAbsolutePath());
        try {
            recorder.prepare();
        } catch (IOException e) {
            recorder.release();
            recorder = null;
            isTouchRecording = false;
            return;
        }
        recorder.start();
        recordStart = SystemClock.uptimeMillis();
        showRecording();
        handler.post(ticker);
    }

    /** Ends the recording; one shorter than minDuration seconds is dropped with a tip. */
    protected void stopRecord(int minDuration) {
        isTouchRecording = false;
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(ticker);
        recordDuration = (int) ((SystemClock.uptimeMillis() - recordStart) / 1000);
        boolean stopped = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // No audio was captured yet; the clip is unusable.
            stopped = false;
        }
        recorder.release();
        recorder = null;
        waveLineView.setVolume(0);
        if (!stopped || recordDuration < minDuration) {
            recordFile.delete();
            recordDuration = 0;
            showIdle();
            showRecordTip(getString(R.string.mine_accost_record));
        } else {
            showRecorded();
        }
    }

    /** Uploads the clip; the key it is stored under goes on to onRecordUploaded. */
    protected void uploadRecord() {
        stopPlay();
        UploadHelper.getInstance(this).doUpload(2, "user/voice/", "audios", recordFile, new UploadHelper.OnUploadListener() {
            @Override
            public void onSuccess(String url) {
                onRecordUploaded(url);
            }

            @Override
            public void onError() {
                LoadingDialogHelper.getInstance().dismiss();
                toastTip(getString(R.string.audio_upload_failure));
            }
        });
    }

    /** Sends the uploaded clip and its length as the user's voice signature. */
    protected void onRecordUploaded(String key) {
        p.sendAccostRequest(key, recordDuration);
    }

    protected void showRecordTip(String tip) {
        recordMsgText.setText(tip);
        recordMsgText.setVisibility(View.VISIBLE);
        toastTip(tip);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_record_play || id == R.id.ll_record_view) {
            startPlay();
        } else if (id == R.id.iv_record_play_pause) {
            stopPlay();
        } else if (id == R.id.iv_record_again) {
            stopPlay();
            recordFile.delete();
            recordDuration = 0;
            showIdle();
        }
    }

    private void startPlay() {
        if (!recordFile.exists()) {
            return;
        }
        if (player == null) {
            player = new MediaPlayer();
        }
        player.reset();
        try {
            player.setDataSource(recordFile.getAbsolutePath());
            player.prepare();
        } catch (IOException e) {
            return;
        }
        player.setOnCompletionListener(mp -> stopPlay());
        player.start();
        voiceImageView.startAnimation();
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.VISIBLE);
    }

    private void stopPlay() {
        if (player != null && player.isPlaying()) {
            player.stop();
        }
        if (voiceImageView != null) {
            voiceImageView.stopAnimation();
        }
        if (recordFile != null && recordFile.exists() && recorder == null) {
            playIcon.setVisibility(View.VISIBLE);
            pauseIcon.setVisibility(View.GONE);
        }
    }

    /** Nothing recorded: only the record button, with how to use it. */
    private void showIdle() {
        recordIcon.setVisibility(View.VISIBLE);
        recordingIcon.setVisibility(View.GONE);
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        uploadText.setVisibility(View.GONE);
        recordAgainText.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        recordTime.setText("0s");
        circleProgressBar.setProgress(0);
        recordInfoText.setText(getString(com.evsato.lib_common.R.string.long_press_to_record));
    }

    private void showRecording() {
        recordMsgText.setVisibility(View.GONE);
        recordingIcon.setVisibility(View.VISIBLE);
        playIcon.setVisibility(View.GONE);
        pauseIcon.setVisibility(View.GONE);
        uploadText.setVisibility(View.GONE);
        recordAgainText.setVisibility(View.GONE);
        recordView.setVisibility(View.GONE);
        recordInfoText.setText(getString(R.string.recording_release_to_finish));
    }

    /** A clip is there: play it, record again or upload it. */
    private void showRecorded() {
        recordIcon.setVisibility(View.GONE);
        recordingIcon.setVisibility(View.GONE);
        playIcon.setVisibility(View.VISIBLE);
        pauseIcon.setVisibility(View.GONE);
        uploadText.setVisibility(View.VISIBLE);
        recordAgainText.setVisibility(View.VISIBLE);
        recordView.setVisibility(View.VISIBLE);
        durationText.setText(recordDuration + "\"");
        recordTime.setText(recordDuration + "s");
        recordInfoText.setText(getString(com.evsato.lib_common.R.string.click_to_play_txt));
    }

    /** The server took the voice signature (it shows after review): its message, and the screen closes. */
    @Override
    public void onCodeResult(String msg) {
        toastTip(msg);
        finish();
    }

    @Override
    public void onCodeError() {
    }

    @Override
    public void onCodeCleared() {
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(ticker);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        if (player != null) {
            player.release();
            player = null;
        }
        super.onDestroy();
    }
}
