/*
 * Drives the call screen from the shared IVideoCallService. initView loads the call info from the
 * intent when it carries it, registers the screen as a call event listener and shows the peer's
 * name. It then either shows the connecting hint for an accepted call or sends the invitation for
 * an outgoing one. Later call events update the hint and the time text. onHangUp closes the
 * screen, first through an evaluation popup when one is stored under "show_evaluation_pop". A
 * static weak reference lets onExitCallConfirmed close the open screen when no call is running,
 * and onDestroy unregisters the listener and drops that reference.
 */
package com.evsato.chat.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.didi.drouter.annotation.Router;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.entity.VideoEvaluationBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.widget.pop.VideoEvaluationPopWindow;
import com.evsato.videocall.api.CallApi;
import com.netease.nim.uikit.business.uinfo.UserInfoHelper;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.avsignalling.constant.ChannelType;
import com.netease.nimlib.sdk.avsignalling.model.ChannelFullInfo;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Locale;

import callevent.CallEventListener;
import lantaren.ChannelJoinCallback;

/**
 * The one-to-one video / voice call screen. Its extras are the call info that
 * IVideoCallService.initCallInfo reads: call_id, call_session_id, call_dir (0 outgoing),
 * call_type (2 video), call_is_match, call_match_type, call_user_is_on_line, call_in_event.
 * An outgoing call invites the peer from here; an incoming one comes here once accepted. It
 * shows the peer, the call state and the time talked, hangs up, and after a call that was
 * talked asks for an evaluation.
 */
@Router(uri = "/chat/VideoCallActivity")
public class VideoCallActivity extends BaseMvpActivity<MvpView, BasePresenter<MvpView>> implements CallEventListener {
    /** The screen now open, for the static exit hook. */
    private static WeakReference<VideoCallActivity> current;

    /**
     * Shared call state and actions, assigned in initView; it is null until then, which onDestroy
     * allows for.
     */
    private IVideoCallService service;
    private TextView hintView;
    private TextView timeView;
    /**
     * Set on the first hang-up, so a repeated hang-up event cannot show a second popup or send a
     * second rating.
     */
    private boolean ended;

    /**
     * Opens the screen for an outgoing call. type is the call type as the IM command carries it
     * ("2" video, else voice).
     */
    public static void start(Context context, String sessionId, String type, String matchType, String callId,
                             int userIsOnline, boolean isMatch) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("call_session_id", sessionId);
        // The string type maps to the int extra: "2" gives 2 (video), while any other value, null
        // included, gives 1.
        intent.putExtra("call_type", "2".equals(type) ? 2 : 1);
        intent.putExtra("call_match_type", matchType);
        intent.putExtra("call_id", callId);
        intent.putExtra("call_user_is_on_line", userIsOnline);
        intent.putExtra("call_is_match", isMatch);
        intent.putExtra("call_dir", 0);
        // Android needs FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
        // not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The user confirmed leaving the call: it is ended from this side. */
    public static void onExitCallConfirmed() {
        IVideoCallService service = IVideoCallService.getInstance();
        // During a call only cancelCall is asked for and the screen is not finished here.
        if (service != null && service.isInCall()) {
            service.cancelCall();
            return;
        }
        // Without a running call, the last opened screen is finished if it is still alive. The
        // weak reference yields null once that screen is gone, and then nothing happens.
        VideoCallActivity activity = current == null ? null : current.get();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public BasePresenter<MvpView> initPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_call;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // This is stored first so that the static exit hook can reach this instance.
        current = new WeakReference<>(this);
        hintView = findViewById(R.id.tv_hint);
        timeView = findViewById(R.id.tv_time);
        service = IVideoCallService.getInstance();
        // The service's call info is reloaded only when the intent carries call_session_id.
        // Otherwise the call info already held by the service is used.
        if (getIntent().hasExtra("call_session_id")) {
            service.initCallInfo(getIntent());
        }
        service.addCallEventListener(this);
        String sessionId = service.getSessionId();
        TextView nameView = findViewById(R.id.tv_name);
        nameView.setText(UserInfoHelper.getUserTitleName(sessionId, SessionTypeEnum.P2P));
        findViewById(R.id.iv_cancel).setOnClickListener(v -> onExitCallConfirmed());
        // An accepted call only shows the connecting hint. An outgoing call still in progress
        // sends the invitation. An incoming call that is not yet accepted does neither here.
        if (service.isCallAccept()) {
            hintView.setText(R.string.call_connecting);
        } else if (!service.isCallIn() && service.isInCall()) {
            call(sessionId);
        }
    }

