/*
 * Drives a recommendation screen that pages through users one at a time, showing each one's
 * avatar, name, region, follow state and muted intro video, with buttons to follow, call, chat or
 * open a profile. RecommendPresenter (p) loads pages and reports back through MainView callbacks
 * such as onRecommendList, setLoading and onCallChecked. userList caches every loaded user, and
 * once a user is shown, index sits one past that user. Alongside, a GLSurfaceView preview of the
 * local front camera is fed through FuRenderer for beauty effects, and it is started and stopped
 * around resume, pause and call events received on RxBus. When setSingleMode is called before
 * initData, the screen shows the logged-in user's own card and skips the event subscriptions.
 */
package com.evsato.home.mvp.ui.fragment;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.didi.drouter.annotation.Router;
import com.faceunity.nama.ui.FaceUnityView;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.home.R;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallAlterEvent;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.CallOverEvent;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.VoiceChatEvent;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.player.view.NePlayerView;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.PermissionUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomGrayPopWindow;
import com.evsato.lib_common.widget.pop.RechargeBeforePop;
import com.evsato.lib_common.widget.pop.RechargePopWindow;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;

import app.mvp.MainView;
import app.mvp.ViewUpdates;
import app.presenter2.RecommendPresenter;

import bus.RxBus;

import camera.CameraPreviewRenderer;
import camera.CallbackHelper;
import camera.GlUtils;

import match.MatchInteractionListener;

import beauty.FuRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频速配
 */
