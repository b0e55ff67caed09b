/*
 * Runs the chat tab screen: four child pages in a ViewPager2 with custom tabs, a
 * notification-permission banner, a network-error banner, a task-progress strip and a bottom sheet
 * of configured shortcut buttons. initUI finds the views, subscribes to RxBus events, registers a
 * network callback and the NIM online-status observer, and builds the bottom sheet from the cached
 * ConfigInfo. onDestroy removes the observer and the network callback, and onDetach removes the
 * page callback. An ExperienceGameEvent triggers requestUserConfig, which stores server flags in
 * MMKV, merges part of the response into the shared ConfigInfo and rebuilds the bottom sheet.
 * Clicks, page changes and bus events share the more/delete toggling through event codes 1022 and
 * 1023.
 */
package com.evsato.chat.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.api.ApiService;

import bus.RxBus;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.didi.drouter.annotation.Router;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.hjq.permissions.XXPermissions;
import com.netease.nim.uikit.base.AppManager;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.msg.MsgService;
import com.evsato.chat.R;
import com.evsato.chat.adapter.MessageTopAdapter;
import com.evsato.chat.mvp.ui.activity.VideoCallActivity;
import com.evsato.chat.widget.CustomCoordinatorLayout;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.base.BaseWebViewActivity;
import com.evsato.lib_common.entity.ExperienceGameEvent;
import com.evsato.lib_common.entity.NearUserDto;
import com.evsato.lib_common.entity.NetStatusEvent;
import com.evsato.lib_common.event.ChatMessageEvent;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.NetworkCallbackImpl;
import com.evsato.lib_common.utils.NetworkUtil;
import com.evsato.lib_common.utils.SPUtils;
import com.evsato.lib_common.utils.ScreenUtils;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;
import com.evsato.lib_common.widget.pop.ClearMsgPopWindow;
import com.evsato.lib_common.widget.pop.MessageNotificationPopWindow;
import com.evsato.lib_common.widget.pop.PopWeb;
import com.evsato.party.widget.pop.LuckyWheelPopWindow;

import java.util.ArrayList;
import java.util.List;

import lantaren.VideoCallController;

/**
 * The DRouter annotation maps this route path to the fragment, so it can be looked up by path.
 */
@Router(uri = "/chat/chatTabFragment")
public class ChatTabFragment extends BaseMvpFragment implements View.OnClickListener
{

    private ConstraintLayout progressLayout;
    private RelativeLayout topLayout;
    private LinearLayout deleteLayout;
    private ImageView moreIcon;
    private ProgressBar progressBar;
    private TextView progressText;
    private TextView netErrorText;
    /**
     * Set from each 1035 task event and opened when the progress strip is tapped; it stays null
     * until the first such event arrives.
     */
    private String taskLink;
    private ViewPager2 viewPager;
    private MessageNotificationPopWindow messageNotificationPopWindow;
    private ClearMsgPopWindow clearMsgPopWindow;
    private ConnectivityManager connectivityManager;
    private NetworkCallbackImpl networkCallback;
    /**
     * Once the user closes the banner, onResume stops re-checking notification permission, so the
     * banner stays hidden while this fragment instance lives.
     */
    private boolean topDismissed = false;

