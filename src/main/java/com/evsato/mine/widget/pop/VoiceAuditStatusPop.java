/*
 * Shows a centered popup with a voice clip's audit state and lets the user play the clip while a
 * per-second countdown runs. The constructor stores its values and then builds the views.
 * loadAudio creates the player and sets its source. The play listener starts the timer when
 * playback is prepared and stops it on completion, interruption or error. Dismissal and
 * destruction stop the player and the timer, and the timer thread posts its label updates to the
 * UI thread through the activity.
 */
package com.evsato.mine.widget.pop;

import android.app.Activity;
import android.media.AudioManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.mine.R;

import java.util.Timer;
import java.util.TimerTask;

import razerdp.basepopup.BasePopupWindow;

public class VoiceAuditStatusPop extends BaseCenterPop implements View.OnClickListener {
    private final Activity activity;

    private AudioPlayer audioPlayer;
    private String audioUrl;
    private Timer timer;
    private TimerTask timerTask;
    private int duration;
    private int auditStatus;
    private String auditMessage;
    private int elapsedSeconds;

    private TextView audioTimeView;
    private ImageView audioStatusIcon;
    private ImageView audioIcon;
    private ResetCallback resetListener;

    public VoiceAuditStatusPop(Activity context, String audioUrl, int duration, int audit_status, String audit_msg) {
        super(context);
        this.activity = context;
        this.audioUrl = audioUrl;
        this.duration = duration;
        this.auditStatus = audit_status;
        this.auditMessage = audit_msg;
        // Must run after the field assignments, because it reads auditMessage, duration,
        // auditStatus and audioUrl.
        initViews();
    }

    private void initViews() {
        TextView title = findViewById(R.id.tv_audit_status);
        audioTimeView = findViewById(R.id.audio_time);
        TextView tv_review = findViewById(R.id.tv_review);
        LinearLayout ll_approved = findViewById(R.id.ll_approved);
        //语音标签内容
        TextView audio_msg = findViewById(R.id.tv_msg);
        audio_msg.setText(auditMessage);
        TextView cancel = findViewById(R.id.tv_cancel);
        TextView tv_reset = findViewById(R.id.tv_reset);
        tv_reset.setOnClickListener(this);
        audioStatusIcon = findViewById(R.id.iv_audio_status);
        audioIcon = findViewById(R.id.iv_audio);

        RelativeLayout rl_voice = findViewById(R.id.rl_voice);
        audioStatusIcon.setImageResource(R.mipmap.me_sh_zt_icon);
        audioTimeView.setText(String.format("%ss", duration));
        cancel.setOnClickListener(this);
        rl_voice.setOnClickListener(this);
        tv_reset.setOnClickListener(this);
        // Status 1 shows the reviewing title and the review button, and status 2 shows the passed
        // title and the approved row; any other value leaves the layout's defaults.
        if (auditStatus == 1) {
            title.setText(getContext().getString(R.string.reviewing_txt));
            tv_review.setVisibility(View.VISIBLE);
            ll_approved.setVisibility(View.GONE);

        }
        if (auditStatus == 2) {
            title.setText(getContext().getString(R.string.review_pass));
            tv_review.setVisibility(View.GONE);
            ll_approved.setVisibility(View.VISIBLE);

        }
        findViewById(R.id.tv_review).setOnClickListener(this);
        // This must come before setOnPlayListener, because loadAudio is where audioPlayer is
        // created.
        loadAudio(audioUrl);

        audioPlayer.setOnPlayListener(new OnPlayListener() {
            @Override
            public void onPrepared() {
                startTimer();
            }

            @Override
            public void onCompletion() {
                stopTimer();

            }

            @Override
            public void onInterrupt() {
                stopTimer();
            }

            @Override
            public void onError(String s) {
                stopTimer();
            }

            @Override
            public void onPlaying(long l) {

            }
        });

        // Dismissing releases the player and cancels the timer, so the countdown stops with the
        // popup.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (audioPlayer != null) {
                    audioPlayer.stop();
                    audioPlayer = null;
                }
                stopTimer();
            }
        });
    }

    private void loadAudio(String audioUrl) {
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(BaseApplication.getInstance());
        }
        audioPlayer.setDataSource(audioUrl);
        // Replaces the "Ns" label set earlier with the duration followed by a double-prime mark.
        audioTimeView.setText(duration + "″");
        audioStatusIcon.setImageResource(R.mipmap.me_sh_zt_icon);
    }

    private void startTimer() {
        audioStatusIcon.setImageResource(R.mipmap.iv_voice_status_pause);
        // An existing Timer is reused, and any previous task is cancelled, so only one countdown
        // task is scheduled at a time.
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask != null) {
            timerTask.cancel(); // 取消任务
            timerTask = null; // 清空引用
        }
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // Counts down from the duration set in onClick and holds at zero; with a duration
                // of 3 the ticks show 2, 1, 0, 0 and so on.
                if (elapsedSeconds > 0) {
                    elapsedSeconds--;
                }
                // Reads the field once into a local, because the UI thread can set it to null
                // while this runs on the timer thread.
                AudioPlayer player = audioPlayer;
                if (player != null && player.isPlaying()) {
                    activity.runOnUiThread(this::updateTimeText);
                }
            }

            private void updateTimeText() {
                audioTimeView.setText(String.format("%ss", elapsedSeconds));
            }

        };
        // The first tick fires after one second, and later ticks follow every second.
        timer.schedule(timerTask, 1000, 1000);
    }


    private void stopTimer() {
        // Restores the idle icon and the full-duration label.
        audioStatusIcon.setImageResource(R.mipmap.me_sh_zt_icon);
        audioTimeView.setText(String.format("%ss", duration));
        // A cancelled Timer cannot schedule again, so the reference is dropped and the next
        // startTimer creates a new one.
        if (timer != null) {
            timer.cancel();
            timer.purge(); // 清空任务队列
            timer = null; // 清空引用
        }

        if (timerTask != null) {
            timerTask.cancel(); // 取消任务
            timerTask = null; // 清空引用
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_reset) {
            // The reset callback must already have been set through setResetListener before this
            // button is tapped.
            resetListener.reset();
            dismiss();
        } else if (id == R.id.tv_review) {
            dismiss();
        } else if (id == R.id.rl_voice) {
            // A tap toggles playback: it stops a playing clip, or else resets the countdown to the
            // full duration and starts the clip, and onPrepared then starts the timer.
            if (audioPlayer != null) {
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                } else {
                    elapsedSeconds = duration;
                    audioPlayer.start(AudioManager.STREAM_MUSIC);
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same release as on dismissal, for when the popup is destroyed without first being
        // dismissed.
        if (audioPlayer != null) {
            audioPlayer.stop();
            audioPlayer = null;
        }
        stopTimer();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_voice_audit_status);
    }

    public void setResetListener(ResetCallback resetCallback) {
        this.resetListener = resetCallback;
    }

    public interface ResetCallback {
        void reset();
    }
}
