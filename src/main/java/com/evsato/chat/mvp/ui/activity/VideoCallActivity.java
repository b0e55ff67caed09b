package com.evsato.chat.mvp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.didi.drouter.annotation.Router;
import com.evsato.chat.R;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.MvpView;
import com.evsato.lib_common.iservice.IVideoCallService;

import java.lang.ref.WeakReference;

/**
 * The one-to-one video / voice call screen. Its extras are the call info that
 * IVideoCallService.initCallInfo reads: call_id, call_session_id, call_dir (0 outgoing),
 * call_type (2 video), call_is_match, call_match_type, call_user_is_on_line, call_in_event.
 */
@Router(uri = "/chat/VideoCallActivity")
public class VideoCallActivity extends BaseMvpActivity<MvpView, BasePresenter<MvpView>> {
    /** The screen now open, for the static exit hook. */
    private static WeakReference<VideoCallActivity> current;

    /**
     * Opens the screen for an outgoing call. type is the call type as the IM command carries it
     * ("2" video, else voice).
     */
    public static void start(Context context, String sessionId, String type, String matchType, String callId,
                             int userIsOnline, boolean isMatch) {
        Intent intent = new Intent(context, VideoCallActivity.class);
        intent.putExtra("call_session_id", sessionId);
        intent.putExtra("call_type", "2".equals(type) ? 2 : 1);
        intent.putExtra("call_match_type", matchType);
        intent.putExtra("call_id", callId);
        intent.putExtra("call_user_is_on_line", userIsOnline);
        intent.putExtra("call_is_match", isMatch);
        intent.putExtra("call_dir", 0);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The user confirmed leaving the call: it is hung up and the screen closes. */
    public static void onExitCallConfirmed() {
        IVideoCallService service = IVideoCallService.getInstance();
        if (service != null) {
            service.hungUpAndFinish();
        }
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
        current = new WeakReference<>(this);
        IVideoCallService service = IVideoCallService.getInstance();
        if (service != null) {
            service.initCallInfo(getIntent());
        }
        TextView nameView = findViewById(R.id.tv_name);
        nameView.setText(getIntent().getStringExtra("call_session_id"));
        findViewById(R.id.iv_cancel).setOnClickListener(v -> onExitCallConfirmed());
    }

    @Override
    protected void onDestroy() {
        if (current != null && current.get() == this) {
            current = null;
        }
        super.onDestroy();
    }
}
