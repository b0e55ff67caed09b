package com.evsato.main.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.didi.drouter.annotation.Router;
import com.didi.drouter.store.IRouterProxy;
import com.evsato.lib_common.base.BaseMvpActivity;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.lib_common.entity.SystemAccostDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.UpdateEvent;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.SignSuccessPopWindowNew;
import com.evsato.main.R;
import com.evsato.main.mvp.presenter.MainPresenter;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

import app.account.presenter.UserPresenter;
import app.signin.view.SignInView;
import bus.RxBus;
import io.reactivex.android.schedulers.AndroidSchedulers;
import locator.ServiceLocator;

/**
 * The main screen: a bottom bar of tabs (home, speed dating, messages, trend, mine) whose pages
 * are reached through the router, the unread count of the IM on the message tab, and the
 * presenter that handles the IM command messages, the daily sign-in and the reports at start.
 * At start it asks for the start flags (common/init), which the presenter of the Me tab keeps.
 * A greeting offer from the recommend list or the IM's accost_popup command shows the accost popup;
 * leaving with unread messages shows the retain popup.
 * Extras: "tab" (1 = the message tab) and "message" (an IM message whose session is opened).
 */
@Router(uri = "/main/MainActivity")
public class MainActivity extends BaseMvpActivity<SignInView, MainPresenter> implements SignInView, app.mine.view.SignInView {

    public static final int TAB_HOME = 0;
    public static final int TAB_SPEED_DATING = 1;
    public static final int TAB_MESSAGE = 2;
    public static final int TAB_TREND = 3;
    public static final int TAB_MINE = 4;

    /** The routes of the tab pages; the home page has no uri and is built by its proxy. */
    private static final String HOME_PROXY = "app.route.proxy.HomeFragmentRouterProxy";
    private static final String[] TAB_ROUTES = {null, "/home/VideoSpeedDatingFragment",
            "/chat/chatTabFragment", "/trend/trendFragment", "/mine/mineFragment"};

    private final Fragment[] fragments = new Fragment[TAB_ROUTES.length];
    private TextView[] tabButtons;
    private TextView tvMessageNum;
    private int currentTab = -1;
    private final UserPresenter configPresenter = new UserPresenter();

    private final Observer<List<RecentContact>> recentContactObserver = new Observer<List<RecentContact>>() {
        @Override
        public void onEvent(List<RecentContact> recentContacts) {
            updateUnread();
        }
    };