    /**
     * Reassigned on every initBottomSheet call, both at startup and after each config refresh.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private RecyclerView topRecyclerView;

    private LuckyWheelPopWindow luckyWheelPopWindow;

    @Override
    protected BasePresenter initPresenter()
    {
        // No presenter is returned; the one network call here goes through RetrofitManager
        // directly in requestUserConfig.
        return null;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.fragment_chat_tab;
    }

    @Override
    protected void initData()
    {

    }

    /**
     * Looked up once when the fragment is constructed and used by the click guard in onClick.
     */
    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);

    /**
     * On a kick-out status it ends any running video call, finishes all activities tracked by
     * AppManager, resets is_complete_info to 0, opens the login route and logs out of NIM. Every
     * status, kicked or not, is then rebroadcast as CommonEvent 1082 carrying the status's integer
     * value. Being static, it holds no reference to the fragment.
     */
    private static void handleStatusCode(StatusCode code)
    {
        if (code == StatusCode.KICKOUT || code == StatusCode.KICK_BY_OTHER_CLIENT)
        {
            Activity videoCallActivity = AppManager.getAppManager().getActivity(VideoCallActivity.class);
            if (null != videoCallActivity)
            {
                // Guarded so that a missing controller instance does not stop the video call
                // activity from being finished.
                if (VideoCallController.getInstance() != null)
                {
                    VideoCallController.getInstance().cancelCall();
                }
                videoCallActivity.finish();
            }
            // Activities are finished before the login route is opened, so the login screen
            // started next is not closed by this call.
            AppManager.getAppManager().finishAllActivity();
            SPUtils.put("is_complete_info", 0);
            ARouterUtils.toLoginActivity("/mine/loginActivity");
            NIMClient.getService(AuthService.class).logout();
        }
        RxBus.getDefault().post(new CommonEvent(1082, code.getValue()));
    }

    /**
     * Kept as a field because the same instance must be passed with false in onDestroy to
     * unregister what initUI registered with true.
     */
    Observer<StatusCode> statusObserver = new Observer<StatusCode>()
    {
        @Override
        public void onEvent(StatusCode code)
        {
            handleStatusCode(code);
        }
    };

    /**
     * The pop-up and its listener are created on the first call only; later calls reuse them.
     * Confirming clears every unread count in NIM and posts ChatMessageEvent 999.
     */
    private void showClearMsgPopWindow()
    {
        if (clearMsgPopWindow == null)
        {
            clearMsgPopWindow = new ClearMsgPopWindow(mContext);
            clearMsgPopWindow.setOnSureListener(new ClearMsgPopWindow.OnSureListener()
            {
                @Override
                public void onSure()
                {
                    //清除所有未读通知
                    NIMClient.getService(MsgService.class).clearAllUnreadCount();
                    RxBus.getDefault().post(new ChatMessageEvent(999));
                }
            });
        }
        clearMsgPopWindow.showPopupWindow();
    }

    private void requestUserConfig()
    {
        // Added to mCompositeDisposable so the request is disposed together with the fragment's
        // other subscriptions.
        mCompositeDisposable.add(RetrofitManager.getInstance().createUserApi(ApiService.class).getInitData().compose(BasePresenter.applySchedulers()).subscribeWith(new ResponseObserver<BaseResponse>()
        {
            @Override
            public void onSuccess(BaseResponse baseResponse)
            {
                // The view check matters because the success path ends in initBottomSheet, which
                // looks up views; if the data or the view is missing, nothing is stored or
                // rebuilt.
                if (null != baseResponse.getData() && getView() != null)
                {
                    MMKVUtils.getInstance().encode("is_video_gif_user_list", ((NearUserDto) baseResponse.getData()).is_video_gif_user_list);
                    MMKVUtils.getInstance().encode("is_open_guardian", ((NearUserDto) baseResponse.getData()).is_open_guardian);
                    MMKVUtils.getInstance().encode("is_open_close_friend", ((NearUserDto) baseResponse.getData()).is_open_close_friend);
                    MMKVUtils.getInstance().encode("mode_restrictions", ((NearUserDto) baseResponse.getData()).mode_restrictions);
                    MMKVUtils.getInstance().encode("is_open_room_name ", ((NearUserDto) baseResponse.getData()).is_open_room_name);
                    MMKVUtils.getInstance().encode("usage_method", ((NearUserDto) baseResponse.getData()).usage_method);
                    MMKVUtils.getInstance().encode("is_open_v1_sign", ((NearUserDto) baseResponse.getData()).is_open_v1_sign);
                    MMKVUtils.getInstance().encode("adolescent_mode_des", ((NearUserDto) baseResponse.getData()).adolescent_mode_des);
                    MMKVUtils.getInstance().encode("is_open_nav", ((NearUserDto) baseResponse.getData()).is_open_nav);
                    MMKVUtils.getInstance().encode("is_open_im_translate_by_text", ((NearUserDto) baseResponse.getData()).is_open_im_translate_by_text);
                    MMKVUtils.getInstance().encode("is_open_im_translate_by_voice", ((NearUserDto) baseResponse.getData()).is_open_im_translate_by_voice);
                    MMKVUtils.getInstance().encode("im_translate_max_num ", ((NearUserDto) baseResponse.getData()).im_translate_max_num);
                    MMKVUtils.getInstance().encode("is_open_im_translate_voice_auto", ((NearUserDto) baseResponse.getData()).is_open_im_translate_voice_auto);
                    MMKVUtils.getInstance().encode("if_open_slideup_down", ((NearUserDto) baseResponse.getData()).if_open_slideup_down);
                    MMKVUtils.getInstance().encode("if_open_chat_game", ((NearUserDto) baseResponse.getData()).is_open_game);
                    MMKVUtils.getInstance().encode("is_open_vip", ((NearUserDto) baseResponse.getData()).is_open_vip);
                    MMKVUtils.getInstance().encode("is_open_vip_module", ((NearUserDto) baseResponse.getData()).is_open_vip_module);
                    MMKVUtils.getInstance().encode("is_open_subgame", ((NearUserDto) baseResponse.getData()).is_open_subgame);
                    MMKVUtils.getInstance().encode("is_show_coin_relative", ((NearUserDto) baseResponse.getData()).is_show_coin_relative);
                    MMKVUtils.getInstance().encode("is_open_diamond", ((NearUserDto) baseResponse.getData()).is_open_diamond);
                    // The language map is stored as a Gson JSON string, so readers must parse it
                    // back.
                    MMKVUtils.getInstance().encode("language_maps", new Gson().toJson(((NearUserDto) baseResponse.getData()).language_maps));
                    //部分配置添加到ConfigInfo
                    UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
                    // Merges the my list, home_tab_config and chat_msg_up_buttons from the
                    // response into the cached ConfigInfo and writes it back as JSON; if no
                    // ConfigInfo is cached, nothing is merged but the bottom sheet is still
                    // rebuilt.
                    ConfigInfo configInfo = userProviderService.getConfigInfo();
                    if (configInfo != null)
                    {
                        if (configInfo.share_config != null)
                        {
                            if (configInfo.share_config.my != null)
                            {
                                // The old list is emptied before the field points to the new one,
                                // so any code still holding the old list reference sees it empty.
                                configInfo.share_config.my.clear();
                            }
                            configInfo.share_config.my = ((NearUserDto) baseResponse.getData()).my;
                            if (configInfo.share_config.home_tab_config != null)
                            {
                                configInfo.share_config.home_tab_config.clear();
                            }
                            configInfo.share_config.home_tab_config = ((NearUserDto) baseResponse.getData()).home_tab_config;
                        }
                        if (configInfo.sys != null)
                        {
                            configInfo.sys.chat_msg_up_buttons = ((NearUserDto) baseResponse.getData()).chat_msg_up_buttons;
                        }
                        userProviderService.setConfigInfo(new Gson().toJson(configInfo), true);
                    }
                    // Rebuilds the sheet so newly received chat_msg_up_buttons take effect without
                    // recreating the fragment.
                    initBottomSheet();
                }
            }

            @Override
            public void onFail(int errCode, String message)
            {
                super.onFail(errCode, message);
            }

        }));

    }


    /**
     * Acts only on Android O and later; below that the banner keeps whatever visibility it already
     * has. The banner shows when POST_NOTIFICATIONS is not granted, or when the NIM channel exists
     * with importance below IMPORTANCE_DEFAULT. For example, a channel set to IMPORTANCE_LOW (2)
     * is below DEFAULT (3), so the banner shows. A missing channel counts as fine and hides the
     * banner.
     */
    private void checkNotificationPermission()
    {
        if (getActivity() == null)
        {
            return;
        }

        NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {

            boolean permission = XXPermissions.isGranted(getActivity(), Manifest.permission.POST_NOTIFICATIONS);
            if (!permission)
            {
                //没权限，全部都无法收到
                topLayout.setVisibility(View.VISIBLE);
            }
            else
            {
                //获取IM通知渠道对象
                NotificationChannel notificationChannel = notificationManager.getNotificationChannel("nim_message_channel_001");
                if (notificationChannel != null && notificationChannel.getImportance() < NotificationManager.IMPORTANCE_DEFAULT)
                {
                    //非静音未开启时
                    topLayout.setVisibility(View.VISIBLE);
                }
                else
                {
                    topLayout.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState)
    {

        CustomTabLayout tabLayout = getView(R.id.tabLayout);
        netErrorText = getView(R.id.tv_net_error);
        viewPager = getView(R.id.vp);
        // With state saving off, the pager does not restore its previous page after recreation,
        // and setCurrentItem(0) below always starts on the first page.
        viewPager.setSaveEnabled(false);
        progressLayout = getView(R.id.root_chat_progress);
        progressBar = getView(R.id.pb_progress);
        progressText = getView(R.id.tv_progress);
        topLayout = getView(R.id.rl_top);
        // Hidden until onResume runs the permission check.
        topLayout.setVisibility(View.GONE);


        getView(R.id.iv_del).setOnClickListener(this);
        getView(R.id.rl_top).setOnClickListener(this);
        netErrorText.setOnClickListener(this);
        progressLayout.setOnClickListener(this);

        deleteLayout = getView(R.id.ll_delete);
        moreIcon = getView(R.id.iv_more);
        moreIcon.setOnClickListener(this);
        getView(R.id.tv_delete).setOnClickListener(this);
        getView(R.id.tv_cancel).setOnClickListener(this);

        // Page order must match titleList order, because configureTab takes each title by the
        // page's position.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ChatFragment.newInstance(0));
        fragments.add(new CallLogFragment());
        fragments.add(ChatFragment.newInstance(1));
        fragments.add(new FriendGroupingFragment());

        List<String> titleList = new ArrayList<>();
        titleList.add(getString(R.string.message_txt));
        titleList.add(getString(R.string.call_txt));
        titleList.add(getString(R.string.close_friend));
        titleList.add(getString(R.string.group_txt));

        ChildFragmentVp2Adapter adapter = new ChildFragmentVp2Adapter(this, fragments);
        viewPager.setAdapter(adapter);
        // A limit of 4 with four pages keeps every page alive once created, so switching tabs does
        // not recreate child fragments.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setCurrentItem(0);

        // Subscribing before the page callback is registered means any 1023 posted from
        // onPageSelected already finds this fragment's handler listening.
        subscribeEvents();
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        new CustomTabLayoutMediator(tabLayout, viewPager, (tab, position) ->
        {
            ChatTabFragment.this.configureTab(titleList, tab, position);
        }).attach();


        // Registration errors are caught and printed so the screen still opens; the banner then
        // depends only on NetStatusEvent and the initial check below.
        networkCallback = new NetworkCallbackImpl();
        NetworkRequest request = new NetworkRequest.Builder().build();//网络请求对象
        //获取系统服务类
        connectivityManager = (ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        //注册网络监听
        if (connectivityManager != null)
        {
            try
            {
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
            catch (Throwable throwable)
            {
                throwable.printStackTrace();
            }
        }

        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, true);
        // Sets the first banner state; later changes come through NetStatusEvent and
        // updateNetError.
        netErrorText.setVisibility(NetworkUtils.isConnected() ? View.GONE : View.VISIBLE);

        // Built here from the cached ConfigInfo and built again after requestUserConfig succeeds.
        initBottomSheet();
    }


    @Override
    public void onClick(View v)
    {
        int id = v.getId();

        // Every click first passes this check with the current user info; when it returns true,
        // the click is ignored whatever view was tapped.
        if (CommonUtil.hasPerformAccost(userProviderService.getUserInfo()))
        {
            return;
        }

        if (id == R.id.iv_more)//更多
        {
            showClearMsgPopWindow();
        }
        else if (id == R.id.tv_delete)//删除
        {
            // After posting 1022, this fragment's own onCommonEvent also receives it and shows the
            // more icon only on page 0. So on another page the icon set visible here is hidden
            // again.
            deleteLayout.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            RxBus.getDefault().post(new CommonEvent(1022));
        }
        else if (id == R.id.tv_cancel)//取消
        {
            deleteLayout.setVisibility(View.GONE);
            moreIcon.setVisibility(View.VISIBLE);
            RxBus.getDefault().post(new CommonEvent(1023));
        }
        else if (id == R.id.rl_top)//没有通知权限弹窗
        {
            if (messageNotificationPopWindow == null)
            {
                messageNotificationPopWindow = new MessageNotificationPopWindow(mContext);
            }
            messageNotificationPopWindow.showPopupWindow();
        }
        else if (id == R.id.iv_del)
        {
            // Marks the banner as dismissed so the next onResume does not show it again.
            topDismissed = true;
            topLayout.setVisibility(View.GONE);
        }
        else if (id == R.id.root_chat_progress)
        {
            // Opens the link from the last 1035 task event in the web activity.
            BaseWebViewActivity.start(mContext, "", taskLink, false, 0, 2);
        }
        else if (id == R.id.tv_net_error)
        {
            // Opens the system settings screen so the user can turn the network on.
            startActivity(new Intent(Settings.ACTION_SETTINGS));
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Passing false removes the same observer registered in initUI.
        NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
        if (connectivityManager != null)
        {
            connectivityManager.unregisterNetworkCallback(networkCallback);
        }
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
        // The page callback is removed here rather than in onDestroy; viewPager was assigned in
        // initUI.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The check repeats on each resume because the user can change notification settings in
        // the system and come back.
        if (!topDismissed)
        {
            checkNotificationPermission();
        }
    }


    private void updateNetError()
    {
        // Checks through the application context, so the check does not depend on the fragment
        // still being attached.
        boolean isConnected = NetworkUtil.isNetworkAvailable(BaseApplication.getInstance());
        netErrorText.setVisibility(isConnected ? View.GONE : View.VISIBLE);
    }

    private void subscribeEvents()
    {
        // The first two subscriptions are bound to the fragment lifecycle; the ExperienceGameEvent
        // one relies only on mCompositeDisposable.
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe((object) ->
                {
                    ChatTabFragment.this.onCommonEvent(object);
                }));

        mCompositeDisposable.add(RxBus.getDefault().toObservable(NetStatusEvent.class)
                .compose(bindToLifecycle())
                .subscribe((object) ->
                {
                    onNetStatusEvent(object);
                }));

        mCompositeDisposable.add(RxBus.getDefault().toObservable(ExperienceGameEvent.class)
                .subscribe((object) ->
                {
                    onExperienceGameEvent(object);
                }));
    }

    /**
     * Serves both as the grid's column count and as the button count above which the sheet becomes
     * draggable.
     */
    private static final int TOP_NUM = 3;

    /**
     * Sets up the sheet in one of three ways. With more than TOP_NUM buttons, the grid is shown
     * and the sheet is collapsed and draggable. With one to TOP_NUM buttons, the grid is shown and
     * the sheet stays expanded and locked. With an empty or absent list, the sheet gets a plain
     * 44dp top padding and is locked.
     */
    private void initBottomSheet()
    {
        View view_nested = getView(R.id.bottom_sheet);
        bottomSheetBehavior = BottomSheetBehavior.from(view_nested);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        bottomSheetBehavior.setHideable(false);
        UserProviderService userProviderService = ARouterUtils.getService(UserProviderService.class);
        ConfigInfo configInfo = userProviderService.getConfigInfo();
        if (configInfo != null && configInfo.sys != null && configInfo.sys.chat_msg_up_buttons != null)
        {
            if (configInfo.sys.chat_msg_up_buttons.size() > 0)
            {
                CustomCoordinatorLayout customCoordinatorLayout = getView(R.id.root);
                customCoordinatorLayout.setBehavior(bottomSheetBehavior);
                topRecyclerView = getView(R.id.top_recycler_view);
                GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(), TOP_NUM);
                topRecyclerView.setLayoutManager(linearLayoutManager);
                MessageTopAdapter messageTopAdapter = new MessageTopAdapter(configInfo.sys.chat_msg_up_buttons);
                messageTopAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                {
                    // The configInfo captured here is the one whose list fed the adapter, so a
                    // click position indexes the same list.
                    onTopItemClick(configInfo, baseQuickAdapter, view, position);
                });
                topRecyclerView.setAdapter(messageTopAdapter);
                // Worked example: screen width 1080, dp_size_46 = 138 and dp_size_4 = 12 give
                // (1080 - 138) * 49 / 110 / 3 = 139.87, cast to 139, plus 12 = 151. With
                // dp_size_71 = 213, the sheet's top padding becomes 364.
                int peekHeight = (int) ((ScreenUtils.getScreenWidth(getContext()) - getContext().getResources().getDimension(R.dimen.dp_size_46)) * 49f / 110f / TOP_NUM) + (int) getContext().getResources().getDimension(R.dimen.dp_size_4);
                view_nested.setPadding(0, peekHeight + (int) getContext().getResources().getDimension(R.dimen.dp_size_71), 0, 0);
                // Up to three buttons fill a single grid row, so the sheet stays expanded and
                // cannot be dragged.
                if (configInfo.sys.chat_msg_up_buttons.size() <= TOP_NUM)
                {
                    bottomSheetBehavior.setDraggable(false);
                    return;
                }
                // Five buttons, for example, take two rows, so the sheet collapses and the peek
                // height is set after layout.
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                // The grid's height is known only after layout, so the peek height is computed in
                // a global-layout listener that removes itself on its first run with a positive
                // sum.
                topRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener()
                {
                    @Override
                    public void onGlobalLayout()
                    {
                        int measuredHeight = topRecyclerView.getMeasuredHeight() + (int) getContext().getResources().getDimension(R.dimen.dp_size_10);
                        if (measuredHeight > 0)
                        {
                            topRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Example: screen height 2400, grid height 300 and dp_size_10 = 30
                            // give a peek height of 2400 - 330 = 2070.
                            int peekHeight = ScreenUtils.getScreenHeight(getContext()) - measuredHeight;
                            bottomSheetBehavior.setPeekHeight(peekHeight);
                        }
                    }
                });
                return;
            }
            else
            {
                // Used when the button list exists but is empty; the branch below handles a
                // missing list, and both end with the sheet locked.
                view_nested.setPadding(0, (int) getContext().getResources().getDimension(R.dimen.dp_size_44), 0, 0);
            }
        }
        else
        {
            view_nested.setPadding(0, DensityUtils.dp2px(getContext(), 44), 0, 0);
        }
        bottomSheetBehavior.setDraggable(false);
    }

    /**
     * Checks fields in this order: a non-empty mg_id opens the game list; otherwise an empty link
     * with id 2 shows the lucky-wheel pop-up; an empty link with any other id does nothing. A link
     * with id 1 loads in PopWeb, and any other link goes to performLink.
     */
    private void onTopItemClick(ConfigInfo configInfo, BaseQuickAdapter baseQuickAdapter, View view, int position)
    {
        ConfigInfo.ChatSheet chatSheet = configInfo.sys.chat_msg_up_buttons.get(position);
        if (!TextUtils.isEmpty(chatSheet.mg_id))
        {
            ARouterUtils.toPartyGameList(chatSheet.mg_id);
        }
        else
        {
            if (TextUtils.isEmpty(chatSheet.link))
            {
                if (chatSheet.id == 2)
                {
                    if (luckyWheelPopWindow == null)
                    {
                        // The wheel pop-up is created once and reused; room mode is reset to false
                        // before each show.
                        luckyWheelPopWindow = new LuckyWheelPopWindow(getContext(), "", null, false);
                    }
                    luckyWheelPopWindow.setRoomMode(false);
                    luckyWheelPopWindow.showPopupWindow();
                }
            }
            else
            {
                if (chatSheet.id == 1)
                {
                    // Drops the first ten characters of the link and loads the rest.
                    PopWeb.obtain(getContext()).setUrl(chatSheet.link.substring(10)).show();
                }
                else
                {
                    CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(chatSheet.link));
                }
            }
        }
    }

    private void onCommonEvent(CommonEvent commonEvent)
    {
        switch (commonEvent.type)
        {
            // Both codes end delete mode. The more icon shows only on page 0 and is hidden on the
            // other pages.
            case 1022:
            case 1023:
                if (viewPager.getCurrentItem() == 0)
                {
                    moreIcon.setVisibility(View.VISIBLE);
                }
                else
                {
                    moreIcon.setVisibility(View.GONE);
                }
                deleteLayout.setVisibility(View.GONE);
                break;

            case 1035:
                // The event's code carries the task as JSON. taskLink is updated even when the
                // strip ends up hidden.
                ChatMsg.UserTask task = JSON.parseObject(commonEvent.code, ChatMsg.UserTask.class);
                taskLink = task.link;
                if (task.type.equals("online_start"))
                {
                    progressLayout.setVisibility(View.VISIBLE);
                    // For example, a value of 40 sets the bar to 40 and the text to "40%".
                    progressBar.setProgress(task.value);
                    progressText.setText(new StringBuilder().append(task.value).append("%").toString());
                }
                else
                {
                    progressLayout.setVisibility(View.GONE);
                }
                break;
        }
    }

    private void configureTab(List<String> titleList, CustomTabLayout.CustomTab tab, int position)
    {
        // Each tab gets its own inflated view_text label, titled by the tab's position.
        TextView textView = (TextView) getLayoutInflater().inflate(R.layout.view_text, null);
        textView.setText(titleList.get(position));
        tab.setCustomView(textView);
        tab.view.setBackground(null);
        // 禁止保持按压效果
        tab.view.setOnLongClickListener(ChatTabFragment::onTabLongClick);
        tab.view.setPadding(0, 0, 0, 0);
    }

    private static boolean onTabLongClick(View v)
    {
        return true;// 拦截长按事件
    }

    /**
     * Every page switch posts 1023, which ends delete mode and sets the more icon's visibility for
     * the newly selected page.
     */
    ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback()
    {
        @Override
        public void onPageSelected(int position)
        {
            RxBus.getDefault().post(new CommonEvent(1023));
        }
    };

    private void onNetStatusEvent(NetStatusEvent netStatusEvent)
    {
        // Posting through the view runs the visibility update on the UI thread, whatever thread
        // delivered the event.
        netErrorText.post(() ->
        {
            updateNetError();
        });
    }

    private void onExperienceGameEvent(ExperienceGameEvent experienceGameEvent)
    {
        // The event's content is ignored; any ExperienceGameEvent refetches the user config and
        // rebuilds the bottom sheet.
        requestUserConfig();
    }
}
