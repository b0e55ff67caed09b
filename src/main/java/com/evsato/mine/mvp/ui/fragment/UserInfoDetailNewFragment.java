/*
 * Shows a user profile page, either the viewer's own or another user's. An empty targetUserId
 * selects the viewer's own page; it is empty when the argument UserInfo has user id 0. initUI
 * reads the parcelled UserInfo, binds the views and builds the two-tab pager. initData then sets
 * up the page-state manager, audio player and bus subscription and calls loadUserData, which
 * renders through updateUserView and asks the presenter for photos. Presenter callbacks write
 * accost, follow and photo results back into the shared userInfo field and its views. Guardian
 * data is fetched again on every resume, and voice-signature playback links AudioPlayer callbacks
 * to a Timer countdown.
 */
package com.evsato.mine.mvp.ui.fragment;

import app.config.AppConfig;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.SecretPhotosInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.player.OnPlayListener;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.adapter.MyBannerImageAdapter;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseFragment;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.UserGame;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.VoiceChatEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AttentionService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.MineTrendProvider;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.AnimationUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.FastBlurUtility;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.ShareBitmapUtils;
import com.evsato.lib_common.utils.StatusBarUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.MyBannerImageHolder;
import com.evsato.lib_common.widget.pop.ComfrimAndCanclePopWindow;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.lib_common.widget.pop.MineDetailMorePopWindow;
import com.evsato.lib_common.widget.pop.SendTrendPop;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;
import com.evsato.mine.R;
import com.evsato.mine.adapter.PhotoAdapter;
import com.evsato.mine.entity.GuardianRelationshipBean;
import com.evsato.mine.mvp.ui.activity.GradeIntroduceActivity;
import com.evsato.mine.mvp.ui.activity.GuardDetailActivity;
import com.evsato.mine.mvp.ui.activity.MineInfoActivity;
import com.evsato.mine.mvp.ui.activity.MineLabelActivity;
import com.evsato.mine.mvp.ui.activity.UserLabelActivity;
import com.evsato.mine.mvp.ui.activity.VoiceSignActivity;
import com.evsato.mine.utils.CenterLinearLayoutManager;
import com.evsato.mine.widget.pop.GuardPopWindow;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;
import com.evsato.trend.mvp.ui.fragment.CustomTrendFragment;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.api.ApiService;
import app.account.presenter.SecretPhotoPresenter;
import app.mine.exchange.UserInfoBackListener;
import app.mine.view.SecretPhotoHelper;
import app.mine.view.SecretPhotoView;
import app.party.api.PartyApi;
import bus.RxBus;
import locator.ServiceLocator;
import app.settings.AppSettingsHolder;

/**
 * Description :个人信息TAB
 */

