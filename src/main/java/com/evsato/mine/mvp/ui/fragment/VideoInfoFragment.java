/*
 * Shows another user's profile page. The top area holds, in order of choice, a live stream, a
 * party room's seats, an intro video or a still picture. Below it sit the name, age, score, praise
 * count and follow state. initUI binds the views and services and reads the UserInfo that
 * newInstance stored. initData then fetches photo info, and the reply calls bindUserInfo to build
 * the media area and fill the text. Follow and praise changes go to the server and are posted on
 * RxBus as CommonEvent 10030 and 10031. This fragment listens for those same events, so pages
 * showing the same user stay in step. Clicks lead to chat, video call, party entry and a
 * more-menu, and the player is paused, reloaded and released with the fragment lifecycle.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.netease.nim.uikit.base.ActivityCache;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.InfoPictureBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.VoiceChatEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.IVideoCallService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.PartyService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.player.view.NePlayerView;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.MineDetailMorePopWindow;
import com.evsato.lib_common.widget.pop.PopVip;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.GamePartySeatAdapter;
import com.evsato.mine.mvp.ui.activity.UserVideoInfoActivity;
import com.evsato.party.adapter.PartySeatAdapter;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;

import app.settings.AppSettingsHolder;
import app.party.api.PartyApi;
import bus.RxBus;
import app.api.ApiService;

public class VideoInfoFragment extends BaseMvpFragment implements View.OnClickListener {
    private RelativeLayout detailLayout;
    private RelativeLayout partyViewLayout;
    private ImageView headView;
    private ImageView moreView;
    private View attentionView;
    private TextView liveText;
    private ImageView headLiveView;
    private LinearLayout intoLiveLayout;
    private ImageView onlineIcon;
    private TextView nameText;
    private TextView sexText;
    private TextView descText;
    private TextView scoreText;
    private LinearLayout videoChatLayout;
    private TextView chatText;
    private ImageView liveDescView;
    private View freeIcon;
    private FrameLayout playerContainer;
    /**
     * One params object is shared by every view added to playerContainer, so the stream, video or
     * picture fills the container.
     */
    private FrameLayout.LayoutParams playerLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    private LottieAnimationView goToDetailView;
    private NePlayerView playerView;
    private View priseView;
    private TextView priseCountText;
    /**
     * Stays null until the photo-info reply arrives; while it is null, praise clicks and
     * addPraiseLocally do nothing.
     */
    private InfoPictureBean pictureInfo;
    MineService mineService;
    AttentionService attentionService;
    public UserProviderService userProvider;
    /**
     * Read from the fragment arguments in initUI. It is package-private so FollowResultObserver
     * can write is_follow into it.
     */
    UserInfo userInfo;
    private LinearLayout downLayout;
    private LinearLayout liveIconLayout;

    private RecyclerView gameSeatList;//游戏麦位
    private GamePartySeatAdapter gameSeatAdapter;
    private ImageView gameImage; //游戏的标志
    private RecyclerView seatList;
    private PartyApi partyApi;
    private PartyService partyService;
    private PartySeatAdapter seatAdapter;
    /**
     * Created on first use and reused for later tips.
     */
    private CustomPopWindow popWindow; //显示下麦的弹出框
    /**
     * Kept so a second call check can dismiss the window already showing before opening a new one.
     */
    private VideoCallPopWindow videoCallWindow;

    /**
     * Joins the user's party room with "in" and 0. The same microphone list goes to both seat
     * adapters, and bindUserInfo decides which of the two lists is visible.
     */
    private void loadPartyRoom() {
        mCompositeDisposable.add(partyApi.joinOrLeaveRoom(userInfo.getPlay_party().id, "in", 0)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> response) {
                        seatAdapter.setList(response.getData().getMicrophone());
                        gameSeatAdapter.setList(response.getData().getMicrophone());
                        if (!TextUtils.isEmpty(response.getData().getRoom().getRtmp_pull_url())) {
                            // Unlike the branches in bindUserInfo, this player is not attached to
                            // playerContainer. It is still held in playerView, so onPause,
                            // onResume and onDestroy act on it, because their guard accepts
                            // live_type 2.
                            playerView = new NePlayerView(getContext());
                            playerView.setUrl(response.getData().getRoom().getRtmp_pull_url());
                            playerView.start();
                        }
                        //显示游戏图标
                        if (!TextUtils.isEmpty(response.getData().getRoom().getGame_pic())) {
                            GlideUtils.loadImage(getActivity(), gameImage, response.getData().getRoom().getGame_pic());
                        }


                    }
                }));
    }

    /**
     * Picks the media area by priority: live_type 1 with a stream URL plays the live stream,
     * live_type 2 shows party seats, a non-empty video plays the intro video, and anything else
     * shows the icon. For example, live_type 1 with an empty rtmp_pull_url falls through to the
     * video or icon branch, but the layout block below still shows the live controls because
     * live_type is 1. It runs from the photo-info reply, after userInfo has been checked non-null.
     */
    private void bindUserInfo() {
        if (!TextUtils.isEmpty(userInfo.rtmp_pull_url) && userInfo.live_type == 1) {
            playerView = new NePlayerView(getContext());
            // Index 0 places the media beneath the container's other children.
            playerContainer.addView(playerView, 0, playerLayoutParams);
            playerView.setUrl(userInfo.rtmp_pull_url);
            playerView.start();
        } else if (userInfo.live_type == 2) {
            //派队直播
            if (!TextUtils.isEmpty(userInfo.getMg_id())) {
                //有游戏ID显示游戏麦位
                seatList.setVisibility(View.GONE);
                // A non-empty getMg_id selects the 8-column game seat grid and the game icon;
                // otherwise the 4-column seat grid is shown.
                gameImage.setVisibility(View.VISIBLE);
                gameSeatList.setVisibility(View.VISIBLE);
            } else {
                //没有游戏ID显示普通麦位
                gameImage.setVisibility(View.GONE);
                seatList.setVisibility(View.VISIBLE);
                gameSeatList.setVisibility(View.GONE);
            }
            loadPartyRoom();
            partyViewLayout.setVisibility(View.VISIBLE);
        } else if (!TextUtils.isEmpty(userInfo.video)) {
            playerView = new NePlayerView(getContext());
            playerContainer.addView(playerView, 0, playerLayoutParams);
            // Taps on the video player go to togglePlayer, not to the container's click handler.
            playerView.setOnClickListener((view) -> {
                togglePlayer(view);
            });
            playerView.setUrl(BaseApplication.getProxyUrl(mContext, userInfo.video));
            playerView.start();
        } else {
            ImageView imageView = new ImageView(getContext());
            playerContainer.addView(imageView, 0, playerLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            GlideUtils.loadImageNoPlaceHolder(mActivity, imageView, userInfo.getIcon());
        }
        // Live users (types 1 and 2) get the enter-live controls and lose the more button and
        // detail link. Note that partyViewLayout is hidden only in the non-live branch.
        if (userInfo.live_type == 2 || userInfo.live_type == 1) {
            moreView.setVisibility(View.GONE);
            intoLiveLayout.setVisibility(View.VISIBLE);
            liveIconLayout.setVisibility(View.VISIBLE);
            downLayout.setVisibility(View.GONE);
            goToDetailView.setVisibility(View.GONE);
            headLiveView.setBackgroundResource(R.drawable.shape_bg_fffc32b4_radius_100);
        } else {
            headLiveView.setBackgroundResource(R.drawable.shape_bg_ffffff_radius_100);
            moreView.setVisibility(View.VISIBLE);
            partyViewLayout.setVisibility(View.GONE);
            intoLiveLayout.setVisibility(View.GONE);
            liveIconLayout.setVisibility(View.GONE);
            downLayout.setVisibility(View.VISIBLE);
            goToDetailView.setVisibility(View.VISIBLE);
        }
        // The follow button is activated only when is_follow equals 1.
        attentionView.setActivated(userInfo.is_follow == 1);
        GlideUtils.loadCircleImage(mActivity, headView, userInfo.getIcon());
        GlideUtils.loadCircleImage(mActivity, headLiveView, userInfo.getIcon());
        onlineIcon.setVisibility(userInfo.getIs_online() == 1 ? View.VISIBLE : View.GONE);
        nameText.setText(userInfo.getNickname());
        CommonUtil.setSexAndAge(mContext, userInfo.getSex(), String.valueOf(userInfo.getAge()), sexText);
        descText.setText(TextUtils.isEmpty(userInfo.getDesc()) ? getString(R.string.others_friendship_declaration_empty_tips) : userInfo.getDesc());
        scoreText.setText("" + userInfo.getScore());
        // The free icon needs both conditions: the viewer's own account isBoy, and the profile
        // user isShowFree.
        freeIcon.setVisibility(userProvider.getUserInfo().isBoy() && userInfo.isShowFree() ? View.VISIBLE : View.GONE);
    }

    /**
     * The container click reaches onClick's rl_view case, which toggles the player like
     * togglePlayer but also handles a null player.
     */
    private void setClickListeners() {
        detailLayout.setOnClickListener(this);
        attentionView.setOnClickListener(this);
        priseView.setOnClickListener(this);
        intoLiveLayout.setOnClickListener(this);
        chatText.setOnClickListener(this);
        videoChatLayout.setOnClickListener(this);
        goToDetailView.setOnClickListener(this);
        getView(R.id.iv_back).setOnClickListener(this);
        getView(R.id.iv_more).setOnClickListener(this);
        playerContainer.setOnClickListener(this);
    }


    /**
     * bindToLifecycle ends the subscription with the fragment; adding it to mCompositeDisposable
     * also lets it be cleared with the other requests.
     */
    private void subscribeCommonEvents() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class).compose(bindToLifecycle()).subscribe(
                commonEvent -> onCommonEvent(commonEvent)
        ));
    }

    /**
     * A null user fails silently. A disabled or logged-out user fails with a toast, and the
     * disable check comes first, so a user who is both shows only the disable toast.
     */
    private boolean checkUserValid() {
        if (userInfo == null) {
            return false;
        }
        if (userInfo.isDisable()) {
            Utils.toast(R.string.user_is_disable);
            return false;
        }
        if (userInfo.isLogout()) {
            Utils.toast(R.string.user_no_exist);
            return false;
        }
        return true;
    }


    /**
     * Pauses a player that is ready to play; any other state reloads it.
     */
    private void togglePlayer(View view) {
        if (playerView.isReadyToPlay()) {
            playerView.pause();
        } else {
            playerView.reload();
        }
    }


    /**
     * Event 10030 carries the new follow status for a user id, and event 10031 marks a praise.
     * Both are ignored unless the id matches this page's user. This fragment's own posts also come
     * back here: after praisePicture counts a praise locally, its 10031 post reaches
     * addPraiseLocally, which returns early because the praise is already set.
     */
    private void onCommonEvent(CommonEvent event) {
        if (userInfo == null) {
            return;
        }
        if (event.type == 10030 && event.userId == userInfo.getUser_id()) {
            int isAttention = event.status;
            userInfo.is_follow = isAttention;
            attentionView.setActivated(isAttention == 1);
        }
        if (event.type == 10031 && event.userId == userInfo.getUser_id()) {
            //点赞状态  点赞操作一次后不再改变
            addPraiseLocally();
        }
    }

    /**
     * The "userInfo" key must match the one initUI reads back.
     */
    public static VideoInfoFragment newInstance(UserInfo userInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        VideoInfoFragment fragment = new VideoInfoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If the reply's data is null, bindUserInfo is never called, and the page stays unbound.
     */
    private void loadPictureInfo() {
        if (userInfo == null) {
            return;
        }
        //图文信息
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).getOtherPhotoInfo(userInfo.getUser_id()).compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<InfoPictureBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InfoPictureBean> response) {
                        // Stops here if the host activity is already gone, so no views are touched
                        // after destruction.
                        if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;
                        pictureInfo = response.getData();
                        if (pictureInfo == null) {
                            return;
                        }
                        bindUserInfo();
                        priseView.setActivated(pictureInfo.getIs_praise_picture() == 1);
                        priseCountText.setText(String.valueOf(pictureInfo.getPraise_picture_count()));
                    }
                }));
    }


    /**
     * On success, the count is updated locally first and then broadcast, so other pages for the
     * same user also count the praise once.
     */
    public void praisePicture(long userId) {
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).praisePhoto(userId)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;
                        addPraiseLocally();
                        RxBus.getDefault().post(new CommonEvent(10031, userInfo.getUser_id()));
                    }
                }));
    }

    /**
     * Counts a praise at most once. For example, count 5 and not praised becomes 6 and active; a
     * second call returns at once because the praise is already 1.
     */
    public void addPraiseLocally() {
        if (pictureInfo == null || pictureInfo.getIs_praise_picture() == 1) {
            return;
        }
        pictureInfo.setIs_praise_picture(1);
        pictureInfo.setPraise_picture_count(pictureInfo.getPraise_picture_count() + 1);
        priseView.setActivated(pictureInfo.getIs_praise_picture() == 1);
        priseCountText.setText(String.valueOf(pictureInfo.getPraise_picture_count()));
    }

    /**
     * Shows a one-button notice using the party module's strings and colour.
     */
    public void showOffMikeTips(final Activity activity) {
        if (popWindow == null) {
            popWindow = new CustomPopWindow(activity);
        }
        popWindow.setContent(activity.getString(com.evsato.party.R.string.off_mike_to_join_party_tips));
        popWindow.showSingleButtonWithColor(activity.getString(com.evsato.party.R.string.common_i_know), Utils.getColor(com.evsato.party.R.color.color_normal));
        popWindow.showPopupWindow();
    }


    /**
     * Reads two cached values: whether the user sits on a seat, and the cached room id. Entry is
     * refused only when the floating party window service is running, the user is on a seat, and
     * the cached id differs from the target. For example, sitting in room 12 and tapping a user in
     * room 15 shows the tip, while a user in room 12 lets the join go ahead.
     */
    public void enterParty() {
        boolean partyIsOnMike = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
        int paramId = MMKVUtils.getInstance().decodeInt("param_id");
        if (ServiceUtils.isServiceRunning(FloatPartyWindowService.class) && partyIsOnMike && paramId != userInfo.getPlay_party().id) {
            //上麦了不让进入直播间
            showOffMikeTips(getActivity());
            return;
        }
        ServiceUtils.isServiceRunning(FloatPartyWindowService.class);
        //没有进入当前房间直播间或者没有上麦才可以进入房间
        mCompositeDisposable.add(partyApi.joinLeaveRoom(userInfo.getPlay_party().id, "in")
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> response) {
                        String cachedRoomId = MMKVUtils.getInstance().decodeString("param_room_id");
                        // Before switching rooms, leaves the current audio manager and the NIM
                        // chat room whose id is cached, so the old room is exited before the new
                        // one opens.
                        if (!TextUtils.isEmpty(cachedRoomId) && paramId != userInfo.getPlay_party().id) {
                            //有 房间是房间ID已经记录  并且不同，则退出当前房间
                            if (AppSettingsHolder.getInstance() != null && AppSettingsHolder.getInstance().getManager() != null) {
                                AppSettingsHolder.getInstance().getManager().leave();
                            }
                            NIMClient.getService(ChatRoomService.class).exitChatRoom(cachedRoomId);
                        }

                        //进房间
                        Intent intent = new Intent(getActivity(), PartyRoomActivity.class);
                        intent.putExtra("roomId", response.getData().getRoom().getRoom_id());
                        intent.putExtra("id", response.getData().getRoom().getId() + "");
                        intent.putExtra("roomType", response.getData().getRoom().getLive_type());
                        intent.putExtra("partyData", (Parcelable) response.getData());
                        // CLEAR_TOP brings an existing PartyRoomActivity to the top and removes
                        // activities above it instead of stacking another one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        getActivity().startActivity(intent);

                    }
                }));
    }

    /**
     * The server returns the new follow state. Null data is ignored, true maps to 1 and false to
     * 0.
     */
    public void toggleAttention(long userId) {
        attentionService = ARouterUtils.getService(AttentionService.class);
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> response) {
                if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;
                if (response.getData() == null) {
                    return;
                }
                int followStatus = response.getData() ? 1 : 0;
                if (followStatus != 0) {
                    toastTip(getString(R.string.follow_success));
                } else {
                    toastTip(getString(R.string.unfollow_success));
                }
                attentionView.setActivated(followStatus != 0);
                if (userInfo != null) {
                    userInfo.is_follow = followStatus;
                }
                // The fragment receives its own 10030 post too, which re-applies the same state to
                // the button.
                RxBus.getDefault().post(new CommonEvent(10030, userInfo.getUser_id(), userInfo.is_follow));
            }
        });
    }


    @Override
    protected void initData() {
        loadPictureInfo();
        subscribeCommonEvents();
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        attentionService = ARouterUtils.getService(AttentionService.class);
        userProvider = ARouterUtils.getService(UserProviderService.class);
        mineService = ARouterUtils.getService(MineService.class);
        partyService = ARouterUtils.getService(PartyService.class);
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable("userInfo");
        }
        headView = getView(R.id.iv_head);
        goToDetailView = getView(R.id.iv_goto_detail);

        int languageType = MMKVUtils.getInstance().decodeInt("language_type");
        // The cached language type picks the asset folder for the goto animation: 1 picks
        // goto_images/, 2 picks goto_images_tw/, and any other value picks goto_images_en/.
        switch (languageType) {
            case 1:
                goToDetailView.setImageAssetsFolder("goto_images/");
                break;
            case 2:
                goToDetailView.setImageAssetsFolder("goto_images_tw/");
                break;
            default:
                goToDetailView.setImageAssetsFolder("goto_images_en/");
                break;
        }
        onlineIcon = getView(R.id.iv_is_online);
        moreView = getView(R.id.iv_more);
        attentionView = getView(R.id.attention_view);
        priseView = getView(R.id.prise_view);
        priseCountText = getView(R.id.prise_number);
        headLiveView = getView(R.id.iv_head_live);
        liveText = getView(R.id.tv_live);
        downLayout = getView(R.id.ll_down);
        liveIconLayout = getView(R.id.ll_live_icon);
        partyViewLayout = getView(R.id.rl_party_view);
        liveDescView = getView(R.id.iv_gif);
        Glide.with(this).load(R.drawable.iv_live_des).into(liveDescView);

        gameSeatList = getView(R.id.rv_game_seat);
        gameImage = getView(R.id.iv_game);
        //8个嘉宾
        GridLayoutManager gameManager = new GridLayoutManager(this.getActivity(), 8);
        gameSeatList.setLayoutManager(gameManager);
        gameSeatAdapter = new GamePartySeatAdapter();
        gameSeatList.setAdapter(gameSeatAdapter);


        seatList = getView(R.id.rv_seat);
        // Ordinary party seats are laid out 4 per row.
        GridLayoutManager manager = new GridLayoutManager(this.getActivity(), 4);
        seatList.setLayoutManager(manager);
        seatAdapter = new PartySeatAdapter();
        seatList.setAdapter(seatAdapter);

        intoLiveLayout = getView(R.id.ll_into_live);
        detailLayout = getView(R.id.rl_to_detail);
        nameText = getView(R.id.tv_name);
        sexText = getView(R.id.tv_sex);
        scoreText = getView(R.id.tv_score);
        descText = getView(R.id.tv_dec);
        chatText = getView(R.id.tv_chat);
        videoChatLayout = getView(R.id.ll_video_chat);
        freeIcon = getView(R.id.free_icon);
        playerContainer = getView(R.id.rl_view);
        setClickListeners();
    }

    /**
     * Applies its checks in a fixed order and stops at the first one that triggers. First, when
     * the "is_open_vip" switch is 1 and the viewer is not VIP, the VIP popup opens. Next, an
     * ongoing call shows a toast. Then the two CommonUtil checks run, and the second is handed
     * retryVideoCall so it can continue the call later. Only when none of them stops the flow does
     * requestVideoCall run.
     */
    public void checkAndStartVideoCall(String userId) {
        //vip开关页面打开，并且自己不是vip，弹出vip弹窗
        if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1 && !userProvider.getUserInfo().isVip()) {
            PopVip.getOrCreate(ActivityCache.currentActivity).show();
            return;
        }
        //视频通话时，不可触发其他视频通话
        if (IVideoCallService.getInstance().isInCall()) {
            ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
            return;
        }
        if (CommonUtil.showCallTip(partyService)) {
            return;
        }
        if (CommonUtil.showCallTip2(partyService, () -> retryVideoCall(userId))) {
            return;
        }
        requestVideoCall(userId);
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id. Several cases read userInfo directly, and only the chat and
        // video-call cases check it through checkUserValid first.
        int viewId = view.getId();

        if (viewId == R.id.rl_to_detail || viewId == R.id.iv_goto_detail) {
            // The detail link works only when the host is UserVideoInfoActivity; in any other host
            // the click does nothing.
            if (getContext() instanceof UserVideoInfoActivity) {
                ((UserVideoInfoActivity) getContext()).showVideoTab();
            }
        } else if (viewId == R.id.tv_chat) {
            if (!checkUserValid()) {
                return;
            }
            startChat(userInfo.getUser_id() + "");

        } else if (viewId == R.id.attention_view) {
            toggleAttention(userInfo.getUser_id());
        } else if (viewId == R.id.prise_view) {
            // A click before the photo info has loaded is ignored, and an existing praise gets a
            // toast instead of a second request.
            if (pictureInfo != null) {
                if (pictureInfo.getIs_praise_picture() != 1) {
                    praisePicture(userInfo.getUser_id());
                } else {
                    toastTip(getString(R.string.you_already_liked_it));
                }
            }
        } else if (viewId == R.id.ll_into_live) {
            enterParty();
        } else if (viewId == R.id.rl_view) {
            if (playerView != null) {
                if (playerView.isReadyToPlay()) {
                    playerView.pause();
                } else {
                    playerView.reload();
                }
            }
        } else if (viewId == R.id.ll_video_chat) {
            if (!checkUserValid()) {
                return;
            }
            checkAndStartVideoCall(userInfo.getUser_id() + "");
        } else if (viewId == R.id.iv_back) {
            getActivity().finish();
        } else if (viewId == R.id.iv_more) {
            // The more-menu receives the user id as a string, the follow state, the id again and
            // 1. Its listener calls attentionFromMore.
            MineDetailMorePopWindow windon = new MineDetailMorePopWindow(mActivity, userInfo.getUser_id() + "", userInfo.is_follow, userInfo.getUser_id(), 1);
            windon.setListener(() -> attentionFromMore());
            windon.showPopupWindow();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Player lifecycle calls happen only when the user has a stream or video URL or a party
        // room, and a positive id. The same guard is used in onPause and onResume.
        if (playerView != null && (!TextUtils.isEmpty(userInfo.rtmp_pull_url) ||
                !TextUtils.isEmpty(userInfo.video) || userInfo.live_type == 2) && userInfo.getUser_id() > 0) {
            playerView.release();
        }
    }

    @Override
    public void onPause() {
        // Pauses instead of releasing, so onResume can reload the same player.
        super.onPause();
        if (playerView != null && (!TextUtils.isEmpty(userInfo.rtmp_pull_url) ||
                !TextUtils.isEmpty(userInfo.video) || userInfo.live_type == 2) && userInfo.getUser_id() > 0) {
            playerView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (playerView != null && (!TextUtils.isEmpty(userInfo.rtmp_pull_url) ||
                !TextUtils.isEmpty(userInfo.video) || userInfo.live_type == 2) && userInfo.getUser_id() > 0) {
            // Reloads the stream or video when the fragment comes back, under the same guard as
            // the pause.
            playerView.reload();
        }
    }

    /**
     * Serves as the callback handed to showCallTip2, so a call held back by that check can go
     * ahead later.
     */
    private void retryVideoCall(String userId) {
        requestVideoCall(userId);
    }

    /**
     * Unlike toggleAttention, the button here is not set directly. FollowResultObserver updates
     * userInfo and posts 10030, and onCommonEvent then activates the button.
     */
    private void attentionFromMore() {
        attentionService.attentionUser(userInfo.getUser_id(), new FollowResultObserver(this));
    }

    /**
     * An empty id is sent as 0, and a non-numeric id makes Long.parseLong throw
     * NumberFormatException. CommonUtil.checkMsg runs only when hasPerformAccost returns false,
     * which includes a reply with null data.
     */
    public void startChat(String id) {
        mineService.getMsgCheck(TextUtils.isEmpty(id) ? 0 : Long.parseLong(id), new ResponseObserver<BaseResponse<MsgCheckDto>>() {
            @Override
            public void onSuccess(BaseResponse<MsgCheckDto> response) {
                boolean performAccost = response.getData() != null && CommonUtil.hasPerformAccost(response.getData().tips_msg, response.getData().is_real_alert, response.getData().is_self_alert, userProvider.getUserInfo());
                if (!performAccost) {
                    CommonUtil.checkMsg(userProvider.getConfigInfo(), id, response.getData());
                }


            }

            @Override
            public void onFail(int errno, String errmsg) {
                super.onFail(errno, errmsg);

            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_video_info;
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }


    /**
     * Asks for a call check with the parsed id, 1 and 0; an empty id becomes 0, as in startChat.
     * When hasPerformAccost returns false, any call window already showing is closed and a new one
     * is built from the reply. Its callback posts VoiceChatEvent 1063, clears the match type, and
     * sends a call message from the viewer's id to the target id.
     */
    public void requestVideoCall(String id) {
        mineService.getCallCheck(TextUtils.isEmpty(id) ? 0 : Long.parseLong(id), 1, 0, new ResponseObserver<BaseResponse<CallCheckDto>>() {
            @Override
            public void onSuccess(BaseResponse<CallCheckDto> response) {
                boolean performAccost = response.getData() != null && CommonUtil.hasPerformAccost(response.getData().tips_msg, response.getData().is_real_alert, response.getData().is_self_alert, userProvider.getUserInfo());
                if (!performAccost) {
                    if (videoCallWindow != null && videoCallWindow.isShowing()) {
                        videoCallWindow.dismiss();
                    }
                    videoCallWindow = new VideoCallPopWindow(mActivity, 3, id);
                    videoCallWindow.setCallData(response.getData());
                    videoCallWindow.setCallback(callType -> {

                        RxBus.getDefault().post(new VoiceChatEvent(1063));
                        userProvider.setMatchType("");
                        ChatMsgUtil.callMessage(callType, String.valueOf(userProvider.getUserId()), id, "", false);
                    });
                    videoCallWindow.showPopupWindow();
                }
            }
        });
    }
}
