package com.evsato.home.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.evsato.home.R;
import com.evsato.home.mvp.ui.activity.SearchActivity;
import com.evsato.home.mvp.ui.activity.UserSearchActivity;
import com.evsato.home.widget.HomeTopItemLayout;
import com.evsato.home.widget.ScrollerForbidView;
import com.evsato.lib_common.adapter.ChildFragmentVp2Adapter;
import com.evsato.lib_common.base.BaseFragment;
import com.evsato.lib_common.entity.MessageInfo;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.widget.CustomTabLayout;
import com.evsato.lib_common.widget.CustomTabLayoutMediator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import bus.RxBus;

/**
 * The home tab: up to four entry cards at the top (from the config's home_top_nav; their links
 * open the voice and video match), the search entries (by name, by id) and a pager of
 * recommended-user lists below it, one per list type with a tab for each (the hot list by country,
 * HomeCountryFragment; the others one HomePageFragment each); over them a ticker of the
 * conversations with unread messages, newest first.
 */
public class HomeFragment extends BaseFragment {

    /** The list types, in tab order; each page asks the server for the list of its type. */
    public static final String[] LIST_TYPES = {"hot", "watch", "chinese", "city"};

    private static final int[] TAB_TITLES = {R.string.home_tab_hot, R.string.home_tab_watch,
            R.string.home_tab_chinese, R.string.home_tab_city};

    private final HomeTopItemLayout[] topItems = new HomeTopItemLayout[4];

    private View topItemsView;

    private ViewPager2 viewPager;

    private final List<Fragment> fragments = new ArrayList<>();

    private UserProviderService userProvider;

    private ScrollerForbidView messageTicker;

    /** Any change to the recent conversations reloads the ticker. */
    private final Observer<List<RecentContact>> recentObserver = recents -> loadUnreadMessages();

    @Override
    protected int getLayout() {
        return R.layout.fragment_home;
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        userProvider = ARouterUtils.getService(UserProviderService.class);
        topItemsView = getView(R.id.ll_home_top_item);
        topItems[0] = getView(R.id.home_top_item1);
        topItems[1] = getView(R.id.home_top_item2);
        topItems[2] = getView(R.id.home_top_item3);
        topItems[3] = getView(R.id.home_top_item4);

        messageTicker = getView(R.id.scroller_message);
        viewPager = getView(R.id.vp);
        CustomTabLayout tabLayout = getView(R.id.tab_layout);
        // The hot list comes by country: its tab hosts the country tabs, one page per country.
        fragments.add(HomeCountryFragment.newInstance(LIST_TYPES[0]));
        for (int i = 1; i < LIST_TYPES.length; i++) {
            fragments.add(HomePageFragment.newInstance(LIST_TYPES[i]));
        }
        viewPager.setAdapter(new ChildFragmentVp2Adapter(this, fragments));
        viewPager.setOffscreenPageLimit(1);
        new CustomTabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> tab.setText(TAB_TITLES[position])).attach();
        // Search by name, and by user id.
        getView(R.id.iv_search).setOnClickListener(v -> startActivity(new Intent(getContext(), SearchActivity.class)));
        getView(R.id.search).setOnClickListener(v -> UserSearchActivity.start(getContext()));
    }

    /**
     * The cards are bound now and again each time a list response brings a new share config
     * (event 10028).
     */
    @Override
    protected void initData() {
        bindTopItems();
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::handleCommonEvent));
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, true);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            loadUnreadMessages();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            messageTicker.stopAutoScroll();
        } else {
            loadUnreadMessages();
        }
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(recentObserver, false);
        messageTicker.stopAutoScroll();
        super.onDestroyView();
    }

    /** The one-to-one conversations with unread messages, newest first; the ticker hides without any. */
    private void loadUnreadMessages() {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallbackWrapper<List<RecentContact>>() {
            @Override
            public void onResult(int code, List<RecentContact> recents, Throwable exception) {
                if (messageTicker == null || getView() == null) {
                    return;
                }
                List<RecentContact> unread = new ArrayList<>();
                if (recents != null) {
                    for (RecentContact recent : recents) {
                        if (recent.getSessionType() == SessionTypeEnum.P2P && recent.getUnreadCount() > 0) {
                            unread.add(recent);
                        }
                    }
                }
                Collections.sort(unread, (a, b) -> Long.compare(b.getTime(), a.getTime()));
                List<MessageInfo> messages = new ArrayList<>();
                for (RecentContact recent : unread) {
                    MessageInfo info = new MessageInfo();
                    info.contactId = recent.getContactId();
                    info.fromAccount = recent.getFromAccount();
                    info.content = recent.getContent();
                    info.time = recent.getTime();
                    info.unreadCount = recent.getUnreadCount();
                    messages.add(info);
                }
                messageTicker.setVisibility(messages.isEmpty() ? View.GONE : View.VISIBLE);
                messageTicker.setMessages(messages);
            }
        });
    }

    private void handleCommonEvent(CommonEvent event) {
        if (event.type == 10028) {
            bindTopItems();
        }
    }

    /**
     * A card without a nav is hidden; with none at all the whole row is hidden. A tap opens the
     * card's link.
     */
    private void bindTopItems() {
        ConfigInfo configInfo = userProvider == null ? null : userProvider.getConfigInfo();
        ConfigInfo.HomeTopNav topNav = (configInfo == null || configInfo.share_config == null)
                ? null : configInfo.share_config.home_top_nav;
        ConfigInfo.Nav[] navs = topNav == null ? new ConfigInfo.Nav[4]
                : new ConfigInfo.Nav[]{topNav.nav_1, topNav.nav_2, topNav.nav_3, topNav.nav_4};
        boolean any = false;
        for (int i = 0; i < topItems.length; i++) {
            ConfigInfo.Nav nav = navs[i];
            if (nav == null) {
                topItems[i].setVisibility(View.GONE);
                topItems[i].setOnClickListener(null);
                continue;
            }
            any = true;
            topItems[i].setVisibility(View.VISIBLE);
            topItems[i].setData(nav, i);
            topItems[i].setOnClickListener(v -> CommonUtil.performLink(getContext(), new ConfigInfo.MineInfo(nav.link)));
        }
        topItemsView.setVisibility(any ? View.VISIBLE : View.GONE);
    }
}