public class UserInfoDetailNewFragment extends BaseMvpFragment<SecretPhotoView, SecretPhotoPresenter>
        implements SecretPhotoView,View.OnClickListener, CustomTrendFragment.TrendFragmentListener{
    /**
     * Resolved through ServiceLocator in initUI and then read throughout for the viewer's own
     * UserInfo, config and id, so code running before initUI would see null here.
     */
    UserProviderService userProvider;
    /**
     * Empty when the argument UserInfo has user id 0, otherwise its decimal id; most
     * own-versus-other branches test its emptiness, and id-based requests turn it back into a long
     * with Long.parseLong.
     */
    private String targetUserId;
    private LinearLayout unactivatedLayout;
    private LinearLayout intoLiveLayout;
    private ImageView moreView;
    private RelativeLayout guardLayout;
    private ConstraintLayout voiceLayout;
    private TextView voiceTimeText;
    private  ImageView voiceIcon;
    private TextView videoFeeText;
    private View coinLayout;
    private View videoChatView;
    private  View freeIcon;

    /**
     * The profile being shown; set from the fragment arguments in initUI, replaced in
     * onSecretUserInfo, and changed in place for follow and accost state so later clicks read the
     * updated values.
     */
    private UserInfo userInfo;
    private CustomPopWindow customPopWindow;
    private AppBarLayout appBarLayout;
    /**
     * Header scroll distance, 420dp converted to pixels in initData, at which the toolbar title
     * and icons reach full opacity.
     */
    private int maxScrollOffset;
    private ImageView backView;
    private ImageView toolbarBackView;
    private TextView titleText;
    private Toolbar toolbar;
    private ImageView realPeopleIcon;
    private ImageView authIcon;

    /**
     * The host registers here to receive back-navigation requests; both back buttons call the
     * listener instead of finishing anything themselves, so with no listener set they have no
     * effect.
     */
    public void setJumpListener(JumpListener jumpListener) {
        this.jumpListener = jumpListener;
    }

    private JumpListener jumpListener;

    /**
     * Callback to the host for navigation this fragment asks for; the only tag sent is "jump",
     * from the two back buttons.
     */
    public interface JumpListener {
        void onJump(String jumpTag);
    }

    /**
     * Latest result of requestGuardianInfo; null until the first non-null response, and passed as
     * a Serializable extra to GuardDetailActivity.
     */
    private GuardianRelationshipBean guardianBean;
    private TextView editText;
    private View accostLayout;
    private TextView chatMessageText;
    private LinearLayout onlineLayout;
    private ImageView accostIcon;
    /**
     * The single countdown task for voice playback; startVoicePlayTimer replaces it and
     * stopVoicePlayTimer cancels it, so at most one is scheduled.
     */
    private TimerTask playTimerTask;
    // 播放计时器
    private Timer timer;
    // 语音时长---总时长
    private int voiceDuration;
    // 语音时长---播放了多少秒
    private int playedSeconds;
    // 播放器
    private AudioPlayer audioPlayer;
    private TextView followText;


    // 状态显示【页面状态管理器】
    private PageStateManager pageStateManager;

    private TextView signText;
    private TextView myPhotoText;
    private Banner banner;
    private TextView currentNumText;
    private TextView nameText;
    private ImageView myHeadIcon;

    private List fragmentList;
    /**
     * Backing list of the thumbnail strip; onFriendsLoaded refills it with the avatar at index 0
     * followed by the loaded photo URLs.
     */
    private List photoUrls;
    private PhotoAdapter photoAdapter;
    private RecyclerView photoRecycler;
    /**
     * Nine, the same page size that updateUserView passes literally to both presenter photo loads.
     */
    private final int maxPhotoCount = 9;

    private ImageView publishView;
    /**
     * Tab icon resources, one per tab in the same order as the pager pages; selectedIcons holds
     * the matching selected versions.
     */
    private final int[] normalIcons = {
            R.mipmap.mine_ic_tab_about_normal,
            R.mipmap.mine_ic_tab_trend_normal,
    };
    private final int[] selectedIcons = {
            R.mipmap.mine_ic_tab_about_selector,
            R.mipmap.mine_ic_tab_trend_selector
    };

    /**
     * True only between onResume and onPause; isFirstShow below is reset to true on every pause
     * and cleared on the following resume.
     */
    private boolean isResumed = false;
    private boolean isFirstShow = true;
    private SendTrendPop sendTrendPop;
    private ConfigInfo configInfo;
    private TextView sexText;
    private ImageView avatarView;
    private ImageView addGuardIcon;
    private FrameLayout otherLayout;
    private MineTrendProvider trendProvider;
    private View bottomLayout;
    private ImageView gameActivatedIcon;
    private ImageView vipIcon;
    private ImageView gifView;
    private TextView liveTipText;

    /**
     * Renders a freshly loaded profile. It shows the content state, then warns with a popup when
     * the user is disabled and another when logged out; both can appear together and rendering
     * continues either way. It reads the userInfo field for those checks and item for online and
     * free flags; every caller passes the field's current value. It then sets the action areas by
     * comparing sexes, fills the detail views, and starts the photo load whose results come back
     * through the SecretPhotoView callbacks.
     */
    private void updateUserView(UserInfo item) {
        if (pageStateManager!=null){
            pageStateManager.showContent();
        }
        if (userInfo.isDisable()) {
            new CustomPopWindow(mContext).setContent(getString(R.string.user_is_disable)).
                    hideButtons().setSureText(getString(R.string.common_i_know)).showPopupWindow();
        }

        if (userInfo.isLogout()) {
            new CustomPopWindow(mContext).setContent(getString(R.string.user_no_exist)).
                    hideButtons().setSureText(getString(R.string.common_i_know)).showPopupWindow();
        }
        // When the provider has no signed-in user the bottom, other and edit areas keep whatever
        // visibility they already had.
        UserInfo userInfo1 = userProvider.getUserInfo();
        if (userInfo1 != null) {
            // On the viewer's own page the bottom and other action areas are hidden and the edit
            // button is shown.
            if (TextUtils.isEmpty(targetUserId)) {
                bottomLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.GONE);
                editText.setVisibility(View.VISIBLE);
            } else {
                // Actions appear only across sexes: for example a girl viewer on a boy's page sees
                // them. For same-sex pairs only the bottom bar is hidden; otherLayout and the edit
                // button are left as they were.
                if ((userProvider.getUserInfo().isGirl() && userInfo.isBoy())||(userProvider.getUserInfo().isBoy() && userInfo.isGirl())){
                    bottomLayout.setVisibility(View.VISIBLE);
                    otherLayout.setVisibility(View.VISIBLE);
                    editText.setVisibility(View.GONE);
                }else{
                    bottomLayout.setVisibility(View.GONE);
                }
            }
        }
        updateDetailViews();
        // The own page loads the viewer's photo page; another user's page loads that user's list
        // by parsed id, both with page size 9.
        if(TextUtils.isEmpty(targetUserId)) {
            presenter.loadPhotoPage(9);
        }else{
            presenter.loadSecretList(9,Long.parseLong(targetUserId));
            // The online badge is only ever switched to visible here; nothing in this method hides
            // it again.
            if(item.getIs_online()==1){
                onlineLayout.setVisibility(View.VISIBLE);
            }
        }
        // The free badge needs both conditions, for example a boy viewer on a profile whose
        // isShowFree is true.
        freeIcon.setVisibility(userProvider.getUserInfo().isBoy()
                && item.isShowFree()?View.VISIBLE:View.GONE);

    }

    /**
     * Fills every detail view from the userInfo field and returns early when it is null. It covers
     * region, VIP, game status, name, avatar, declaration, accost button, guardian entry, live
     * entry, follow button, coin area and video price. Own-versus-other differences come from
     * targetUserId, and some switches come from stored settings read through MMKVUtils.
     */
    private void updateDetailViews() {
        if (userInfo==null)
            return;

        // 国籍
        TextView countryName = getView(R.id.country_name);
        // Region name and flag are hidden independently, so a region with no flag URL still shows
        // its text.
        if(TextUtils.isEmpty(userInfo.region)) {
            countryName.setVisibility(View.GONE);
        }else{
            countryName.setVisibility(View.VISIBLE);
            countryName.setText(userInfo.region);
        }
        if(TextUtils.isEmpty(userInfo.region_flag)) {
            getView(R.id.country_icon).setVisibility(View.GONE);
        }else{
            getView(R.id.country_icon).setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(mActivity, (ImageView) getView(R.id.country_icon), userInfo.region_flag);

        }
        // The VIP badge follows the shown user's flag, not the viewer's.
        if (userInfo.isVip())
            vipIcon.setVisibility(View.VISIBLE);
        else
            vipIcon.setVisibility(View.GONE);
        // 游戏状态显示，
        if (userInfo.is_show_game_status == 1) {
            // Game status has three outcomes: activated icon when has_play_game is 1, the
            // unactivated prompt otherwise, and neither when is_show_game_status is not 1.
            if (userInfo.has_play_game == 1) {
                gameActivatedIcon.setVisibility(View.VISIBLE);
                unactivatedLayout.setVisibility(View.GONE);
            } else {
                gameActivatedIcon.setVisibility(View.GONE);
                unactivatedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            gameActivatedIcon.setVisibility(View.GONE);
            unactivatedLayout.setVisibility(View.GONE);
        }
        nameText.setText(userInfo.getNickname());
        // The placeholder is chosen by sex: 1 gives the boy image and any other value the girl
        // image.
        GlideUtils.loadImage(mActivity, avatarView, userInfo.getIcon(),
                userInfo.getSex()==1?R.mipmap.ld_tx_boy_img_small:R.mipmap.ld_tx_girl_img_small);
        GlideUtils.loadCircleImage(mActivity, myHeadIcon, userInfo.getIcon());
        // Each side has its own fallback text for an empty declaration; the photo link is hidden
        // on both sides.
        if (!TextUtils.isEmpty(targetUserId)) {
            signText.setText(TextUtils.isEmpty(userInfo.getDesc())?
                    getString(R.string.others_friendship_declaration_empty_tips): userInfo.getDesc());
            myPhotoText.setVisibility(View.GONE);
        } else {
            myPhotoText.setVisibility(View.GONE);
            signText.setText(TextUtils.isEmpty(userInfo.getDesc())?
                    getString(R.string.friendship_declaration_tips): userInfo.getDesc());
        }
        CommonUtil.setSexAndAge(mContext, userInfo.getSex(),
                String.valueOf(userInfo.getAge()), sexText);
        // The more menu exists only on another user's page, since its actions parse targetUserId
        // as a user id.
        if (!TextUtils.isEmpty(targetUserId)) {
            moreView.setVisibility(View.VISIBLE);
        } else {
            moreView.setVisibility(View.GONE);
        }

        // With config present and a viewer whose sex is not 1, the button reads accost with the
        // icon shown while is_accost is 0, otherwise private message with the icon hidden. The new
        // style always animates the icon; the old style animates only when infoBtnTextUpdate3 is
        // false. Without config, or for a sex-1 viewer, the else branch only sets and animates the
        // icon and leaves the text as it was.
        if(configInfo!=null&&configInfo.share_config!=null&&userProvider.getUserInfo().getSex() != 1) {
            if(configInfo.share_config.is_detail_style_new ==1){
                if (userInfo.getIs_accost() == 0) {
                    accostText.setText(getString(R.string.accost_txt));
                    accostIcon.setImageResource(R.drawable.me_ds_icon);
                    AnimationUtil.createAnimation(accostIcon);
                    accostIcon.setVisibility(View.VISIBLE);
                } else {
                    accostText.setText(getString(R.string.private_message));
                    accostIcon.setVisibility(View.GONE);
                }
            }else{
                if(CommonUtil.infoBtnTextUpdate3(userProvider)) {
                    if (userInfo.getIs_accost() == 0) {
                        accostText.setText(getString(R.string.accost_txt));
                        accostIcon.setVisibility(View.VISIBLE);
                        accostIcon.setImageResource(R.drawable.me_ds_icon);
                    } else {
                        accostIcon.setVisibility(View.GONE);
                        accostText.setText(getString(R.string.private_message));
                    }
                }else{
                    if (userInfo.getIs_accost() == 0) {
                        accostText.setText(getString(R.string.accost_txt));
                        accostIcon.setVisibility(View.VISIBLE);
                        accostIcon.setImageResource(R.drawable.me_ds_icon);
                        AnimationUtil.createAnimation(accostIcon);
                    } else {
                        accostIcon.setVisibility(View.GONE);
                        accostText.setText(getString(R.string.private_message));
                    }
                }
            }
        }else{
            accostIcon.setImageResource(R.drawable.me_ds_icon);
            AnimationUtil.createAnimation(accostIcon);
        }

        // The guardian entry needs the stored is_open_guardian switch to be non-zero and the shown
        // user's open_hidden_guardian not to be "1".
        if (MMKVUtils.getInstance().decodeInt("is_open_guardian") == 0) {
            guardLayout.setVisibility(View.GONE);
        } else {
            if ("1".equals(userInfo.getOpen_hidden_guardian())) {
                guardLayout.setVisibility(View.GONE);
            } else {
                guardLayout.setVisibility(View.VISIBLE);
            }
        }
        // live_type 1 shows the living text and every other value the party text; the entry shows
        // for live_type 1 or 2 or is_live 1.
        liveTipText.setText(userInfo.live_type == 1 ? getString(R.string.is_living) : getString(R.string.is_parting));
        if (userInfo.live_type == 1 || userInfo.live_type == 2 || userInfo.is_live == 1) {
            intoLiveLayout.setVisibility(View.VISIBLE);
        } else {
            intoLiveLayout.setVisibility(View.GONE);
        }

        // On the own page follow and live entry are forced hidden after the checks above,
        // overriding them.
        if (TextUtils.isEmpty(targetUserId)) {
            followText.setVisibility(View.GONE);
            intoLiveLayout.setVisibility(View.GONE);
        } else {
            followText.setVisibility(View.VISIBLE);
        }
        // The coin area shows for VIP viewers, or for anyone when the stored is_show_coin_relative
        // flag is 1.
        if (userProvider.getUserInfo().isVip()){
            coinLayout.setVisibility(View.VISIBLE);
        }else if(MMKVUtils.getInstance().decodeInt("is_show_coin_relative")==1){
            coinLayout.setVisibility(View.VISIBLE);
        }else{
            coinLayout.setVisibility(View.GONE);
        }
        // Price text: home_video_coin of -1, or equal to video_coin, shows video_coin; any other
        // value shows home_video_coin. Example: video_coin 60 with home_video_coin -1 gives
        // "60/Min", and with home_video_coin 30 gives "30/Min".
        if(userInfo.home_video_coin==-1||userInfo.home_video_coin == userInfo.video_coin){
            videoFeeText.setText(userInfo.video_coin+"/"+"Min");
        }else if(userInfo.home_video_coin==0){
            videoFeeText.setText(userInfo.home_video_coin+"/"+"Min");
        }else{
            videoFeeText.setText(userInfo.home_video_coin+"/"+"Min");
        }
    }
    /**
     * Called from onPrepared, once audio is ready. It swaps in the pause icon and creates the
     * Timer lazily, because stopVoicePlayTimer cancels and drops it and a cancelled
     * java.util.Timer cannot take new tasks. Any previous task is cancelled first so only one
     * countdown runs.
     */
    private void startVoicePlayTimer() {
        voiceIcon.setImageResource(R.mipmap.iv_audio_pause);
        if (timer == null) {
            timer = new Timer();
        }
        if (playTimerTask != null) {
            playTimerTask.cancel();
            playTimerTask = null;
        }
        // Runs on the Timer's background thread and counts playedSeconds down without going below
        // zero. Example: a 5-second voice shows "4s" after the first second and stays at "0s" once
        // it gets there.
        playTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (playedSeconds > 0) {
                    playedSeconds--;
                }
                if (audioPlayer != null&&audioPlayer.isPlaying()) {
                    // Views may only be touched on the main thread, so the label update is posted
                    // there, and only while the player is still playing.
                    mActivity.runOnUiThread(()-> refreshPlayedSeconds() );
                }
            }

            private void refreshPlayedSeconds() {
                voiceTimeText.setText(String.format("%ss", playedSeconds));
            }
        };
        // The first tick comes one second after start and then every second, so the full duration
        // stays on screen for the first second.
        timer.schedule(playTimerTask, 1000, 1000);
    }
    /**
     * Resets the icon to stopped and the label to the full duration, then cancels and drops both
     * the Timer and the task so the next start builds fresh ones. Called on completion, on
     * interrupt and from onDestroy.
     */
    private void stopVoicePlayTimer() {
        voiceIcon.setImageResource(R.mipmap.mine_ic_voice_stop);
        voiceTimeText.setText(String.format("%ss", voiceDuration));
        if (timer != null) {
            timer.cancel();
            timer.purge();
            timer = null;
        }
        if (playTimerTask != null) {
            playTimerTask.cancel();
            playTimerTask = null;
        }
    }
    /**
     * Opens the party game list route with an empty string argument; openPartyGameList exposes it
     * publicly.
     */
    private static void navigateToPartyGameList() {
        ARouterUtils.toPartyGameList("");
    }

    /**
     * Builds the fragment with the profile stored as a Parcelable under "userInfo", the key initUI
     * reads back; a user id of 0 in it selects own-page mode.
     */
    public static UserInfoDetailNewFragment newInstance(UserInfo userInfo) {
        Bundle args = new Bundle();
        args.putParcelable("userInfo", userInfo);
        UserInfoDetailNewFragment fragment = new UserInfoDetailNewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets up data after the views exist, relying on userProvider, photoRecycler and appBarLayout
     * assigned in initUI. The lists are created before loadUserData because the photo callbacks
     * write into photoUrls. The player listener and scroll listener are attached last.
     */
    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        photoUrls = new ArrayList<>();
        maxScrollOffset = DensityUtils.dp2px(getActivity(), 420);
        configInfo = userProvider.getConfigInfo();
        audioPlayer = new AudioPlayer(BaseApplication.getInstance());
        subscribeEvents();
        // The page-state manager wraps the root view: retry shows loading and reloads, the custom
        // error layout has an exit action that finishes the host activity.
        pageStateManager = PageStateManager.register(getView(R.id.rl_root), new PageStateCallback() {
            @Override
            public void onRetry(View v) {
                pageStateManager.showLoading();
                loadUserData();
            }

            @Override
            public int customErrorLayoutId() {
                return R.layout.pager_error_exit;
            }

            @Override
            public void onExit() {
                getActivity().finish();
            }
        });
        // With no network at start only the error state is shown and nothing loads; the retry
        // callback does the first load later.
        if (!NetworkUtils.isConnected()) {
            pageStateManager.showError(null);
        } else {
            pageStateManager.showContent();
            loadUserData();
        }
        (animationView = (LottieAnimationView) getView(R.id.animation_view)).setImageAssetsFolder("gift/");
        photoAdapter = new PhotoAdapter(photoUrls);
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setSelectedPosition(0);
        // Thumbnail taps: an entry equal to "ADD" opens photo management only on the own page; any
        // other entry moves the banner and highlights that thumbnail.
        photoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (TextUtils.equals("ADD", (CharSequence) photoAdapter.getData().get(position))) {
                    if (TextUtils.isEmpty(targetUserId)) {
                        ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
                    }
                } else {
                    // The banner pager index is one ahead of the thumbnail index, so thumbnail 0
                    // selects pager item 1.
                    banner.getViewPager2().setCurrentItem(position+1);
                    photoAdapter.setSelectedPosition(position);
                }
            }
        });

        // Header scroll changes are forwarded to onAppBarOffsetChanged, which fades the toolbar.
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
        // Playback state drives the countdown: completion and interrupt stop it, prepared starts
        // it. onError and onPlaying have empty bodies, so the label is driven only by the Timer.
        audioPlayer.setOnPlayListener(new OnPlayListener() {
            // 播放完成
            @Override
            public void onCompletion() {
                Utils.logE("mIjkPlayer - onCompletion");
                stopVoicePlayTimer();
            }

            // 播放被中断
            @Override
            public void onInterrupt() {
                Utils.logE("mIjkPlayer - onInterrupt");
                stopVoicePlayTimer();
            }

            // 发生错误
            @Override
            public void onError(String s) {

            }

            // start() 后，音频准备完成，会触发 首次播放
            @Override
            public void onPrepared() {
                Utils.logE("mIjkPlayer - onPrepared");
                // 启动播放的 计时器
                startVoicePlayTimer();
            }

            // 余下的播放进度回调
            @Override
            public void onPlaying(long currTime) {

            }
        });

    }
    private LottieAnimationView animationView;
    /**
     * Fades the toolbar as the header collapses. The offset is negative while collapsing, so its
     * absolute value is used, capped at maxScrollOffset and scaled to 0..255. Example:
     * maxScrollOffset 1260px and offset -630 give 0.5 and alpha 127, and the title text is set
     * only once past 0.5. The toolbar is marked selected after 100px of scroll.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int currScrollOffset = Math.abs(verticalOffset);
        toolbar.setSelected(currScrollOffset > 100);
        float alphaPercent = (float) Math.min(maxScrollOffset, currScrollOffset) / maxScrollOffset;
        if (alphaPercent > 0.5) {
            if (userInfo!=null)
                titleText.setText(userInfo.getNickname());
        }
        int alpha = (int) (alphaPercent * 255.0F);
        // Text and icons stay white; only the alpha changes, applied as text color and as a color
        // filter on the three toolbar icons.
        int textColor = Color.argb(alpha, 255, 255, 255);
        int iconColor = Color.argb(alpha, 255, 255, 255);
        titleText.setTextColor(textColor);
        backView.setColorFilter(iconColor);
        toolbarBackView.setColorFilter(textColor);
        moreView.setColorFilter(textColor);
        if (alpha > 150) {
            StatusBarUtil.setLightStatusBar(mActivity, false, true);
        } else {
            StatusBarUtil.setLightStatusBar(mActivity, false, true);
        }
    }

    /**
     * Dispatches bus events by type code. Most codes reload data through the presenter, the
     * own-page-only code reloads only when targetUserId is empty, and one finishes the activity.
     * Type 10030 carries a user id and follow status and updates the follow button only when the
     * id matches the shown user; onPhotoToggled posts that same type, so every subscriber showing
     * that user stays in sync.
     */
    private void handleCommonEvent(CommonEvent event) {
        if (event.type == 1008 || event.type == 1068) {
            presenter.reloadUserInfo(3);
        } else if (event.type == 1004) {
            presenter.loadMyInfo();
        } else if (event.type == 1043) {
            if (TextUtils.isEmpty(targetUserId)) {
                presenter.loadMyInfo();
            }
        } else if (event.type == 1064) {
            mActivity.finish();
        } else if(event.type == 1099){
            requestGuardianInfo();
        }else if(event.type == 10030){
            if(event.userId==userInfo.getUser_id()){
                userInfo.is_follow = event.status;
                if(userInfo.is_follow==1){
                    followText.setText(getString(R.string.has_follow));
                }else{
                    followText.setText(getString(R.string.follow_txt));
                }
            }
        }
    }

    /**
     * The subscription goes into mCompositeDisposable and is bound to the fragment lifecycle, so
     * events stop arriving once that lifecycle ends.
     */
    private void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getDefault()
                .toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(event -> handleCommonEvent(event)));
    }

    /**
     * Builds the two pages: the about page with the id and profile, and the trend page with -1 in
     * place of an id on the own page. The pager does not save its own view state, and an offscreen
     * limit of 1 keeps the neighbouring page alive. Tab titles differ for own and other pages.
     */
    private void initViewPager() {
        TabLayout tabLayout = getView(R.id.tab_layout);
        ViewPager2 viewPager = getView(com.evsato.trend.R.id.vp);
        viewPager.setSaveEnabled(false);
        ArrayList fragments = new ArrayList<>();
        fragments.add(MineDetailNewFragment.newInstance(targetUserId, userInfo));
        fragments.add(CustomTrendFragment.newInstance(0, TextUtils.isEmpty(targetUserId) ? -1L : Long.parseLong(targetUserId), this));
        String[] titles = {getString(TextUtils.isEmpty(targetUserId) ? R.string.about_me : R.string.about_other),
                getString(R.string.trend)};
        viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));
        new TabLayoutMediator(tabLayout, viewPager, (tab, position) -> setupTab(titles, tab, position)).attach();
        viewPager.setOffscreenPageLimit(1);
        viewPager.setCurrentItem(0);
    }

    /**
     * Each tab gets an inflated text view with no background and no padding.
     */
    private void setupTab(String[] titles, TabLayout.Tab tab, int position) {
        TextView tabText = (TextView) getLayoutInflater().inflate(R.layout.view_text2, null);
        tabText.setText(titles[position]);
        tab.setCustomView(tabText);
        tab.view.setBackground(null);
        tab.view.setOnLongClickListener(v -> onTabLongClick(v));
        tab.view.setPadding(0, 0, 0, 0);
    }

    // 拦截标签长按
    private static boolean onTabLongClick(View view) {
        // Returning true consumes the long press, so the tab's default long-press handling never
        // runs.
        return true;
    }

    /**
     * Gate for chat, accost, video and photo actions: false when there is no profile, and false
     * with a toast when the user is disabled or logged out.
     */
    private boolean checkUserAvailable() {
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
     * Reads the profile argument and binds every view. A missing argument leaves userInfo and
     * targetUserId null; TextUtils.isEmpty treats null as empty, so that case takes the own-page
     * branches. The pager is built here, before the photo strip, and the follow button visibility
     * is set once more at the end.
     */
    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            userInfo = getArguments().getParcelable("userInfo");
            if(userInfo.getUser_id()==0){
                targetUserId = "";
            }else {
                targetUserId = "" + userInfo.getUser_id();
            }
        }

        // The party API client is created here for joinParty.
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);

        userProvider = ServiceLocator.of(UserProviderService.class).get();
        trendProvider = ServiceLocator.of(MineTrendProvider.class).get();



        voiceLayout = getView(R.id.ll_voice);
        voiceTimeText = getView(R.id.tv_voice_time);
        voiceIcon=getView(R.id.iv_voice);
        gameActivatedIcon = getView(R.id.iv_game_activated);
        gameActivatedIcon.setOnClickListener(this);
        vipIcon = getView(R.id.iv_vip);
        unactivatedLayout = getView(R.id.ll_unactivated);
        unactivatedLayout.setOnClickListener(this);
        avatarView=getView(R.id.iv_avatar);
        intoLiveLayout=getView(R.id.ll_into_live);
        gifView=getView(R.id.iv_gif);
        // The animated live indicator is loaded through Glide, tied to this fragment's lifecycle.
        Glide.with(this).load(R.drawable.iv_live_gif_small).into(gifView);
        backView=getView(R.id.iv_back);
        liveTipText=getView(R.id.tv_live_tip);
        appBarLayout = getView(R.id.app_bar_layout);
        addGuardIcon = getView(R.id.iv_add_sh);
        myHeadIcon = getView(R.id.iv_my_head);
        toolbar = getView(R.id.toolbar);
        toolbarBackView = getView(R.id.tob_back);
        onlineLayout = getView(R.id.ll_online);
        bottomLayout = getView(R.id.ll_bottom);
        publishView = getView(R.id.iv_publish);
        publishView.setOnClickListener(this);

        banner = getView(R.id.banner);
        currentNumText = getView(R.id.tv_current_num);
        titleText = getView(R.id.tob_title);
        moreView = getView(R.id.tob_more);
        nameText = getView(R.id.tv_name);
        signText = getView(R.id.tv_sign);
        // The declaration follows the stored RTL setting rather than the system layout direction.
        if (MMKVUtils.getInstance().isRTL()){
            signText.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        myPhotoText = getView(R.id.viewMyPhoto);
        editText = getView(R.id.tv_edit);
        editText.setOnClickListener(this);
        accostLayout = getView(R.id.ll_accost);
        chatMessageText = getView(R.id.tv_chat_message);
        accostText = getView(R.id.tv_accost);
        accostIcon = getView(R.id.iv_accost);
        sexText = getView(R.id.iv_sex);
        realPeopleIcon = getView(R.id.iv_real_people);
        authIcon = getView(R.id.iv_auth);
        otherLayout = getView(R.id.ll_other);
        coinLayout = getView(R.id.user_coin_layout);
        guardLayout = getView(R.id.rl_shou_hu);
        followText = getView(R.id.viewFollow);
        videoFeeText = getView(R.id.tvVideoFee);
        freeIcon = getView(R.id.free_icon);
        videoChatView = getView(R.id.viewVideoChat);
        initViewPager();

        photoRecycler = getView(R.id.rv_photo);
        // The thumbnail layout manager takes its RTL decision from the same stored setting and
        // scrolls horizontally.
        CenterLinearLayoutManager centerLayoutManager = new CenterLinearLayoutManager(mActivity){
            @Override
            protected boolean isLayoutRTL() {
                return MMKVUtils.getInstance().isRTL();
            }
        };
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        photoRecycler.setLayoutManager(centerLayoutManager);

        realPeopleIcon = getView(R.id.iv_real_people);
        authIcon = getView(R.id.iv_auth);

        bindClickListeners();

        if (TextUtils.isEmpty(targetUserId)) {
            followText.setVisibility(View.GONE);
        } else {
            followText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Routes every bound view to onClick, which tells them apart by view id.
     */
    private void bindClickListeners() {
        backView.setOnClickListener(this);
        intoLiveLayout.setOnClickListener(this);
        toolbarBackView.setOnClickListener(this);
        guardLayout.setOnClickListener(this);
        myPhotoText.setOnClickListener(this);
        moreView.setOnClickListener(this);
        accostLayout.setOnClickListener(this);
        getView(R.id.tv_chat_message).setOnClickListener(this);
        getView(R.id.tv_call_video).setOnClickListener(this);
        getView(R.id.rl_guard).setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        voiceIcon.setOnClickListener(this);
        followText.setOnClickListener(this);
        videoChatView.setOnClickListener(this);
    }

    /**
     * Renders the profile on both pages. For another user it also fetches follow state and picks
     * the opposite-sex section. The girl_call button is wired only when a girl views a boy;
     * same-sex pairs change neither section.
     */
    private void loadUserData()
    {
        if (TextUtils.isEmpty(targetUserId)) {
            updateUserView(userInfo);
        } else {
            updateUserView(userInfo);
            refreshAttentionState();

            UserInfo userInfoPdp=userProvider.getUserInfo();
            if (userInfoPdp!=null){
                userInfoPdp.getSex();
            }
                if (userProvider.getUserInfo().isBoy() && userInfo.isGirl()) {
                    getView(R.id.ll_boy_see_girl).setVisibility(View.VISIBLE);
                    getView(R.id.ll_girl_see_boy).setVisibility(View.GONE);

                } else if (userProvider.getUserInfo().isGirl() && userInfo.isBoy()){
                    getView(R.id.ll_boy_see_girl).setVisibility(View.GONE);
                    getView(R.id.ll_girl_see_boy).setVisibility(View.VISIBLE);
                    getView(R.id.girl_call).setOnClickListener(this);
                }
        }
    }

    /**
     * Handles every click. isFastClick drops rapid repeats before anything else. Back is handled
     * before the userInfo null check so it works with no data loaded. Each later branch returns
     * after handling its id, except the label and follow checks at the end.
     */
    @Override
    public void onClick(View v) {
        if (BaseFragment.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.iv_back||v.getId() == R.id.tob_back) {
            if(jumpListener!=null){
                jumpListener.onJump("jump");
            }
            return;
        }
        if (userInfo == null) {
            return;
        }
        if (v.getId() == R.id.tv_edit) {
            MineInfoActivity.launch(mActivity,userInfo);
            return;
        }
        if (v.getId() == R.id.iv_game_activated) {
            TextUtils.isEmpty(targetUserId);
            return;
        }
        if (v.getId() == R.id.ll_unactivated) {
            // On another user's page the prompt is ignored; on the own page a confirm popup offers
            // to go play.
            if (!TextUtils.isEmpty(targetUserId)) {
                return;
            }
            ComfrimAndCanclePopWindow comfrimAndCanclePopWindow = new ComfrimAndCanclePopWindow(mContext, getString(R.string.play_unlock_tip), getString(R.string.go_to_play));
            comfrimAndCanclePopWindow.setListener(new UserInfoBackListener());
            comfrimAndCanclePopWindow.showPopupWindow();
            return;
        }
        if (v.getId() == R.id.iv_add) {
            ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
            return;
        }
        if (v.getId() == R.id.ll_into_live) {
            joinParty();
            return;
        }
        if (v.getId() == R.id.rl_shou_hu) {
            // Voice playback is stopped before leaving. A blurred snapshot of the current screen
            // is stored under "guardBgBitmap" for the next screen, and the guardian bean plus id,
            // sex and avatar are passed as extras.
            if ( (userInfo!=null&&!TextUtils.isEmpty(userInfo.voice)) && (audioPlayer!=null&&audioPlayer.isPlaying())){
                audioPlayer.stop();
            }
            Bitmap bitmap = FastBlurUtility.getBlurBackgroundDrawer(mActivity);
            ShareBitmapUtils.putBitmap(mActivity,"guardBgBitmap",bitmap);
            Bundle bundle = new Bundle();
            bundle.putSerializable("guardBean",guardianBean);
            bundle.putString("userId",""+userInfo.getUser_id());
            bundle.putString("sex",""+userInfo.getSex());
            bundle.putString("head",""+userInfo.getIcon());
            Intent intent = new Intent(mActivity, GuardDetailActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);

            return;
        }
        // A boy viewer always sends an accost. Any other viewer sends one only while is_accost is
        // 0, or in the old style when infoBtnTextUpdate3 is true, and otherwise starts the message
        // check. The accost mode is 1 when isBtnTextDetail is true and 2 otherwise, while the
        // reported type is the reverse: 2 and 1. The result returns in onAccostLoaded.
        if (v.getId() == R.id.ll_accost) {
            if (!checkUserAvailable()) return;

            if(userProvider.getUserInfo()!=null){
                if(userProvider.getUserInfo().isBoy()){
                    presenter.sendAccost(String.valueOf(userInfo.getUser_id()),CommonUtil.isBtnTextDetail(userProvider,userInfo.isBoy())?1:2);
                    reportAccostClick(CommonUtil.isBtnTextDetail(userProvider,userInfo.isBoy())?2:1,2);
                }else{
                    if(configInfo!=null&&configInfo.share_config!=null&&configInfo.share_config.is_detail_style_new ==1){
                        if (userInfo.getIs_accost() == 0) {
                            presenter.sendAccost(String.valueOf(userInfo.getUser_id()), CommonUtil.isBtnTextDetail(userProvider, userInfo.isBoy()) ? 1 : 2);
                            reportAccostClick(CommonUtil.isBtnTextDetail(userProvider,userInfo.isBoy())?2:1,2);

                        } else {
                            presenter.checkMsg(targetUserId);
                        }
                    }else {
                        if (CommonUtil.infoBtnTextUpdate3(userProvider)) {
                            presenter.sendAccost(String.valueOf(userInfo.getUser_id()), CommonUtil.isBtnTextDetail(userProvider, userInfo.isBoy()) ? 1 : 2);
                            reportAccostClick(CommonUtil.isBtnTextDetail(userProvider,userInfo.isBoy())?2:1,2);
                        } else {
                            if (userInfo.getIs_accost() == 0) {
                                presenter.sendAccost(String.valueOf(userInfo.getUser_id()), CommonUtil.isBtnTextDetail(userProvider, userInfo.isBoy()) ? 1 : 2);
                                reportAccostClick(CommonUtil.isBtnTextDetail(userProvider,userInfo.isBoy())?2:1,2);
                            } else {
                                presenter.checkMsg(targetUserId);
                            }
                        }
                    }
                }
            }

            return;
        }
        if (v.getId() == R.id.tv_chat_message||v.getId() == R.id.ll_chat) {
            if (!checkUserAvailable()) return;
            // The result returns in onMsgCheckResult, which may stop at a tip before opening chat.
            presenter.checkMsg(targetUserId);
            return;
        }
        if (v.getId() == R.id.viewMyPhoto) {
            if (!checkUserAvailable()) return;
            ARouterUtils.toPathWithId("/mine/MinePhotoActivity");
            return;
        }
        if (v.getId() == R.id.ll_voice) {
            // The voice area acts only on the own page: a toast while a voice is under review, and
            // the recorder only when no voice exists yet.
            if(!TextUtils.isEmpty(targetUserId)){
                return;
            }
            if(!TextUtils.isEmpty(userInfo.audit_voice)){
                toastTip(getString(R.string.voice_signature_reviewing));
                return;
            }
            if (TextUtils.isEmpty(userInfo.voice)){
                startActivity(VoiceSignActivity.class);
            }
            return;
        }
        // The voice icon toggles playback. A non-empty audit_voice blocks with a toast on either
        // page, and a missing voice opens the recorder only on the own page.
        if (v.getId() == R.id.iv_voice) {
            if(!TextUtils.isEmpty(userInfo.audit_voice)){
                toastTip(getString(R.string.voice_signature_reviewing));
                return;
            }
            if (TextUtils.isEmpty(userInfo.voice)){
                if (TextUtils.isEmpty(targetUserId)&&(TextUtils.isEmpty(userInfo.voice))) {
                    startActivity(VoiceSignActivity.class);
                }
            }else{
                if(audioPlayer!=null){
                    if (audioPlayer.isPlaying()) {
                        audioPlayer.stop();
                    }else{
                        // The countdown restarts from the full duration on each play; the timer
                        // itself starts in onPrepared once audio is ready.
                        playedSeconds = voiceDuration;
                        audioPlayer.setDataSource(userInfo.voice);
                        audioPlayer.start(AudioManager.STREAM_MUSIC);
                    }
                }
            }
            return;
        }
        if (v.getId() == R.id.tv_call_video||v.getId() == R.id.viewVideoChat||v.getId() == R.id.girl_call) {
            if (!checkUserAvailable()) return;
            // The result returns in onCallCheckResult, which shows the call popup.
            presenter.tryAccostUser(targetUserId);
            return;
        }
        if(v.getId() == R.id.tob_more){
            // The popup gets the current follow flag; its follow action goes through the
            // presenter, and onPhotoToggled applies the result.
            MineDetailMorePopWindow mineDetailMorePopWindow = new MineDetailMorePopWindow(mActivity,targetUserId,userInfo.is_follow,Long.parseLong(targetUserId),1);
            mineDetailMorePopWindow.setListener(new MineDetailMorePopWindow.AttentionClickListener() {
                @Override
                public void onAttentionClick() {
                    presenter.followUser(Long.parseLong(targetUserId));
                }
            });
            mineDetailMorePopWindow.showPopupWindow();
            return;
        }
        if(v.getId() == R.id.rl_guard ){
            GuardPopWindow guardPopWindow = new GuardPopWindow(mActivity);
            guardPopWindow.showPopupWindow();
            return;
        }
        if (v.getId() == R.id.iv_publish){
            // Publishing is blocked when hasPerformAccost returns true for the viewer; otherwise
            // one popup instance is created lazily and reused.
            if(CommonUtil.hasPerformAccost(userProvider.getUserInfo())){
                return;
            }
            if (sendTrendPop == null) {
                sendTrendPop = new SendTrendPop(mActivity);
            }
            sendTrendPop.showPopupWindow();
            return;
        }
        // Own page only; opens the grade intro at index 0 with both level objects, and only when
        // rich is present.
        if (v.getId() == R.id.cl_local_tyrant) {
            if(!TextUtils.isEmpty(targetUserId)){
                return;
            }
            UserInfo.Level level = userInfo.levels;
            if(level!=null){
                if(level.rich!=null){
                    GradeIntroduceActivity.start(mActivity, 0,level.charm,level.rich);
                }
            }
            return;
        }
        // Own page only; opens the grade intro at index 1, and only when charm is present.
        if (v.getId() == R.id.cl_charm) {
            if(!TextUtils.isEmpty(targetUserId)){
                return;
            }
            UserInfo.Level level = userInfo.levels;
            if(level!=null){
                if(level.charm!=null){
                    GradeIntroduceActivity.start(mActivity, 1,level.charm,level.rich);
                }
            }
            return;
        }

        // The own page opens the label editor; another user's page opens the label list with
        // tag_list passed as a string list extra.
        if (v.getId() == R.id.rl_label) {
            if (TextUtils.isEmpty(targetUserId)) {
                startActivity(MineLabelActivity.class);
            } else {
                Intent intent = new Intent(mActivity,UserLabelActivity.class);
                intent.putStringArrayListExtra("tag", (ArrayList<String>) userInfo.tag_list);
                startActivity(intent);
            }
        }
        if (v.getId() == R.id.viewFollow) {
            // The result returns in onPhotoToggled, which updates the button and broadcasts the
            // new follow state.
            presenter.followUser(userInfo.getUser_id());
        }
    }

    /**
     * Stops any playing voice when the page leaves the screen and sets isFirstShow back to true
     * for the next resume.
     */
    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        isFirstShow = true;
        if (userInfo!=null&&!TextUtils.isEmpty(userInfo.voice)){
            if (audioPlayer!=null&&audioPlayer.isPlaying()){
                audioPlayer.stop();
            }
        }
    }

    /**
     * The player is stopped and released before the timer is stopped, so no playback or tick
     * outlives the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (audioPlayer!=null){
            audioPlayer.stop();
            audioPlayer = null;
        }
        stopVoicePlayTimer();
    }

    /**
     * Guardian info is fetched again on every resume, so the guard icon reflects changes made on
     * other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        if (isFirstShow) {
            isFirstShow = false;
        }
        requestGuardianInfo();
    }

    /**
     * Retrofit client for party calls, created in initUI and used by joinParty.
     */
    private PartyApi partyApi;
    public int pageSize = 20;
    public int pageIndex = 1;
    /**
     * Stops when hasPerformAccost reports a tip for the returned flags. Otherwise any showing call
     * popup is dismissed first so only one is open, and a new popup with mode 3 and the peer id
     * starts the call through sendCallMessage.
     */
    @Override
    public void onCallCheckResult(String peerId, CallCheckDto data) {
        if(data!=null&&CommonUtil.hasPerformAccost(data.tips_msg,data.is_real_alert,data.is_self_alert,userProvider.getUserInfo())){
            return;
        }
        if(videoCallPopWindow!=null&&videoCallPopWindow.isShowing()){
            videoCallPopWindow.dismiss();
        }
        videoCallPopWindow = new VideoCallPopWindow(mActivity,3,peerId);
        videoCallPopWindow.setCallData(data);
        videoCallPopWindow.setCallback((v) -> sendCallMessage(v));
        videoCallPopWindow.showPopupWindow();
    }

    /**
     * true means the user is now followed. The button text and userInfo.is_follow (1 or 0) are
     * updated, then type 10030 is posted with the id and status so other subscribers, this
     * fragment included, apply the same state.
     */
    @Override
    public void onPhotoToggled(boolean result) {
        if (result) {
            toastTip(getString(R.string.follow_success));
            followText.setText(getString(R.string.has_follow));
        }else{
            toastTip(getString(R.string.unfollow_success));
            followText.setText(getString(R.string.follow_txt));
        }
        if (this.userInfo != null) {
            this.userInfo.is_follow = result?1:0;
        }
        RxBus.getDefault().post(new CommonEvent(10030, userInfo.getUser_id(),userInfo.is_follow));
    }

    /**
     * Logs an accost click through MineService as JSON of a NavigationLogEntity with the viewer
     * id, accostType as a string, the click type, a fixed 2 and the current time in milliseconds.
     */
    private void reportAccostClick(int type, int accostType) {
        ServiceLocator.of(MineService.class).get().buriedPoint("搭讪按钮点击事件","accost_click", "", JSON.toJSONString(new NavigationLogEntity(
                CommonUtil.getStr(), AppConfig.appLabel, userProvider.getUserId(),
                accostType+"", type, 2, System.currentTimeMillis())),null);
    }
    /**
     * Same tip gate as the call check; otherwise CommonUtil.checkMsg decides what opens, using the
     * current config.
     */
    @Override
    public void onMsgCheckResult(String objectId, MsgCheckDto msgData) {
        if(msgData!=null&&CommonUtil.hasPerformAccost(msgData.tips_msg,msgData.is_real_alert,msgData.is_self_alert,userProvider.getUserInfo())){
            return;
        }
        CommonUtil.checkMsg(userProvider.getConfigInfo(), objectId, msgData);
    }

    private TextView accostText;


    /**
     * Posts voice-chat event 1063 and clears the match type before starting the call with the mode
     * picked in the popup, the viewer's id and the target id.
     */
    private void sendCallMessage(int mode) {
        RxBus.getDefault().post(new VoiceChatEvent(1063));
        userProvider.setMatchType("");
        ChatMsgUtil.callMessage(mode, String.valueOf(userProvider.getUserId()), targetUserId, "", false);
    }

    /**
     * Kept so that a popup still showing can be dismissed before the next call check opens a new
     * one.
     */
    private VideoCallPopWindow videoCallPopWindow;

    @Override
    public void onTagsLoaded(List data) {
    }

    @Override
    public void onSecretPhotosLoaded(List data) {
        SecretPhotoHelper.onPhotosLoaded(this, data);
    }

    @Override
    public void onBlocksLoaded(List data) {
        SecretPhotoHelper.onMorePhotosLoaded(this, data);
    }

    @Override
    public void onSecretPhotoAdded(SecretPhotosInfo data) {
    }

    @Override
    public void onSecretPhotoUpdated(SecretPhotosInfo data) {
    }

    @Override
    public void onSecretPhotoRemoved(SecretPhotosInfo data) {
    }

    /**
     * Rebuilds the thumbnails and the banner with the avatar first. Example: data ["a","b"] gives
     * [icon, a, b] in both lists. The banner gets its own list, so clearing photoUrls on a later
     * load leaves it unchanged. Images are preloaded only when more than one URL exists.
     */
    @Override
    public void onFriendsLoaded(List data) {
        List<String> urls = new ArrayList<>();
        urls.add(userInfo.getIcon());
        photoUrls.clear();
        photoUrls.add(userInfo.getIcon());
        if (data!=null){
            urls.addAll(data);
            photoUrls.addAll(data);
        }
        photoAdapter.setList(photoUrls);
        if (urls.size()>1){
            for (int i = 0; i < urls.size(); i++) {
                Glide.with(mContext).load(urls.get(i)).preload(banner.getWidth(), banner.getHeight());
            }
        }
        // A rectangle indicator sits 10dp above the banner's bottom edge.
        banner.setIndicator(new RectangleIndicator(mContext)).setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, SizeUtils.dp2px(10)));
        banner.setAdapter(new MyBannerImageAdapter(urls) {
            public void bindImage(MyBannerImageHolder holder, String url, int position, int pagerSize) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadPicImage(mContext, holder.imageView, url);
            }

            @Override
            public void onBindView(Object holder, Object url, int position, int pagerSize) {
                bindImage((MyBannerImageHolder) holder, (String) url, position, pagerSize);
            }
        }).addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Banner page changes move the thumbnail highlight so both stay in step.
            @Override
            public void onPageSelected(int index) {
                if(photoAdapter!=null){
                    photoAdapter.setSelectedPosition(index);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        }).setOnBannerListener((data1, position) -> {
            // The browser opens with the shown user's id, or the viewer's own id on the own page,
            // plus the tapped position and the avatar URL at index 0.
            long userId = (!TextUtils.isEmpty(targetUserId)) ? Long.parseLong(targetUserId) : userProvider.getUserId();
            ARouterUtils.toUserPicBrowserActivity(String.valueOf(userId), position, urls.get(0), (userInfo!=null ?userInfo.isBoy():false));
        });
        // The banner intercepts touch handling and follows this fragment's lifecycle.
        banner.setIntercept(true);
        banner.addBannerLifecycleObserver(this);
    }

    @Override
    public void onGiftsLoaded(List data) { }

    @Override
    public void onGameLoaded(UserGame data) {
    }

    @Override
    public void onAccostEmpty() {
        SecretPhotoHelper.onPhotosCleared(this);
    }


    /**
     * Proceeds when data is null or carries no blocking tip. It posts event 10027 with the target
     * id and sends the accost message. Then, only for a viewer whose sex is not 1 in the new
     * style, is_accost becomes 1 and the button switches to private message. Clearing the
     * animation is posted so it runs after the current main-thread work.
     */
    @Override
    public void onAccostLoaded(AccostDto data) {
        if(data == null||!CommonUtil.hasPerformAccost(data.tips_msg,data.is_real_alert,data.is_self_alert,userProvider.getUserInfo())){
            RxBus.getDefault().post(new CommonEvent(10027,this.userInfo.getUser_id()));
            CommonUtil.sendAccostGirlBoy(userProvider, this.userInfo.getUser_id(), data,3);
            userProvider.getUserInfo().getSex();
            if(userProvider.getUserInfo().getSex() != 1&&configInfo!=null&&configInfo.share_config!=null&&configInfo.share_config.is_detail_style_new ==1){
                userInfo.setIs_accost(1);
                accostText.setText(getString(R.string.private_message));
                accostIcon.setVisibility(View.GONE);
                accostIcon.setImageResource(R.mipmap.mine_ic_message);
                accostIcon.post(this::stopAccostAnimation);
            }
        }

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_user_info_detail;
    }

    @Override
    public SecretPhotoPresenter initPresenter() {
        return new SecretPhotoPresenter();
    }

    /**
     * Reuses one popup instance to explain that the user must leave the seat before joining
     * another party.
     */
    public void showOffMikeTips(Activity mActivity) {
        if (this.customPopWindow == null) {
            this.customPopWindow = new CustomPopWindow(mActivity);
        }
        this.customPopWindow.setContent(mActivity.getString(com.evsato.party.R.string.off_mike_to_join_party_tips)).showSingleButtonWithColor(mActivity.getString(com.evsato.party.R.string.common_i_know), Utils.getColor(com.evsato.party.R.color.color_normal));
        this.customPopWindow.showPopupWindow();
    }

    /**
     * The floating party service running, a stored on-seat flag and a stored party id other than
     * the target's (for example 7 against 9) show the leave-seat tip and join nothing. Otherwise
     * it joins through the API. On success, if a stored room id exists and the party differs, the
     * current room is left and its chat room exited before PartyRoomActivity opens.
     */
    public void joinParty() {
        boolean partyOnSeat = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
        int paramId = MMKVUtils.getInstance().decodeInt("param_id");

        if (ServiceUtils.isServiceRunning(FloatPartyWindowService.class) && partyOnSeat && paramId != userInfo.getPlay_party().id) {

            this.showOffMikeTips(getActivity());
        } else {
            ServiceUtils.isServiceRunning(FloatPartyWindowService.class);
            mCompositeDisposable.add(this.partyApi.joinLeaveRoom(userInfo.getPlay_party().id, "in").compose(RxUtil.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                @Override
                public void onSuccess(BaseResponse<JoinPartyDto> response) {
                    String openRoomId = MMKVUtils.getInstance().decodeString("param_room_id");
                    // paramId was read before the request, so this compares against the party
                    // stored when the click happened; for the same party the current room is kept.
                    if (!TextUtils.isEmpty(openRoomId) && paramId != userInfo.getPlay_party().id) {
                        if (AppSettingsHolder.getInstance() != null && AppSettingsHolder.getInstance().getRoomHandler() != null) {
                            AppSettingsHolder.getInstance().getRoomHandler().leaveRoom();
                        }

                        NIMClient.getService(ChatRoomService.class).exitChatRoom(openRoomId);
                    }

                    Intent intent = new Intent(getActivity(), PartyRoomActivity.class);
                    intent.putExtra("roomId", response.getData().getRoom().getRoom_id());
                    intent.putExtra("id", "" + response.getData().getRoom().getId());
                    intent.putExtra("roomType", response.getData().getRoom().getLive_type());
                    intent.putExtra("partyData", (Parcelable) response.getData());
                    // CLEAR_TOP removes activities above an existing PartyRoomActivity in the
                    // task, so the room opens fresh with the new extras.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    getActivity().startActivity(intent);
                }

                @Override
                public void onFail(int code, String error) {
                    super.onFail(code, error);
                }
            }));
        }

    }

    /**
     * Stops the icon animation started by AnimationUtil.createAnimation.
     */
    private void stopAccostAnimation() {
        accostIcon.clearAnimation();
    }


    /**
     * Hands non-null real-status results to CommonUtil.performReal.
     */
    @Override
    public void onRealStatusResult(RealStatusInfoDto data) {
        if(data!=null)
            CommonUtil.performReal(data);
    }

    /**
     * The field is replaced before rendering because updateUserView and updateDetailViews read the
     * field, not only the parameter.
     */
    @Override
    public void onSecretUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
        updateUserView(userInfo);
    }

    /**
     * Asks AttentionService whether the shown user is followed, sending id 0 on the own page, and
     * sets the follow text from the boolean result.
     */
    public void refreshAttentionState() {
        ServiceLocator.of(AttentionService.class).get()
                .getIsAttention(TextUtils.isEmpty(targetUserId) ? 0L : Long.parseLong(targetUserId), new ResponseObserver<BaseResponse<Boolean>>() {
                    @Override
                    public void onSuccess(BaseResponse<Boolean> response) {
                        if (response.getData()) {
                            followText.setText(getString(R.string.has_follow));
                        } else {
                            followText.setText(getString(R.string.follow_txt));
                        }
                    }
                });
    }

    /**
     * Uses the viewer's own id on the own page, for example 42 becomes "42" and is parsed back to
     * 42L. Only a non-null payload replaces guardianBean, so an empty response keeps the previous
     * value and icon.
     */
    private void requestGuardianInfo() {

        String userId = TextUtils.isEmpty(targetUserId) ? "" + userProvider.getUserId() : targetUserId;
        mCompositeDisposable.add(RetrofitManager.getInstance()
                .createUserApi(ApiService.class)
                .getGuardPrice(Long.parseLong(userId))
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<GuardianRelationshipBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GuardianRelationshipBean> response) {
                        if (response.getData() != null) {
                            guardianBean = response.getData();
                                updateGuardIcon();
                        }
                    }
                }));
    }

    /**
     * Shows the add icon when if_has_guarder is 0; otherwise shows the current guardian's avatar
     * as a circle.
     */
    private void updateGuardIcon() {
        if(guardianBean.getIf_has_guarder().intValue()==0){
            addGuardIcon.setImageResource(R.mipmap.me_sh_add_icon);
        }else{
            GlideUtils.loadCircleImage(mActivity,addGuardIcon,guardianBean.getGuard_ship().getFrom_user_info().getIcon());
        }
    }

    /**
     * Public entry that opens the party game list route.
     */
    public static void openPartyGameList() {
        navigateToPartyGameList();
    };
}
