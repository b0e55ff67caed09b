/*
 * Shows a small, tappable preview of an accepted call that floats over other pages. For video
 * calls it shows the remote video view, and for voice calls it shows the peer's avatar over a
 * blurred copy of it. refreshState registers this view as a call event listener with the shared
 * call service and decides which layout, if any, to show. hide and onCallEnd both collapse the
 * view, but only hide unregisters it. Face callbacks all route through updateFaceState, and
 * tapping either layout opens the full call screen.
 */
package com.evsato.lib_common.widget.call;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.lava.nertc.sdk.stats.NERtcNetworkQualityInfo;
import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.model.CallMessageDto;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.widget.pop.CallReminderPopWindow;

import callevent.CallEventListener;

public class FakeFloatWindow extends FrameLayout implements CallEventListener, View.OnClickListener {
    private View voiceViewLayout;
    private View videoViewLayout;
    private NERtcVideoView localVideoView;

    private ImageView voiceHeaderBg;
    private ImageView voiceHeader;

    private View videoView;
    private View violationTip;

    private View smallCloseFace;

    /**
     * When true, the view stays hidden while the service reports translate mode. It is set through
     * setTranslatePage, and refreshState is its only reader.
     */
    private boolean translatePage = false;

    public FakeFloatWindow(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public FakeFloatWindow(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FakeFloatWindow(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Inflates into this frame itself, so the lookups below search the inflated children.
        inflate(context, R.layout.view_fake_float_window, this);


        localVideoView = findViewById(R.id.local_video_view);
        videoViewLayout = findViewById(R.id.video_view_layout);
        videoView = findViewById(R.id.view_video_view);
        violationTip = findViewById(R.id.tv_violation_tip);
        smallCloseFace = findViewById(R.id.iv_small_close_face);
        voiceViewLayout = findViewById(R.id.voice_view_layout);
        voiceHeaderBg = findViewById(R.id.voice_header_bg);
        voiceHeader = findViewById(R.id.voice_header);
        // Both layouts share onClick, which checks the id before routing to the call screen.
        voiceViewLayout.setOnClickListener(this);
        videoViewLayout.setOnClickListener(this);

        // Starts hidden, and only refreshState can make it visible.
        setVisibility(GONE);
    }

    @Override
    public void onCallBusy() {

    }

    @Override
    public void onCallReject() {

    }

    public void setTranslatePage(boolean translate) {
        translatePage = translate;
    }

    @Override
    public void onCallEnd() {
        // Hides without unregistering, so face and camera events keep arriving until hide runs.
        videoViewLayout.setVisibility(GONE);
        voiceViewLayout.setVisibility(GONE);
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
        // The three states are checked in order and exclude each other. If the face is open,
        // videoView and the closed-face icon show. Otherwise, if the warn flag is set, videoView
        // shows with the violation tip. If neither holds, all three hide. When both flags are
        // true, the open-face branch wins and the tip stays hidden.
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
        // Undoes refreshState completely: it hides everything and removes this view from the
        // service's listeners, so later end or face events no longer touch it.
        setVisibility(GONE);
        videoViewLayout.setVisibility(GONE);
        voiceViewLayout.setVisibility(GONE);
        IVideoCallService.getInstance().removeCallEventListener(this);
    }

    public void refreshState() {
        // Registration comes before the early return, so the view still receives events even when
        // translate mode keeps it hidden.
        IVideoCallService.getInstance().addCallEventListener(this);

        if (translatePage && IVideoCallService.getInstance().isTranslateMode()) {
            setVisibility(GONE);
            return;
        }

        // The view is shown only once the call is accepted and no call reminder popup is up. Every
        // other case falls to the else branch, which hides everything and clears the secure flag.
        if (IVideoCallService.getInstance().isCallAccept() && !CallReminderPopWindow.isDialogShowing()) {
            setVisibility(VISIBLE);
            // For video, the host window gets FLAG_SECURE, which blocks screenshots and screen
            // recording while the preview shows. The context must be an Activity for the cast to
            // succeed.
            if (IVideoCallService.getInstance().isVideoCall()) {
                ((Activity) getContext()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                videoViewLayout.setVisibility(VISIBLE);
                voiceViewLayout.setVisibility(GONE);
                // Binds the peer's remote stream into the field named localVideoView. The session
                // id is used as the numeric uid here, so it must parse as a long.
                IVideoCallService.getInstance().getRtcVideoCall().setRemoteView(localVideoView, Long.parseLong(IVideoCallService.getInstance().getSessionId()));
                updateFaceState();
            } else {
                videoViewLayout.setVisibility(GONE);
                voiceViewLayout.setVisibility(VISIBLE);
                // Voice calls look up the peer by the same session id, this time used as an
                // account.
                UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(IVideoCallService.getInstance().getSessionId());
                ConfigInfo configInfo = IVideoCallService.getInstance().getUserService().getConfigInfo();
                // The header stays empty unless user info, config, api, oss and cdn are all
                // present.
                String header = "";
                if (userInfo != null && configInfo != null && configInfo.api != null && configInfo.api.oss != null && configInfo.api.oss.cdn != null) {
                    // Builds the avatar URL by plain concatenation of scheme, user CDN prefix and
                    // avatar path. For example, scheme "S", prefix "P/" and avatar "a.png" give
                    // "SP/a.png".
                    header = configInfo.api.oss.cdn_scheme + configInfo.api.oss.cdn.user +userInfo.getAvatar();
                }
                // The same URL feeds a rounded avatar, with 4 as the rounding argument, and a
                // blurred background.
                GlideUtils.loadRoundImage(getContext(), voiceHeader, header, 4);
                GlideUtils.loadImageGaussian(getContext(), voiceHeaderBg, header);
            }
        } else {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            setVisibility(GONE);
            videoViewLayout.setVisibility(GONE);
            voiceViewLayout.setVisibility(GONE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.video_view_layout || v.getId() == R.id.voice_view_layout) {
            ARouterUtils.toCallActivity();
        }
    }

    @Override
    public void onUserVideoStop(long l) {
        videoView.setVisibility(View.VISIBLE);
        smallCloseFace.setVisibility(View.VISIBLE);
    }

    @Override
    public void onCameraAvailable(long l, boolean b) {
        // Re-evaluates from the service flags, which can undo what onUserVideoStop set.
        updateFaceState();
    }

    @Override
    public void onUserNetworkQuality(NERtcNetworkQualityInfo[] neRtcNetworkQualityInfos) {

    }
}