    @Override
    public MainPresenter initPresenter() {
        return new MainPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        com.evsato.lib_common.iservice.IVideoCallService.getInstance();
        tabButtons = new TextView[]{findViewById(R.id.btn_home), findViewById(R.id.btn_speed_dating),
                findViewById(R.id.btn_message), findViewById(R.id.btn_trend), findViewById(R.id.btn_mine)};
        tvMessageNum = findViewById(R.id.tv_message_num);
        for (int i = 0; i < tabButtons.length; i++) {
            final int tab = i;
            tabButtons[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(tab);
                }
            });
        }
        getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle state) {
                if (currentTab >= 0 && f == fragments[currentTab]) {
                    f.setUserVisibleHint(true);
                }
            }
        }, false);
        if (savedInstanceState != null) {
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag(tag(i));
            }
        }
        selectTab(TAB_HOME);
        handleIntent(getIntent());
    }

    @Override
    protected void initData() {
        p.observeMessages(true);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, true);
        configPresenter.attachView(this);
        configPresenter.loadNearUserConfig();
        p.loadSignInInfo();
        // The install report (once per install): channel, "default", no key, first start, from main.
        p.uploadDeviceInfo(1, Utils.getChannel(), "default", "", "main");
        p.uploadAdvertisingIds(this);
        mCompositeDisposable.add(RxBus.getDefault().toObservable(UpdateEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.accostDto != null && !isFinishing()) {
                        p.showAccostPop(this, event.accostDto);
                    }
                }));
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    if (event.type == 1039 && !isFinishing()) {
                        p.showAccostPop(this, JSON.parseObject(event.code, SystemAccostDto.class));
                    }
                }));
        updateUnread();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUnread();
    }

    @Override
    protected void onDestroy() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentContactObserver, false);
        configPresenter.detachView();
        super.onDestroy();
    }

    /** "tab" 1 shows the message tab; a "message" shows it too and opens the message's session. */
    private void handleIntent(Intent intent) {
        if (intent == null) {
            return;
        }
        if (intent.getIntExtra(ARouterUtils.EXTRA_TAB, -1) == ARouterUtils.TAB_MESSAGE) {
            selectTab(TAB_MESSAGE);
        }
        IMMessage message = (IMMessage) intent.getSerializableExtra(ARouterUtils.EXTRA_MESSAGE);
        if (message != null) {
            intent.removeExtra(ARouterUtils.EXTRA_MESSAGE);
            selectTab(TAB_MESSAGE);
            if (message.getSessionType() == SessionTypeEnum.Team) {
                ARouterUtils.toChatTeamActivity(message.getSessionId(), null, null);
            } else {
                ARouterUtils.toChatP2PActivity(message.getSessionId(), null, null);
            }
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    /**
     * Shows the page of the tab, built on first use, and tells the pages which one the user sees
     * (setUserVisibleHint), as they expect; a page not in the app leaves the tab empty.
     */
    public void selectTab(int tab) {
        if (tab == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentTab >= 0 && fragments[currentTab] != null) {
            transaction.hide(fragments[currentTab]);
            fragments[currentTab].setUserVisibleHint(false);
        }
        boolean shown = fragments[tab] != null;
        if (fragments[tab] == null) {
            fragments[tab] = createFragment(tab);
            if (fragments[tab] != null) {
                transaction.add(R.id.fl_content, fragments[tab], tag(tab));
            }
        } else {
            transaction.show(fragments[tab]);
        }
        transaction.commitAllowingStateLoss();
        // The page hears it became visible: a page shown again at once, a new page once its view is made.
        if (shown && fragments[tab].getView() != null) {
            fragments[tab].setUserVisibleHint(true);
        }
        for (int i = 0; i < tabButtons.length; i++) {
            tabButtons[i].setSelected(i == tab);
        }
        currentTab = tab;
    }

    /** A screen a tab's popup started from this activity (a picker) answers here: the tab's page gets it. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (currentTab >= 0 && fragments[currentTab] != null) {
            fragments[currentTab].onActivityResult(requestCode, resultCode, data);
        }
    }

    private Fragment createFragment(int tab) {
        try {
            if (tab == TAB_HOME) {
                IRouterProxy proxy = (IRouterProxy) Class.forName(HOME_PROXY).getDeclaredConstructor().newInstance();
                return (Fragment) proxy.newInstance(this);
            }
            return ServiceLocator.build(TAB_ROUTES[tab]).start(this).getFragment();
        } catch (ReflectiveOperationException | LinkageError | IllegalArgumentException e) {
            // the page's class is not in the app
            return null;
        }
    }

    private static String tag(int tab) {
        return "main_tab_" + tab;
    }

    /** The IM's total unread count on the message tab; hidden at 0. */
    public void updateUnread() {
        int unread = NIMClient.getService(MsgService.class).getTotalUnreadCount();
        if (unread > 0) {
            tvMessageNum.setText(unread > 99 ? "99+" : String.valueOf(unread));
            tvMessageNum.setVisibility(View.VISIBLE);
        } else {
            tvMessageNum.setVisibility(View.GONE);
        }
    }

    /** Leaving with unread messages first shows the retain popup for the latest such conversation. */
    @Override
    public void onBackPressed() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                MessageInfo unread = latestUnread(recents);
                if (unread != null) {
                    p.showRetainPop(MainActivity.this, unread);
                } else {
                    MainActivity.super.onBackPressed();
                }
            }
        });
    }

    /** The latest one-to-one conversation with unread messages, or null. */
    private static MessageInfo latestUnread(List<RecentContact> recents) {
        if (recents == null) {
            return null;
        }
        RecentContact latest = null;
        for (RecentContact recent : recents) {
            if (recent.getSessionType() == SessionTypeEnum.P2P && recent.getUnreadCount() > 0
                    && (latest == null || recent.getTime() > latest.getTime())) {
                latest = recent;
            }
        }
        if (latest == null) {
            return null;
        }
        MessageInfo info = new MessageInfo();
        info.contactId = latest.getContactId();
        info.fromAccount = latest.getFromAccount();
        info.content = latest.getContent();
        info.time = latest.getTime();
        info.unreadCount = latest.getUnreadCount();
        return info;
    }

    @Override
    public void showSignInResult(SignInBeanNew entity) {
        if (isFinishing()) {
            return;
        }
        SignSuccessPopWindowNew signPop = new SignSuccessPopWindowNew(this);
        signPop.showData(entity, 2);
        signPop.showPopupWindow();
    }

    @Override
    public void onSignInFailed() {
    }

    // The start flags' presenter (the Me tab's) calls back the Me tab's view; the main screen has nothing to show for them.
    @Override
    public void onSignInLoaded(SignInBeanNew info) {
    }

    @Override
    public void onSignInUserInfo(UserInfo uinfo) {
    }

    @Override
    public void onSignInResult(SignInBeanNew info, String day) {
    }

    @Override
    public void onSignInCleared() {
    }

    @Override
    public void onSignInError() {
    }
}
