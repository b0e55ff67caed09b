/*
 * Runs a radar-style matching screen in voice mode (type 1) or video mode (type 2), chosen by the
 * "type" intent extra that initData reads. initData relies on initView having bound the views,
 * then sets the title, avatar, radar scan and Lottie animation, and asks the presenter for a check
 * that depends on the type. While resumed, the screen loops a ringtone and polls the presenter
 * every refreshInterval through handler and refreshTask. onPause stops the polling, releases the
 * player and makes a type-dependent presenter fetch. A CommonEvent of type 1007 on RxBus, or an
 * onEmpty callback, closes the screen.
 */
package com.evsato.home.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import bus.RxBus;

import com.didi.drouter.annotation.Router;
import com.airbnb.lottie.LottieAnimationView;
import com.evsato.home.R;
import com.evsato.home.widget.RadarView;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AnimationUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.utils.Utils;

import io.reactivex.functions.Consumer;

import app.mvp.StateView;

import app.presenter2.UserStatusPresenter;

@Router(uri = "/home/RadarActivity")
public class RadarActivity extends BaseMvpActivity<StateView, UserStatusPresenter> implements RadarView.OnScanningListener, View.OnClickListener, StateView {

    private RadarView radarView;
    private ConstraintLayout radarLayout;
    private LottieAnimationView animationView;

    /** 匹配类型：1=语音, 2=视频 */
    private int type;
    private MediaPlayer mediaPlayer;

