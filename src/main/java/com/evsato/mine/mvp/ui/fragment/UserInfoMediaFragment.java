/*
 * Shows another user's profile as a swipeable media gallery with a thumbnail strip, plus actions
 * to follow, like photos, chat, start a video call or join the user's live or party room. initUI
 * reads the "userInfo" argument and binds views and services. initData then requests photo data,
 * and only when that succeeds does setupGallery build the pager and thumbnail lists, fill the
 * profile text and, for party rooms, load room details. Playback of the first page is started and
 * stopped by lifecycle callbacks and page changes through startGallery and stopGallery, which
 * share currentPage and resumed. Follow and like state stays in step with other instances through
 * CommonEvent posts on RxBus.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.ServiceUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.PopVip;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.GalleryIndicatorAdapter;
import com.evsato.mine.adapter.GalleryViewPagerAdapter;
import com.evsato.mine.mvp.ui.activity.UserFlowFragment;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;

import app.api.ApiService;
import app.party.api.PartyApi;
import bus.RxBus;
import app.settings.AppSettingsHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * description ： 用户主信息
 */
public class UserInfoMediaFragment extends BaseMvpFragment implements
        View.OnClickListener {
    public UserProviderService userProviderService;
    private ImageView headImage;
    private LinearLayout likeLayout;
    private ImageView circleImage;
    private ImageView outerCircleImage;
    private ImageView gifImage;
    private TextView liveText;
    private TextView intoTipText;

    private View backView;
    private LinearLayout downLayout;
    private LinearLayout intoLiveLayout;

    private TextView nameText;
    private TextView sexText;
    private TextView scoreText;
    private TextView descText;
    private TextView chatText;
    private LinearLayout videoChatLayout;
    private View freeIcon;
    private View attentionView;
    private View priseView;
    private TextView priseNumberText;
    private View detailView;
    private RecyclerView recyclerView;
    private ViewPager2 viewPager;
    private View bottomLayout;
    /**
     * Profile being shown, read from the arguments in initUI; when there are no arguments it stays
     * null, initData returns at once and checkUserValid fails.
     */
    private UserInfo userInfo;
    /**
     * Set by startGallery and stopGallery; its value at the moment setupGallery runs is what the
     * pager adapter is built with.
     */
    private boolean resumed = false;

    AttentionService attentionService;
    MineService mineService;
    PartyService partyService;

    private GalleryViewPagerAdapter galleryPagerAdapter;
    private GalleryIndicatorAdapter indicatorAdapter;
    /**
     * Set to true once setupGallery puts a video, live or party entry at position 0; every play,
     * pause and release call on the adapter checks it first.
     */
    private boolean hasVideo = false;
    /**
     * Last selected pager position; startGallery only starts playback while it is 0.
     */
    private int currentPage = 0;
    private boolean fullScreen = false;
    /**
     * Photo and like data from getOtherPhotoInfo; null until that request succeeds, so the like
     * paths check it before use.
     */
    private InfoPictureBean pictureInfo;
    /**
     * Passes the user under the "userInfo" key, which initUI reads back.
     */
    public static UserInfoMediaFragment newInstance(UserInfo userInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("userInfo", userInfo);
        UserInfoMediaFragment fragment = new UserInfoMediaFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private PartyApi partyApi;
    private UserFlowFragment userFlowFragment;
    /**
     * Parent screen that switches to the detail tab on head or detail taps; if it is never set,
     * those taps do nothing.
     */
    public void setUserFlowFragment(UserFlowFragment fragment) {
        this.userFlowFragment = fragment;
    }


    @Override
    protected void initData() {
        if (userInfo == null) return;
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).getOtherPhotoInfo(userInfo.getUser_id())
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<InfoPictureBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<InfoPictureBean> baseResponse) {
                        // Returns early once the hosting activity is gone, because the code below
                        // touches views.
                        if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;

                        pictureInfo = baseResponse.getData();
                        // The gallery and profile text are filled only when photo data arrives; a
                        // response with null data leaves the pager empty and the like button
                        // without a listener.
                        if (pictureInfo != null) {
                            setupGallery();
                            priseView.setActivated(pictureInfo.getIs_praise_picture() == 1);
                            priseNumberText.setText(String.valueOf(pictureInfo.getPraise_picture_count()));
                            priseView.setOnClickListener(UserInfoMediaFragment.this);
                        }
                    }
                }));

        // live_type 1 picks the live strings; every other value picks the party strings, including
        // 0, where this text is hidden below.
        intoTipText.setText(getString(userInfo.live_type == 1 ? R.string.click_join_live_room : R.string.click_join_party_room));
        liveText.setText(getString(userInfo.live_type == 1 ? R.string.live_txt : R.string.party_txt));

        // Types 1 and 2 show the join-room entry in place of the down layout; the like layout is
        // hidden when mg_id is non-empty.
        if (userInfo.live_type == 1
                || userInfo.live_type == 2){
            headImage.setBackgroundResource(R.drawable.shape_bg_fffc32b4_radius_100);
            liveText.setVisibility(View.VISIBLE);
            intoLiveLayout.setVisibility(View.VISIBLE);
            downLayout.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(userInfo.mg_id)){
                likeLayout.setVisibility(View.GONE);
            }else {
                likeLayout.setVisibility(View.VISIBLE);
            }
        }else {
            circleImage.setVisibility(View.GONE);
            outerCircleImage.setVisibility(View.GONE);
            downLayout.setVisibility(View.VISIBLE);
            intoLiveLayout.setVisibility(View.GONE);
            liveText.setVisibility(View.GONE);
            headImage.setBackgroundResource(R.drawable.shape_bg_ffffff_radius_100);
        }

        subscribeEvents();
    }

    /**
     * Builds playList for the pager and thumbList for the strip in the same order, so a position
     * means the same item in both. Example: with a video and two photos both lists hold four
     * entries, video, icon, photo 1, photo 2, and page 0 is the video.
     */
    private void setupGallery() {
        List<String> playList = new ArrayList<>();
        List<String> thumbList = new ArrayList<>();
        //设置视频画面
        if (!TextUtils.isEmpty(userInfo.video) || !TextUtils.isEmpty(userInfo.rtmp_pull_url) || userInfo.live_type != 0) {
            playList.add((!TextUtils.isEmpty(userInfo.rtmp_pull_url) && userInfo.live_type == 1) ?
                    userInfo.rtmp_pull_url : (userInfo.live_type == 2 ?
                    "isParty" : BaseApplication.getProxyUrl(mContext,userInfo.video)));
            thumbList.add(userInfo.video_webp);
            hasVideo=true;
        }
        playList.add(userInfo.getIcon());
        playList.addAll(pictureInfo.getPicture());
        thumbList.add(userInfo.getIcon());
        thumbList.addAll(pictureInfo.getPicture());

        galleryPagerAdapter=new GalleryViewPagerAdapter(getContext(), userInfo, playList, hasVideo, resumed, this);
        viewPager.setAdapter(galleryPagerAdapter);
        // Selecting the page already recorded is ignored. Page 0 restarts playback and any other
        // page stops it. The callback reads indicatorAdapter, which is assigned below; a first
        // selection of page 0 returns early because currentPage starts at 0.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (currentPage==position) return;
                currentPage=position;
                indicatorAdapter.selectPosition(position);
                if (position==0) {
                    startGallery();
                } else {
                    stopGallery();
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        indicatorAdapter=new GalleryIndicatorAdapter(hasVideo);
        indicatorAdapter.setList(thumbList);
        recyclerView.setAdapter(indicatorAdapter);
        indicatorAdapter.addChildClickViewIds(R.id.image);
        indicatorAdapter.setOnItemChildClickListener(this::onIndicatorClick);

        if(TextUtils.isEmpty(userInfo.region_flag)){
            getView(R.id.country_icon).setVisibility(View.GONE);
        }else {
            getView(R.id.country_icon).setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(mActivity,(ImageView) getView(R.id.country_icon),userInfo.region_flag);
        }
        GlideUtils.loadCircleImage(mActivity,headImage,userInfo.getIcon());
        nameText.setText(userInfo.getNickname());
        CommonUtil.setSexAndAge(mContext, userInfo.getSex(), String.valueOf(userInfo.getAge()), sexText);
        descText.setText(TextUtils.isEmpty(userInfo.getDesc()) ? getString(R.string.others_friendship_declaration_empty_tips) : userInfo.getDesc());
        scoreText.setText(userInfo.getScore() + "");
        // The free icon shows only when the signed-in user isBoy and this profile isShowFree.
        freeIcon.setVisibility(userProviderService.getUserInfo().isBoy() && userInfo.isShowFree() ? View.VISIBLE : View.GONE);
        attentionView.setActivated(userInfo.is_follow == 1);

        headImage.setOnClickListener(this);
        attentionView.setOnClickListener(this);

        // Applies the current mode; in half-screen mode this also snaps the pager back to page 0.
        updateLayoutMode();

        // Party rooms need room details (game picture, seats, stream URL) that the profile does
        // not carry.
        if (userInfo.live_type == 2)loadPartyInfo();
    }

    /**
     * Jumps the pager without animation; onPageSelected then moves the strip selection and starts
     * or stops playback.
     */
    private void onIndicatorClick(BaseQuickAdapter adapter, View view, int position) {
        viewPager.setCurrentItem(position, false);
    }

    /**
     * The like, head and follow views get their listeners later, in initData and setupGallery,
     * because they depend on loaded data.
     */
    private void bindClicks() {
        detailView.setOnClickListener(this);
        chatText.setOnClickListener(this);
        videoChatLayout.setOnClickListener(this);
        backView.setOnClickListener(this);
        intoLiveLayout.setOnClickListener(this);
    }

    /**
     * bindToLifecycle ends the subscription with the fragment, and the disposable is also kept in
     * mCompositeDisposable.
     */
    private void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getInstance().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::onCommonEvent));
    }

    /**
     * Returns false, with a toast, for disabled or logged-out accounts and when no user is loaded;
     * only chat and video call are gated by it.
     */
    private boolean checkUserValid() {
        if (userInfo == null) return false;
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

    // 关注状态联动
    private void onCommonEvent(CommonEvent event) {
        if (userInfo == null) return;
        if (event.type == 10030) {
            if (event.userId == userInfo.getUser_id()) {
                userInfo.is_follow=event.status;
                attentionView.setActivated(userInfo.is_follow == 1);
            }
        }
        if (event.type == 10031) {
            if (event.userId == userInfo.getUser_id() && pictureInfo != null) {
                praisePicture();
            }
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_info_media;
    }

    /**
     * No presenter; every request is made directly from this fragment.
     */
    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    /**
     * Services and partyApi are resolved here, before any click or initData request can use them.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        attentionService = ARouterUtils.getService(AttentionService.class);
        userProviderService =  ARouterUtils.getService(UserProviderService.class);
        mineService =  ARouterUtils.getService(MineService.class);
        partyService = ARouterUtils.getService(PartyService.class);
        if (getArguments() != null)
            userInfo = getArguments().getParcelable("userInfo");

        headImage = getView(R.id.iv_head);
        likeLayout = getView(R.id.ll_like);
        circleImage = getView(R.id.circle);
        outerCircleImage = getView(R.id.circle1);
        gifImage = getView(R.id.iv_gif);
        // Glide.with(this) ties the animated image load to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.iv_live_des).into(gifImage);
        liveText = getView(R.id.tv_live);
        intoTipText = getView(R.id.tv_into_tip);
        detailView = getView(R.id.rl_to_detail);

        nameText = getView(R.id.tv_name);
        sexText = getView(R.id.tv_sex);
        scoreText = getView(R.id.tv_score);
        descText = getView(R.id.tv_dec);
        chatText = getView(R.id.tv_chat);
        videoChatLayout = getView(R.id.ll_video_chat);
        freeIcon = getView(R.id.free_icon);
        attentionView = getView(R.id.attention_view);
        priseView = getView(R.id.prise_view);
        priseNumberText = getView(R.id.prise_number);
        viewPager = getView(R.id.vp);
        // The pager does not save or restore its own position; the selected page is tracked in
        // currentPage instead.
        viewPager.setSaveEnabled(false);
        recyclerView = getView(R.id.recycler_view);
        bottomLayout = getView(R.id.bottom_layout);
        backView = getView(R.id.iv_back);
        downLayout = getView(R.id.ll_down);
        intoLiveLayout = getView(R.id.ll_into_live);

        bindClicks();
    }

    /**
     * An empty id becomes 0, and a non-numeric id makes Long.parseLong throw
     * NumberFormatException. The flow stops when hasPerformAccost returns true for the returned
     * data; otherwise checkMsg gets the config, the id and the data, which may be null.
     */
    public void startChat(String id) {
        mineService.getMsgCheck(TextUtils.isEmpty(id) ? 0 : Long.parseLong(id),
                new ResponseObserver<BaseResponse<MsgCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<MsgCheckDto> baseResponse) {
                        if (baseResponse.getData() != null
                                && CommonUtil.hasPerformAccost(baseResponse.getData().tips_msg,
                                baseResponse.getData().is_real_alert,
                                baseResponse.getData().is_self_alert, userProviderService.getUserInfo())) {
                            return;
                        }
                        CommonUtil.checkMsg(userProviderService.getConfigInfo(), id, baseResponse.getData());
                    }
                });
    }


    private VideoCallPopWindow videoCallPopWindow;

    /**
     * Gates run in order: a VIP popup when is_open_vip is 1 and the user is not VIP, a toast when
     * a call is already active, then two call tips. showCallTip2 gets a retry that goes straight
     * to checkVideoCall and skips the earlier gates.
     */
    public void startVideoCall(String id) {
        if (MMKVUtils.getInstance().decodeInt("is_open_vip") == 1 && !userProviderService.getUserInfo().isVip()) {
            PopVip.getOrCreate(ActivityCache.currentActivity).show();
            return;
        }
        if (IVideoCallService.getInstance().isInCall()) {
            ToastUtil.showToast(Utils.getContext(), Utils.getString(R.string.video_calling_text2));
            return;
        }

        if (CommonUtil.showCallTip(partyService)) return;
        if (CommonUtil.showCallTip2(partyService,()-> retryVideoCall(id))) return;

        checkVideoCall(id);
    }

    private CustomPopWindow popWindow;

    /**
     * One popup is created lazily with the first activity passed in and reused after that; only
     * its text and button are set again on each call.
     */
    public void showOffMikePopup(Activity activity) {
        if (popWindow == null) {
            popWindow = new CustomPopWindow(activity);
        }
        popWindow.setContent(activity.getString(com.evsato.party.R.string.off_mike_to_join_party_tips));
        popWindow.showSingleButtonWithColor(activity.getString(com.evsato.party.R.string.common_i_know), Utils.getColor(com.evsato.party.R.color.color_normal));
        popWindow.showPopupWindow();
    }

    /**
     * 切换全屏，半屏
     */
    public void toggleFullScreen() {
        // Each call flips the mode, re-applies the layout and may show the one-time guide.
        fullScreen=!fullScreen;
        updateLayoutMode();
        showGuideOnce();
    }

    /**
     * Swiping is allowed only in full screen, where the thumbnail strip replaces the bottom bar
     * and back button. Half-screen snaps to page 0, which fires onPageSelected and restarts
     * playback if the page changed.
     */
    public void updateLayoutMode() {
        viewPager.setUserInputEnabled(fullScreen);
        if (fullScreen) {
            recyclerView.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.GONE);
            backView.setVisibility(View.GONE);
        } else {
            viewPager.setCurrentItem(0,false);
            recyclerView.setVisibility(View.GONE);
            bottomLayout.setVisibility(View.VISIBLE);
            backView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Chat and video call check the account first; follow, like and join do not.
     */
    @Override
    public void onClick(View v) {
        int id=v.getId();
        if (id==R.id.tv_chat) {
            if (!checkUserValid()) return;
            startChat(userInfo.getUser_id() + "");
        } else if (id==R.id.ll_video_chat) {
            if (!checkUserValid()) return;
            startVideoCall(userInfo.getUser_id() + "");
        } else if (id==R.id.iv_back) {
            getActivity().finish();
        } else if (id==R.id.rl_to_detail
                || id==R.id.iv_head) {
            if (userFlowFragment != null) userFlowFragment.showDetailTab();

        } else if (id==R.id.attention_view) {
            followUser(userInfo.getUser_id());
        }  else if (id==R.id.prise_view) {
            // Null until the photo request succeeds.
            if (pictureInfo == null) return;

            if (pictureInfo.getIs_praise_picture()!=1) {
                likePicture(userInfo.getUser_id());
            } else {
                toastTip(getString(R.string.you_already_liked_it));
            }
        } else if (id==R.id.ll_into_live) {
            joinParty();
        }
    }

    /**
     * The server returns the resulting follow state, and the toast, view and model follow it.
     * Posting 10030 lets other instances update; this instance also receives its own event and
     * applies the same state again.
     */
    public void followUser(long userId) {
        attentionService = ARouterUtils.getService(AttentionService.class);
        attentionService.attentionUser(userId, new ResponseObserver<BaseResponse<Boolean>>() {
            @Override
            public void onSuccess(BaseResponse<Boolean> baseResponse) {
                if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;
                if (baseResponse.getData() == null) return;
                boolean followed = (boolean) baseResponse.getData();

                if (followed) {
                    toastTip(getString(R.string.follow_success));
                } else {
                    toastTip(getString(R.string.unfollow_success));
                }
                attentionView.setActivated(followed);
                if (userInfo != null) {
                    userInfo.is_follow=followed?1:0;
                }
                RxBus.getInstance().post(new CommonEvent(10030, userInfo.getUser_id(), userInfo.is_follow));
            }
        });
    }

    /**
     * 点赞
     * @param userId
     */
    public void likePicture(long userId) {
        // On success the like is applied here first and then broadcast as 10031 for other
        // instances showing the same user.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).praisePhoto(userId)
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                        if (com.netease.nim.uikit.common.media.imagepicker.Utils.isActivityDestroyed(getContext())) return;
                        praisePicture();
                        RxBus.getInstance().post(new CommonEvent(10031, userInfo.getUser_id()));
                    }
                }));
    }
    /**
     * Applies a like at most once: a count of 5 becomes 6, and later calls return early while the
     * flag is 1.
     */
    public void praisePicture() {
        if(pictureInfo.getIs_praise_picture()==1) return;

        pictureInfo.setIs_praise_picture(1);
        pictureInfo.setPraise_picture_count(pictureInfo.getPraise_picture_count()+1);
        priseView.setActivated(pictureInfo.getIs_praise_picture() == 1);
        priseNumberText.setText(String.valueOf(pictureInfo.getPraise_picture_count()));

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The player is released only when a video page was set up.
        if(hasVideo && galleryPagerAdapter!=null)galleryPagerAdapter.pausePlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        stopGallery();
    }

    @Override
    public void onResume() {
        super.onResume();
        startGallery();
    }

    /**
     * Only page 0 holds video, so any other page leaves resumed and playback unchanged.
     */
    public void startGallery() {
        if (currentPage!=0) return;
        resumed =true;
        if (hasVideo && galleryPagerAdapter!=null) galleryPagerAdapter.activate();
    }

    public void stopGallery() {
        resumed =false;
        if (hasVideo && galleryPagerAdapter!=null) galleryPagerAdapter.deactivate();
    }

    /**
     * When the floating party service is running and the user is on a seat in a different room
     * (stored param_id differs from the target), a popup asks them to leave the seat first.
     * Joining the same room goes ahead.
     */
    public void joinParty() {
        boolean isOinMike = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
//如果在麦上跳出提示弹出
        int paramId = MMKVUtils.getInstance().decodeInt("param_id");
        if (ServiceUtils.isServiceRunning(FloatPartyWindowService.class) && isOinMike && paramId != userInfo.getPlay_party().id) {
            showOffMikePopup(getActivity());
            return;
        }
        ServiceUtils.isServiceRunning(FloatPartyWindowService.class);
        mCompositeDisposable.add(partyApi.joinLeaveRoom(userInfo.getPlay_party().id,"in")
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
            @Override
            public void onSuccess(BaseResponse<JoinPartyDto> baseResponse) {
                // When a stored chat room id exists and the target is a different party, the
                // session is cleared and the old NIM chat room is exited before the new room
                // opens.
                String roomId = MMKVUtils.getInstance().decodeString("param_room_id");
                if (!TextUtils.isEmpty(roomId) && paramId != userInfo.getPlay_party().id) {
                    if (AppSettingsHolder.getInstance() != null && AppSettingsHolder.getInstance().getSession() != null) {
                        AppSettingsHolder.getInstance().getSession().clear();
                    }
                    NIMClient.getService(ChatRoomService.class).exitChatRoom(roomId);
                }
                Intent intent = new Intent(getActivity(), PartyRoomActivity.class);
                intent.putExtra("roomId", baseResponse.getData().getRoom().getRoom_id());
                intent.putExtra("id", "" + baseResponse.getData().getRoom().getId());
                intent.putExtra("roomType",baseResponse.getData().getRoom().getLive_type());
                intent.putExtra("partyData", (Parcelable) baseResponse.getData());
                // CLEAR_TOP with NEW_TASK brings an existing room screen forward and clears the
                // screens above it rather than stacking a second copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                getActivity().startActivity(intent);
            }
        }));
    }

    private void retryVideoCall(String id) {
        checkVideoCall(id);
    }

    /**
     * Static so it can serve as a method-reference click listener that hides the tapped guide.
     */
    private static void hideView(View view) {
        view.setVisibility(View.GONE);
    }

    /**
     * The flag is stored before inflating, so the guide shows at most once while the stored value
     * lasts; ViewStub.inflate may only be called once, and this check keeps it to one call.
     */
    private void showGuideOnce() {
        if (MMKVUtils.getInstance().decodeBoolean("guide_immersion_view2")) return;
        MMKVUtils.getInstance().encode("guide_immersion_view2", Boolean.TRUE);
        ViewStub viewStub = getView(R.id.view_stub);
        viewStub.inflate().setOnClickListener(UserInfoMediaFragment::hideView);

    }

    /**
     * Feeds the pager adapter the room's game picture and stream URL, each only when non-empty,
     * and the seat list.
     */
    private void loadPartyInfo() {
        mCompositeDisposable.add(partyApi.joinOrLeaveRoom(userInfo.getPlay_party().id,"in",0)
                .compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<JoinPartyDto> baseResponse) {
                        if (!TextUtils.isEmpty(baseResponse.getData().getRoom().getGame_pic())) {
                            galleryPagerAdapter.loadGameIcon(baseResponse.getData().getRoom().getGame_pic());
                        }
                        galleryPagerAdapter.setSeatList(baseResponse.getData().getMicrophone());
                        if (!TextUtils.isEmpty(baseResponse.getData().getRoom().getRtmp_pull_url())){
                            galleryPagerAdapter.setVideoUrl(baseResponse.getData().getRoom().getRtmp_pull_url());
                        }
                    }
                }));
    }

    /**
     * An empty id becomes 0. When hasPerformAccost does not stop the flow, any popup still showing
     * is dismissed so only one is open. The new popup's callback posts VoiceChatEvent 1063, clears
     * the match type and sends a call message from the current user to id.
     */
    public void checkVideoCall(String id) {
        mineService.getCallCheck(TextUtils.isEmpty(id) ? 0 : Long.parseLong(id),1,0,
                new ResponseObserver<BaseResponse<CallCheckDto>>() {
                    @Override
                    public void onSuccess(BaseResponse<CallCheckDto> response) {
                        if (response.getData() != null
                                && CommonUtil.hasPerformAccost(response.getData().tips_msg,
                                response.getData().is_real_alert,
                                response.getData().is_self_alert, userProviderService.getUserInfo())) {
                            return;
                        }
                        if (videoCallPopWindow != null && videoCallPopWindow.isShowing()) {
                            videoCallPopWindow.dismiss();
                        }
                        videoCallPopWindow = new VideoCallPopWindow(mActivity, 3, id);
                        videoCallPopWindow.setCallData(response.getData());
                        videoCallPopWindow.setCallback(callType -> {
                            RxBus.getInstance().post(new VoiceChatEvent(1063));
                            userProviderService.setMatchType("");
                            ChatMsgUtil.callMessage(callType, String.valueOf(userProviderService.getUserId()), id, "", false);
                        });
                        videoCallPopWindow.showPopupWindow();
                    }
                });
    }

}