    /** Invites the peer; the call id names the channel and goes with the invitation. */
    private void call(String sessionId) {
        hintView.setText(R.string.call_waiting_answer);
        String callId = getIntent().getStringExtra("call_id");
        // With no call id given, one is built from the peer and the current time, for example peer
        // "1001" at 1234 ms gives "1001_1234".
        if (TextUtils.isEmpty(callId)) {
            callId = sessionId + "_" + System.currentTimeMillis();
        }
        ArrayList<String> accounts = new ArrayList<>();
        accounts.add(sessionId);
        // The channel type follows the service's call kind: VIDEO for a video call, AUDIO
        // otherwise.
        service.getRtcVideoCall().callUsers(accounts, callId, callId,
                service.isVideoCall() ? ChannelType.VIDEO : ChannelType.AUDIO, null, new ChannelJoinCallback() {
                    @Override
                    public void onJoinChannel(ChannelFullInfo info) {
                        service.startPlayer();
                    }

                    @Override
                    public void onJoinFail(String name, int code) {
                        // A failed channel join ends the call through the service instead of
                        // leaving the screen waiting for an answer.
                        service.hungUpAndFinish();
                    }
                });
    }

    @Override
    public void onAcceptByUser() {
        hintView.setText(R.string.call_connecting);
    }

    @Override
    public void onCallConnected() {
        hintView.setText("");
        timeView.setVisibility(View.VISIBLE);
        // The time shows 00:00 straight away rather than waiting for the first tick.
        onTimerTick(0);
    }

    @Override
    public void onTimerTick(int seconds) {
        // Whole minutes and seconds, for example 125 gives "02:05". Minutes are not capped at 59,
        // so 3600 gives "60:00", and Locale.US keeps the digits ASCII.
        timeView.setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
    }

    /** The call is over: a call that was talked asks for an evaluation, else the screen closes. */
    @Override
    public void onHangUp() {
        if (ended) {
            return;
        }
        ended = true;
        // The pending evaluation is stored as JSON under "show_evaluation_pop". When it is missing
        // or empty the screen just closes.
        String pending = MMKVUtils.getInstance().decodeString("show_evaluation_pop");
        VideoEvaluationBean bean = TextUtils.isEmpty(pending) ? null : JSON.parseObject(pending, VideoEvaluationBean.class);
        // No popup is shown on a screen that is already finishing.
        if (bean == null || isFinishing()) {
            finish();
            return;
        }
        // The stored value is cleared before the popup shows, so the same call is not offered for
        // rating again on a later hang-up.
        MMKVUtils.getInstance().encode("show_evaluation_pop", "");
        new VideoEvaluationPopWindow(this, getString(R.string.call_evaluation_content),
                getString(R.string.call_evaluation_submit), getString(R.string.call_evaluation_skip),
                getString(R.string.call_evaluation_title))
                .setCallback(new VideoEvaluationPopWindow.EvaluationCallback() {
                    @Override
                    public void onSure(String num) {
                        // The chosen rating is sent for the stored call and user. The response is
                        // not used, and the screen closes without waiting for it.
                        RetrofitManager.getInstance().createUserApi(CallApi.class)
                                .evaluate(bean.call_id, bean.user_id, num)
                                .compose(BasePresenter.applySchedulers())
                                .subscribe(new ResponseObserver<BaseResponse<Object>>() {
                                    @Override
                                    public void onSuccess(BaseResponse<Object> data) {
                                    }
                                });
                        finish();
                    }

                    @Override
                    public void onBack() {
                        // Skipping closes the screen without sending any rating.
                        finish();
                    }
                })
                .showPopupWindow();
    }

    @Override
    public void onBackPressed() {
        // The back key takes the same path as the cancel button, so a running call is cancelled
        // instead of its screen just closing.
        onExitCallConfirmed();
    }

    @Override
    protected void onDestroy() {
        if (service != null) {
            service.removeCallEventListener(this);
        }
        // The reference is cleared only if it still points to this screen, so a screen opened
        // later keeps its own entry.
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }
}