    private ImageView avatarImage;
    private TextView titleText;
    private TextView tipText;
    private ImageView musicImage;
    private ImageView roundImage;
    private ImageView bigRoundImage;
    /**
     * Polling period in milliseconds, 10 * 1000 = 10 seconds; it is both the first delay after
     * onResume and the gap between later runs.
     */
    private final int refreshInterval = 10 * 1000;
    /**
     * Bound to the main looper, so refreshTask and its presenter calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    @Override
    protected int getLayout() {
        return R.layout.activity_radar;
    }

    @Override
    protected void initData() {
        super.initData();
        // Defaults to 1 when the extra is absent; the branches below treat any value other than 2
        // as voice.
        type = getIntent().getIntExtra("type", 1);
        if (type == 2) {
            radarLayout.setBackgroundResource(R.mipmap.home_bg_radar);
        } else {
            radarLayout.setBackgroundResource(R.mipmap.home_bg_radar);
        }
        tipText.setText(getString(R.string.matching_tips));
        titleText.setText(getString(type == 2 ? R.string.video_speed_matching : R.string.voice_speed_matching));
        radarView.setScanningListener(this);
        radarView.startScan();
        if (type == 2) {
            GlideUtils.loadImage(this, avatarImage, R.mipmap.home_spsp02_icon);
        } else {
            GlideUtils.loadImage(this, avatarImage, R.mipmap.home_yysp02_icon);
        }
        AnimationUtil.createAvatarAnimation(avatarImage);
        radarView.setMaxScanItemCount(1);

        animationView.setAnimation("radar.json");
        // Playback starts 1000 ms after the animation file is set, not straight away.
        Utils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                animationView.playAnimation();
            }
        }, 1000);
        // Video mode calls checkEnabled and every other type calls checkVisible; the outcome
        // arrives through the StateView callbacks.
        if (type == 2){
            p.checkEnabled();
        }else {
            p.checkVisible();
        }
        subscribeCommonEvents();
    }
    /**
     * The subscription is added to mCompositeDisposable and bound to the activity lifecycle, so it
     * stops with the screen; only event type 1007 is handled, and it closes the screen.
     */
    private void subscribeCommonEvents() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(new Consumer<CommonEvent>() {

                    public void onEvent(CommonEvent event) {
                        if (event.type == 1007) {
                            finish();
                        }
                    }

                    @Override
                    public void accept(CommonEvent commonEvent) throws Exception {
                        onEvent(commonEvent);
                    }
                }));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        StatusBarUtil.fullScreen(this);
        avatarImage = findViewById(R.id.iv_avatar);
        radarView = findViewById(R.id.radar_view);
        radarLayout = findViewById(R.id.cl_radar);
        roundImage = findViewById(R.id.iv_round);
        titleText = findViewById(R.id.tv_title);
        musicImage = findViewById(R.id.iv_music);
        musicImage.setOnClickListener(this);
        bigRoundImage = findViewById(R.id.iv_round_big);
        findViewById(R.id.toolbar_back_all).setOnClickListener(this);
        animationView = findViewById(R.id.animation_view);
        animationView.setImageAssetsFolder("gift/");
        tipText = findViewById(R.id.tv_tip);
    }

    @Override
    public UserStatusPresenter initPresenter() {
        return new UserStatusPresenter();
    }

    @Override
    public void onScanning(int foundedCount, float scanAngle) {
    }

    /**
     * Called by RadarView through the listener set in initData; it only halts the scan animation.
     */
    @Override
    public void onScanSuccess() {
        radarView.stopScan();
    }

    @Override
    public void setRefreshing(boolean status) {
    }

    /**
     * 播放雷达铃声
     */
    private void startRingtone() {
        // Created lazily because onPause releases the player and sets it to null, so every
        // onResume builds a fresh one; MediaPlayer.create returns null on failure, which the next
        // check guards.
        if (mediaPlayer == null) {
            mediaPlayer =MediaPlayer.create(this, R.raw.radar_ring);
        }
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(true); // 循环播放
            mediaPlayer.start();
        }
        // Not activated marks the music button as playing; onClick reads this flag to decide
        // between start and pause.
        musicImage.setActivated(false);
    }

    UserProviderService userProvider = ARouterUtils.getService(
            UserProviderService.class);
    // 打开界面的方法
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, RadarActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.toolbar_back_all) {
            finish();
        }
        if (id == R.id.iv_music) {
            // Activated means stopped, so a click resumes a player that is not playing; otherwise
            // it pauses, then the flag is flipped to match.
            if (v.isActivated()) {
                if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
                    mediaPlayer.setLooping(true); // 循环播放
                    mediaPlayer.start(); // 开始播放
                }
            } else {
                if (mediaPlayer != null) {
                    mediaPlayer.pause(); // 暂停播放
                }
            }
            v.setActivated(!v.isActivated());
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Type 2 calls fetchProfile and every other type calls fetchFollowers, unlike the fetch
        // pair used in onResume.
        if (type == 2) {
            p.fetchProfile();
        } else {
            p.fetchFollowers();
        }
        // Removing every callback and message with a null token already drops a pending
        // refreshTask, so polling stops until onResume posts it again.
        handler.removeCallbacksAndMessages(null);
        if (refreshTask != null) {
            handler.removeCallbacks(refreshTask);
        }
        // Stop and release free the player, and the null lets startRingtone create a new one on
        // resume.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Puts the button in the stopped state, since the player is gone.
        musicImage.setActivated(true);
    }
    @Override
    protected void onResume(){
        super.onResume();
        startRingtone();
        // Fetches once right away, then schedules refreshTask, which repeats the same type-1 or
        // other branch every 10 seconds.
        if (type == 1) {
            p.fetchVisitors();
        } else {
            p.fetchFans();
        }
        handler.postDelayed(refreshTask, refreshInterval);
    }
    @Override
    public void onEmpty() {
        // Waits 1000 ms before closing, so the screen stays up for a moment after an empty result.
        Utils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        },1000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Re-posts itself after each run, so it keeps repeating until onPause clears the handler;
     * posting it twice, for example by resuming without a pause, would run two chains at once.
     */
    private final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            if (type == 1) {
                p.fetchVisitors();
            } else {
                p.fetchFans();
            }
            // 再次安排下一次执行
            handler.postDelayed(this, refreshInterval);
        }
    };
}
