/*
 * Shows the remote video of the call as a background, used only while the call service is in
 * translate mode, along with the same face overlays as the floating window. When translate mode is
 * on, refreshState registers this view as a call event listener, shows it, marks the Activity
 * window secure and binds the remote stream. Otherwise it clears the secure flag and hides. Face
 * callbacks use updateFaceState with the same three-way logic as the floating window, and hide
 * unregisters.
 */
package com.evsato.lib_common.widget.call;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.model.CallMessageDto;

import callevent.CallEventListener;

public class VideoCallBgView extends FrameLayout implements CallEventListener {
    
    private NERtcVideoView localVideoView;
    
    private View videoView;
    private View violationTip;
    private View smallCloseFace;

    public VideoCallBgView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public VideoCallBgView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public VideoCallBgView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.view_video_call_bg, this);


        localVideoView = findViewById(R.id.local_video_view);
        videoView = findViewById(R.id.view_video_view);
        violationTip = findViewById(R.id.tv_violation_tip);
        smallCloseFace = findViewById(R.id.iv_small_close_face);
        // Stays hidden until refreshState finds translate mode on.
        setVisibility(GONE);
    }

    @Override
    public void onCallBusy() {

    }

    @Override
    public void onCallReject() {

    }
    
    @Override
    public void onCallEnd() {
        // Only hides; the listener stays registered until hide is called.
        setVisibility(GONE);
    }

    @Override
    public void onCallTimeout() {

    }

    @Override
    public void onCallCancel() {

    }

    @Override
    public void onCallError(int reason) {

    }

    @Override
    public void onOnlineStateChanged(boolean isOnline) {

    }

    @Override
    public void getCallUserInfoSuccess() {

    }

    @Override
    public void onUserLeft(String account) {

    }

    @Override
    public void onUserJoined(String account) {

    }

    @Override
    public void onCallMessage(CallMessageDto callMessageDto) {

    }

    @Override
    public void onFaceStateChanged() {
        updateFaceState();
    }

    @Override
    public void updateFaceState() {
        // The order matters: open face beats the warn flag, and when neither is set all three
        // overlays hide.
        if (IVideoCallService.getInstance().isOpenFace()) {
            videoView.setVisibility(View.VISIBLE);
            smallCloseFace.setVisibility(View.VISIBLE);
            violationTip.setVisibility(GONE);
        } else if (IVideoCallService.getInstance().isWarm()) {
            videoView.setVisibility(View.VISIBLE);
            violationTip.setVisibility(View.VISIBLE);
            smallCloseFace.setVisibility(GONE);
        } else {
            videoView.setVisibility(GONE);
            smallCloseFace.setVisibility(GONE);
            violationTip.setVisibility(GONE);
        }
    }

    @Override
    public void onCallConnected() {

    }

    public void hide() {
        setVisibility(GONE);
        IVideoCallService.getInstance().removeCallEventListener(this);
    }

    public void refreshState() {
        // Unlike the floating window, registration happens only inside this branch. Outside
        // translate mode, events arrive only if an earlier call had already registered this view.
        if (IVideoCallService.getInstance().isTranslateMode()) {
            IVideoCallService.getInstance().addCallEventListener(this);
            setVisibility(VISIBLE);
            ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            // The session id is used as the remote uid, so it must parse as a long.
            IVideoCallService.getInstance().getRtcVideoCall().setRemoteView(localVideoView, Long.parseLong(IVideoCallService.getInstance().getSessionId()));
            updateFaceState();
        } else {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            // Clearing FLAG_SECURE acts on the whole Activity window, including any flag that
            // another view on the same window added.
            setVisibility(GONE);
        }
    }

    @Override
    public void onUserVideoStop(long l) {
        // Forces videoView and the closed-face icon on without consulting the service flags.
        videoView.setVisibility(View.VISIBLE);
        smallCloseFace.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraAvailable(long l, boolean b) {
        updateFaceState();
    }

    @Override
    public void onUserNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {

    }
}