@Router(uri = "/home/VideoSpeedDatingFragment")
public class VideoSpeedDatingFragment extends BaseMvpFragment<MainView, RecommendPresenter>
        implements MainView, View.OnClickListener, MatchInteractionListener, CameraPreviewRenderer.PreviewListener {
    /**
     * Fetched through ARouterUtils when the fragment object is built; it supplies the logged-in
     * user's info, config, id and match type used throughout.
     */
    UserProviderService userService = ARouterUtils.getService(UserProviderService.class);
    private ImageView avatar;
    private TextView nameText;
    private TextView addressText;
    private TextView tvWatch;
    private ImageView girlGif;
    private CameraPreviewRenderer renderer;
    private FrameLayout container;
    private NePlayerView videoView;
    private FuRenderer fuRenderer;
    /**
     * Raw list holding the UserInfo items of every recommend page loaded since the last page-1
     * reload; every read casts its items to UserInfo.
     */
    private List userList = new ArrayList();
    /**
     * One past the position of the user on screen, so userList.get(index - 1) is the current user;
     * 0 means no user has been shown since the list was cleared.
     */
    private int index = 0;
    /**
     * Set through setGifUrl; a non-empty value makes showUser show this animated image instead of
     * the intro video, but only in single mode.
     */
    private String gifUrl = "";
    /**
     * Whether the local camera preview is wanted; toggled by the camera switch and left true by
     * stopSelfVideo, so refreshCameraState can bring the preview back.
     */
    private boolean isSelfOpen = true;
    /**
     * Set by startCamera; refreshCameraState reads it to decide whether a first start is needed.
     */
    private boolean isCameraOpen = false;
    private ImageView header_bg;//头像背景
    private View address_layout; //地址布局
    private FrameLayout selfContainer;
    private View user_info_layout;  //用户详细布局
    private View permissionHintLayout;
    private View switchIcon;//摄像头开关icon
    private View freeIcon;
    private View selfCover;
    private ImageView selfHead;
    private VideoCallPopWindow videoCallPop;
    private FrameLayout userVideoCard;
    private FrameLayout userVideo;
    private FrameLayout animationLayout;
    private LottieAnimationView animationView;
    private RechargePopWindow rechargePop;
    private RechargeBeforePop rechargeBeforePop;
    /**
     * When true, the next non-empty page passed to onRecommendList shows a user as soon as it is
     * appended.
     */
    private boolean isLoadNext = false;
    /**
     * Read by initData, onClick and showUser; when true, the screen shows only the logged-in user
     * and ignores the navigation buttons.
     */
    private boolean isMaleSingleMode = false;

    @Override
    protected int getLayout() {
        return R.layout.fragment_video_speed_dating;
    }

    @Override
    protected RecommendPresenter initPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected void initData() {
        // Single mode shows the logged-in user's own info once; otherwise the first recommend page
        // is requested and the bus events are subscribed.
        if (isMaleSingleMode) {
            showUser(userService.getUserInfo());
        } else {
            reloadUsers();
            subscribeEvents();
        }
    }

    private void subscribeEvents() {
        // Each subscription is bound to the lifecycle and added to mCompositeDisposable, so call
        // alerts, call ends and follow changes only reach this fragment while it lives.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CallAlterEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    onCallAlter(event);
                }));
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CallOverEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    onCallOver(event);
                }));
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> {
                    onCommonEvent(event);
                }));
    }

    @Override
    public void initUI(Bundle bundle) {
        header_bg = getView(R.id.header_bg);
        avatar = getView(R.id.iv_head);
        nameText = getView(R.id.tv_name);
        addressText = getView(R.id.tv_address);
        address_layout = getView(R.id.address_layout);
        tvWatch = getView(R.id.tv_watch);
        girlGif = getView(R.id.girl_gif);
        selfContainer = getView(R.id.self_container);
        user_info_layout = getView(R.id.user_info_layout);
        permissionHintLayout = getView(R.id.permission_hint_layout);
        switchIcon = getView(R.id.camera_switch);
        freeIcon = getView(R.id.free_icon);
        container = getView(R.id.container);
        userVideoCard = getView(R.id.user_video_card);
        userVideo = getView(R.id.user_video_layout);
        animationLayout = getView(R.id.animation_layout);
        user_info_layout.setOnClickListener(this);
        tvWatch.setOnClickListener(this);
        getView(R.id.previous).setOnClickListener(this);
        getView(R.id.next).setOnClickListener(this);
        getView(R.id.call).setOnClickListener(this);
        getView(R.id.chat).setOnClickListener(this);
        getView(R.id.video_view).setOnClickListener(this);
        // The switch is refused with a toast during a video call, because the call is using the
        // camera.
        switchIcon.setOnClickListener(view -> {
            if (IVideoCallService.getInstance().isInCall() && IVideoCallService.getInstance().isVideoCall()) {
                toastTip(getString(R.string.video_calling_text2));
                return;
            }
            onCameraSwitchClick(view);
        });
        selfCover = getView(R.id.self_cover);
        selfHead = getView(R.id.self_head);
        permissionHintLayout.setOnClickListener(view -> onPermissionHintClick(view));
        GlideUtils.loadImage(getContext(), selfHead, userService.getUserInfo().getIcon(), 0);
        animationView = getView(R.id.animation_view_btn);
        // The Lottie button loops forever; onPause and onResume pause and resume it.
        animationView.setRepeatCount(LottieDrawable.INFINITE);
        videoView = getView(R.id.video_view);
        // FuRenderer.init runs before the shared renderer is taken from the call service and
        // handed to the effect panel, so the panel and the preview frames work with the same
        // renderer.
        FuRenderer.init(getContext());
        fuRenderer = IVideoCallService.getInstance().getFURenderer();
        FaceUnityView faceUnityView = getView(R.id.fu_view);
        faceUnityView.setModuleManager(fuRenderer);
    }

    /**
     * True while the intro video sits in the full-size container instead of the card.
     */
    private boolean isFull = false;

    @Override
    public void onClick(View view) {
        // Clicks do nothing in single mode, when CommonUtil.hasPerformAccost returns true for the
        // logged-in user, when the list is empty, or when ClickUtil.canOperate refuses.
        if (!isMaleSingleMode && !CommonUtil.hasPerformAccost(userService.getUserInfo()) && (!userList.isEmpty() && ClickUtil.canOperate())) {
            int id = view.getId();
            // Every branch below acts on userList.get(index - 1), the user on screen.
            if (id == R.id.tv_watch) {
                //加关注
                p.toggleAttention(((UserInfo) userList.get(index - 1)).getUser_id());
            } else if (id == R.id.previous) {
                showNextUser(false);
            } else if (id == R.id.next) {
                showNextUser(true);
            } else if (id == R.id.call) {
                p.checkCallAndStart(((UserInfo) userList.get(index - 1)).getUser_id() + "");
            } else if (id == R.id.chat) {
                ARouterUtils.toChatP2PActivity(((UserInfo) userList.get(index - 1)).getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null);
            } else if (id == R.id.user_info_layout) {
                if (CommonUtil.hasPerformAccost(userService.getUserInfo())) {
                    return;
                }
                ARouterUtils.toMineDetailActivity(String.valueOf(((UserInfo) userList.get(index - 1)).getUser_id()));
            } else if (id == R.id.video_view) {
                // Going full screen moves videoView out of the card, where it is the second child,
                // into container; going back re-inserts it at child position 1 and shows the card
                // layers again. The child-count checks keep either move from running twice.
                if (!isFull) {
                    if (userVideoCard.getChildCount() > 1) {
                        userVideoCard.removeView(videoView);
                    }
                    if (container.getChildCount() == 0) {
                        container.addView(videoView);
                        container.setVisibility(View.VISIBLE);
                    }
                    userVideo.setVisibility(View.INVISIBLE);
                    animationLayout.setVisibility(View.INVISIBLE);
                    isFull = true;
                } else {
                    if (container.getChildCount() > 0) {
                        container.removeAllViews();
                        container.setVisibility(View.GONE);
                    }
                    if (userVideoCard.getChildCount() == 1) {
                        userVideoCard.addView(videoView, 1);
                    }
                    userVideo.setVisibility(View.VISIBLE);
                    animationLayout.setVisibility(View.VISIBLE);
                    isFull = false;
                }
            }
        }
    }

    @Override
    public void showError(String errorMsg) {
        ViewUpdates.showToast(this, errorMsg);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing also stops the self preview, so the camera is not held while the screen is
        // hidden.
        animationView.pauseAnimation();
        stopSelfVideo();
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the self preview if it is wanted and permission is granted, then resumes the
        // looping button and reloads the intro video.
        refreshCameraState();
        animationView.resumeAnimation();
        videoView.reload();
    }


    public void reloadUsers() {
        // Page 1 makes onRecommendList clear the cache, reset index and show the first user of the
        // result.
        mPage = 1;
        p.loadRecommend(mPage, false, true);
    }

    private void startCamera() {
        // During a video call the camera is left to the call.
        if (IVideoCallService.getInstance().isInCall() && IVideoCallService.getInstance().isVideoCall()) {
            return;
        }
        isCameraOpen = true;
        // A fresh GLSurfaceView replaces any previous one in selfContainer on each start.
        GLSurfaceView cameraView = new GLSurfaceView(getContext());
        if (selfContainer.getChildCount() > 0) {
            selfContainer.removeAllViews();
        }
        selfContainer.addView(cameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // GLSurfaceView needs the EGL version set before setRenderer, and setRenderMode only after
        // it; WHEN_DIRTY draws a frame only when a render is requested.
        cameraView.setEGLContextClientVersion(GlUtils.getClientVersion(getContext()));
        renderer = new CameraPreviewRenderer(getActivity(), cameraView, this);
        cameraView.setRenderer(renderer);
        cameraView.setKeepScreenOn(true);
        cameraView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        renderer.startPreview();
        // After 1500 ms, restartCamera checks the preview and calls startCamera again if it is not
        // running, which schedules the same check again; the loop ends once the preview runs or
        // the fragment leaves the resumed state.
        Utils.runOnUiThreadDelayed(() -> restartCamera(), 1500);
    }

    /**
     * 预览未启动时重新启动摄像头
     */
    private void restartCamera() {
        // renderer is assigned before this check is scheduled, so it is non-null here.
        if (!isResumed() || renderer.isPreviewing()) {
            return;
        }
        startCamera();
    }

    /**从其它界面返回，界面可见时的相关操作*/
    private void refreshCameraState() {
        if (IVideoCallService.getInstance().isInCall() && IVideoCallService.getInstance().isVideoCall()) {
            return;
        }
        // Activated marks the switch as off, matching isSelfOpen false.
        switchIcon.setActivated(!isSelfOpen);
        // Without camera permission, the cover and the tap-to-request hint show and the switch
        // hides.
        boolean hasPermission = XXPermissions.isGranted(getContext(), Manifest.permission.CAMERA);
        if (hasPermission) {
            // On a first visit with the preview wanted, a surface is built here as well, and the
            // stop below halts it before the rebuild.
            if (isSelfOpen && !isCameraOpen) {
                startCamera();
            }
            // Any running preview is stopped first; then, if the preview is wanted, startCamera
            // builds a new one and the cover hides, otherwise the cover stays over the stopped
            // preview.
            if (renderer != null) {
                renderer.stopPreview();
            }
            switchIcon.setVisibility(View.VISIBLE);
            if (isSelfOpen) {
                // The flag left by a granted media permission is cleared here.
                if (handleVideoPermission) {
                    handleVideoPermission = false;
                }
                startCamera();
                selfCover.setVisibility(View.GONE);
            } else {
                selfCover.setVisibility(View.VISIBLE);
                permissionHintLayout.setVisibility(View.GONE);
            }
        } else {
            selfCover.setVisibility(View.VISIBLE);
            permissionHintLayout.setVisibility(View.VISIBLE);
            switchIcon.setVisibility(View.GONE);
        }
    }

    private void onCameraSwitchClick(View view) {
        // Toggling and then refreshing either rebuilds the preview or stops it behind the cover.
        isSelfOpen = !isSelfOpen;
        refreshCameraState();
    }

    @Override
    public void onHotCountryList(HotCountryBean hotCountryBean) {
        ViewUpdates.onHotCountryLoaded(this, hotCountryBean);
    }

    /**
     * 推荐列表
     */
    @Override
    public void onRecommendList(RecommendReq recommendReq, boolean isLoadMore) {
        // An empty or null page changes nothing, and an isLoadNext already set stays set for a
        // later page.
        if (recommendReq.data != null && !recommendReq.data.isEmpty()) {
            // A page-1 result replaces the cache and always shows its first user.
            if (mPage == 1) {
                userList.clear();
                index = 0;
                isLoadNext = true;
            }
            userList.addAll(recommendReq.data);
            if (isLoadNext) {
                isLoadNext = false;
                showNextUser(true);
            }
        }
    }

    private void onPermissionHintClick(View view) {
        requestCameraPermission();
    }

    private void requestCameraPermission() {
        if (getActivity() != null) {
            // The result lands in onCameraPermissionResult.
            PermissionUtil.getPermissionCamera(this::onCameraPermissionResult, getActivity());
        }
    }

    /**
     * 显示下一个用户，如果是向上滚动，并且是往前获取用户
     *
     * @param prosrol 是否向下滚动
     */
    private void showNextUser(boolean prosrol) {
        // Forward shows userList[index] and then advances; at the end of the list it requests page
        // mPage + 1 and lets onRecommendList show the first new user. Backward steps back two and
        // then forward one: with index 3 (item 2 on screen) it shows item 1 and leaves index at 2;
        // with index 1 it clamps to 0 and shows item 0 again.
        if (prosrol) {
            if (index >= userList.size()) {  //没有更多用户，请求数据
                p.loadRecommend(++mPage, false, true);
                isLoadNext = true;
                return;
            }
        } else {
            index -= 2;
            if (index < 0) {
                index = 0;
            }
        }
        UserInfo userInfo = (UserInfo) userList.get(index);
        showUser(userInfo);
        index++;
    }

    private void startAlphaAnimation(View view) {
        // Fades from 1 to 0.3 and back to 1 over 600 ms.
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 0.3f, 1f);
        alphaAnimator.setDuration(600);
        alphaAnimator.start();
    }

    private void showUser(UserInfo userInfo) {
        if (userInfo != null) {
            user_info_layout.setVisibility(View.VISIBLE);
        }
        // The background image is cleared and reloaded 300 ms in, the midpoint where the fade
        // reaches 0.3. The avatar is cleared so the previous image does not stay while Glide loads
        // the new one.
        startAlphaAnimation(header_bg);
        avatar.setImageDrawable(null);
        Utils.runOnUiThreadDelayed(() -> loadHeaderBg(userInfo), 300);

        GlideUtils.loadRoundImage(getContext(), avatar, userInfo.getIcon(), 500);
        // Example: nickname Mia with age 24 shows "Mia,24".
        nameText.setText(userInfo.getNickname() + "," + userInfo.getAge());
        if (TextUtils.isEmpty(userInfo.region)) {
            address_layout.setVisibility(View.GONE);
        } else {
            address_layout.setVisibility(View.VISIBLE);
            addressText.setText(userInfo.region);
        }
        // is_follow 1 means followed; any other value activates the button with the follow label,
        // the same rule setLoading applies.
        tvWatch.setActivated(userInfo.is_follow != 1);
        if (tvWatch.isActivated()) {
            tvWatch.setText(getString(R.string.follow_txt));
        } else {
            tvWatch.setText(getString(R.string.already_follow_txt));
        }
        // A GIF replaces the video only in single mode with a gifUrl set; otherwise the user's
        // call_video plays muted.
        if (isMaleSingleMode && !TextUtils.isEmpty(gifUrl)) {
            girlGif.setVisibility(View.VISIBLE);
            videoView.setVisibility(View.GONE);
            GlideUtils.loadGifRoundImage(getContext(), girlGif, gifUrl, 0, 0, 6);
        } else {
            girlGif.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            videoView.setUrl(userInfo.call_video);
            videoView.start();
            videoView.setMute(true);
        }
        // The free badge shows only when the logged-in user is a boy and this user is marked to
        // show it.
        freeIcon.setVisibility(userService.getUserInfo().isBoy() && userInfo.isShowFree() ? View.VISIBLE : View.GONE);
    }

    private void loadHeaderBg(UserInfo user) {
        header_bg.setImageDrawable(null);
        GlideUtils.loadImage(getContext(), header_bg, user.getIcon(), 0);
    }

    private void onCallAlter(CallAlterEvent event) {
        // An incoming video call takes the camera, so the self preview stops behind its cover.
        if (IVideoCallService.getInstance().isVideoCall()) {
            stopSelfVideo();
        }
    }

    private void onCallOver(CallOverEvent event) {
        // When a call ends while this screen is in front and the preview is wanted, the preview is
        // rebuilt.
        if (isResumed() && isSelfOpen) {
            refreshCameraState();
        }
    }

    /**
     * 暂停自己的摄像头预览
     */
    private void stopSelfVideo() {
        // The switch is shown as off (activated) while isSelfOpen stays true, so the next
        // refreshCameraState starts the preview again; nothing happens if the preview was already
        // turned off.
        if (isSelfOpen) {
            selfCover.setVisibility(View.VISIBLE);
            permissionHintLayout.setVisibility(View.GONE);
            switchIcon.setVisibility(View.VISIBLE);
            switchIcon.setActivated(true);
            if (renderer != null) {
                renderer.stopPreview();
            }
        }
    }

    /**
     * Example: with user 42 on screen and is_follow 1 in the cache, an event (10030, 42, 1) is
     * skipped, while (10030, 42, 0) posted elsewhere reloads page 1. The index > 0 test keeps
     * userList.get(index - 1) from running before any user is shown.
     */
    private void onCommonEvent(CommonEvent event) {
        // Type 10030 is also posted by setLoading in this fragment, after it has set the new state
        // on the user on screen; only a change the list does not hold yet triggers a full reload.
        if (event.type == 10030 && !(index > 0 && ((UserInfo) userList.get(index - 1)).getUser_id() == event.userId
                && ((UserInfo) userList.get(index - 1)).is_follow == event.status)) {
            reloadUsers();
        }
    }

    @Override
    public void onSelfVideoStatus(int type, int status) {
        // Delegated to CallbackHelper together with this fragment.
        CallbackHelper.onSelfVideoStatus(this, type, status);
    }

    //美颜相关
    @Override
    public void onSurfaceChanged(int width, int height) {
        // Passes the surface size to the beauty renderer and tells its callback that the camera
        // faces front.
        if (fuRenderer != null) {
            fuRenderer.onSurfaceChanged(width, height);
            if (fuRenderer != null && fuRenderer.getFuCallback() != null) {
                //通知底层摄像头状态
                fuRenderer.getFuCallback().setCameraFacing(Camera.CameraInfo.CAMERA_FACING_FRONT);
            }
        }
    }

    @Override
    public int onPreviewFrame(byte[] nv21ByteArray, int texture, int textureWidth, int textureHeight, float[] matrix, float[] sensorMatrix, long timeStamp) {
        // Returns 0 when there is no renderer, when the texture id is 0 or below, or when the NV21
        // data is null or empty; otherwise it returns whatever processFrame returns for the frame.
        if (fuRenderer != null) {
            return (texture <= 0 || nv21ByteArray == null || nv21ByteArray.length <= 0) ? 0 :
                    fuRenderer.processFrame(nv21ByteArray, texture, textureWidth, textureHeight);
        }
        return 0;
    }

    @Override
    public void onPreviewDestroyed() {
        if (fuRenderer != null) {
            // Release and pause follow the preview's own destroy and pause callbacks.
            fuRenderer.release();
        }
    }

    @Override
    public void onPreviewPaused() {
        if (fuRenderer != null) {
            fuRenderer.pause();
        }
    }

    /**
     * Called with the new state after a follow toggle. The cached user's is_follow is set to 1 or
     * 0 so showUser shows the right label when this user comes back. The broadcast uses type
     * 10030, which onCommonEvent here skips, as the list already holds the new state, so the list
     * keeps its place.
     */
    @Override
    public void setLoading(boolean is_follow) {
        // Acts on userList.get(index - 1), so the user on screen must be the one whose follow was
        // toggled.
        if (is_follow) {
            toastTip(getString(R.string.follow_success));
        } else {
            toastTip(getString(R.string.unfollow_success));
        }
        ((UserInfo) userList.get(index - 1)).is_follow = is_follow ? 1 : 0;
        // Activated means not followed, the same rule showUser applies.
        tvWatch.setActivated(!is_follow);
        if (tvWatch.isActivated()) {
            tvWatch.setText(getString(R.string.follow_txt));
        } else {
            tvWatch.setText(getString(R.string.already_follow_txt));
        }
        //广播关注状态变化
        RxBus.getDefault().post(new CommonEvent(10030, ((UserInfo) userList.get(index - 1)).getUser_id(), ((UserInfo) userList.get(index - 1)).is_follow));
    }

    @Override
    public void onCallChecked(String targetId, CallCheckDto callCheckDto) {
        // Nothing happens when the check is missing or when CommonUtil.hasPerformAccost handles
        // it.
        if (callCheckDto == null || CommonUtil.hasPerformAccost(callCheckDto.tips_msg, callCheckDto.is_real_alert, callCheckDto.is_self_alert, userService.getUserInfo())) {
            return;
        }
        CallCheckDto.CallList callList = callCheckDto.list;
        // Three outcomes: a video card opens the call pop, whose chosen type becomes the call
        // message; an unlocked video asks for media permission; a locked video explains or offers
        // a recharge. When callList or both entries are null, nothing is shown.
        if (callList != null && callList.video_card != null) {
            // A pop already showing (isShowing() true) is closed with dismiss() before a new one replaces it.
            if (videoCallPop != null && videoCallPop.isShowing()) {
                videoCallPop.dismiss();
            }
            videoCallPop = new VideoCallPopWindow(mActivity, 6, targetId);
            videoCallPop.setCallData(callCheckDto);
            videoCallPop.setCallback(type -> sendVideoCallMessage(type, targetId));
            videoCallPop.showPopupWindow();
        } else if (callList != null && callList.video != null) {
            CallCheckDto.CallTpe video = callList.video;
            // A locked video always returns. An intimacy error wins over a video error;
            // direct_recharge opens the recharge pop, preceded by RechargeBeforePop when the
            // config's is_limit_from_channel is 1; any other video error shows its message.
            if (video.is_lock) {  //亲密度不足，去充值
                if (callCheckDto.error != null && callCheckDto.error.intimacy != null) {
                    CallCheckDto.ErrorContent intimacy = callCheckDto.error.intimacy;
                    showAlertPop(intimacy.msg);
                    return;

                }
                if (callCheckDto.error != null && callCheckDto.error.video != null) {
                    CallCheckDto.ErrorContent video1 = callCheckDto.error.video;
                    if (TextUtils.equals(video1.cmd_type, "direct_recharge")) {
                        if (userService.getConfigInfo() != null && userService.getConfigInfo().share_config != null && userService.getConfigInfo().share_config.is_limit_from_channel == 1) {
                            // Built once, and its listener is set again for the current target on
                            // each call.
                            if (rechargeBeforePop == null) {
                                rechargeBeforePop = new RechargeBeforePop(mContext);
                            }
                            rechargeBeforePop.setListener(() -> showRechargePopAgain(targetId));
                            rechargeBeforePop.showPopupWindow();
                        } else {
                            showRechargePop(targetId);
                        }
                    } else {
                        showAlertPop(callCheckDto.error.video.msg);
                    }
                }
                return;
            }
            // Unlocked: the call starts only after media permission is granted.
            requestMediaPermission(targetId);
        }
    }

    private void requestMediaPermission(String targetId) {
        PermissionUtil.getPermissionMedia(granted -> {
            onMediaPermissionResult(targetId, granted);
        }, (FragmentActivity) mContext);
    }

    /**展示视频充值弹窗*/
    private void showRechargePopAgain(String targetId) {
        showRechargePop(targetId);
    }

    private void showRechargePop(String targetId) {
        // Built on first use; later calls show the same pop.
        if (rechargePop == null) {
            rechargePop = RechargePopWindow.createPopupWithDetails(mContext, 3, 3, 0L, 0, targetId);
        }
        rechargePop.show();
    }

    private void showAlertPop(String msg) {
        // A new gray pop carrying the message and the confirm text is built on each call.
        CustomGrayPopWindow rechargePopWindow = new CustomGrayPopWindow(mContext);
        rechargePopWindow.setContent(msg);
        rechargePopWindow.setSureText(getString(R.string.common_confirm));
        rechargePopWindow.showPopupWindow();
    }

    /**
     * 发送视频请求
     */
    private void sendVideoCallMessage(int type, String targetId) {
        // Posts VoiceChatEvent 1063 and clears the match type before sending the call message, the
        // same steps onMediaPermissionResult takes.
        RxBus.getDefault().post(new VoiceChatEvent(1063));
        userService.setMatchType("");
        // The target here is the targetId from the check.
        ChatMsgUtil.callMessage(type, String.valueOf(userService.getUserId()), targetId, "", false);
    }

    @Override
    public void setGifUrl(String gifUrl) {
        this.gifUrl = gifUrl;
    }

    @Override
    public void setSingleMode(boolean singleMode) {
        // Read by initData, so it must be set before initData to select single mode.
        isMaleSingleMode = singleMode;
    }

    /**
     * Set after a granted media permission starts a call, and cleared in refreshCameraState.
     */
    private boolean handleVideoPermission = false;

    private void onCameraPermissionResult(boolean allGranted) {
        // Granted: the preview starts and the cover hides; denied: the shared permission pop is
        // shown.
        if (allGranted) {
            startCamera();
            selfCover.setVisibility(View.GONE);
        } else {
            PermissionUtil.showPermissionPop(mActivity);
        }
    }

    private void onMediaPermissionResult(String targetId, boolean allGranted) {
        if (allGranted) {
            // A granted media permission starts a call of type 2, following the same steps as
            // sendVideoCallMessage.
            RxBus.getDefault().post(new VoiceChatEvent(1063));
            userService.setMatchType("");
            ChatMsgUtil.callMessage(2, String.valueOf(userService.getUserId()), targetId, "", false);
            handleVideoPermission = true;
        } else {
            PermissionUtil.showPermissionPop(getActivity());
        }
    }

    @Override
    public void onMsgChecked(String targetId, MsgCheckDto checkDto) {
        // The message check runs unless CommonUtil.hasPerformAccost handles it; a null result goes
        // straight to checkMsg.
        if (checkDto == null || !CommonUtil.hasPerformAccost(checkDto.tips_msg, checkDto.is_real_alert, checkDto.is_self_alert, userService.getUserInfo())) {
            CommonUtil.checkMsg(userService.getConfigInfo(), targetId, checkDto);
        }
    }

    @Override
    public void onAccostLoaded(int scene, AccostDto accostDto) {
        ViewUpdates.onAccostResult(this, scene, accostDto);
    }
}
