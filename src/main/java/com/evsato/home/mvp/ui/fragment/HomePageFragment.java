/*
 * Shows a paged two-column grid of recommended users for one list type and region, with
 * pull-to-refresh and load-more. initUI reads the arguments and wires the views, then initData
 * builds the adapter, subscribes to CommonEvent and requests page 1. Requests go through loadData
 * and requestPage to the presenter, which answers through onRecommendList or showError; these
 * update the shared page and hasMore state and the refresh layout. Clicks on a video, chat or
 * accost button call presenter checks whose results come back through onCallChecked, onMsgChecked
 * or onAccostLoaded. A successful accost posts a CommonEvent that this same fragment receives to
 * mark the row.
 */
package com.evsato.home.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.bean.AccostDto;
import com.netease.nim.uikit.common.ChatMsgUtil;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.home.R;
import com.evsato.home.adapter.HomePageAdapter;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CallCheckDto;
import com.evsato.lib_common.entity.HotCountryBean;
import com.evsato.lib_common.entity.MsgCheckDto;
import com.evsato.lib_common.entity.NavigationLogEntity;
import com.evsato.lib_common.entity.RecommendReq;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.event.UpdateEvent;
import com.evsato.lib_common.event.VoiceChatEvent;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.refresh.FastScrollLinearGridManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.VideoCallPopWindow;

import java.util.ArrayList;
import java.util.List;

import app.config.AppConfig;
import app.mvp.MainView;
import app.presenter2.RecommendPresenter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import bus.RxBus;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class HomePageFragment extends BaseMvpFragment<MainView, RecommendPresenter> implements MainView {

    public String userType;

    /**
     * Index of the page last requested, starting at 1; requestPage changes it before a request and
     * showError or an empty later page winds it back.
     */
    private int page=1;

    public RecyclerView recyclerView;

    public FastScrollLinearGridManager layoutManager;

    HomePageAdapter adapter;

    private VideoCallPopWindow callPopWindow;

    private UserProviderService userProvider;

    private PageStateManager pageStateHelper;

    /**
     * User whose button was tapped last; sendCallMessage reads it when the call popup reports a
     * choice, so it must hold the tapped user at that point.
     */
    private UserInfo selectedUser;

    private View emptyView;

    /**
     * Gates load-more: it is false while a request is in flight or after a short first page, and
     * true again after any response or error.
     */
    private boolean hasMore = true;

    private String region;

    /**
     * Page 1 replaces the list, while later pages append. For example, a first page of 12 users
     * (fewer than 20) clears hasMore and turns load-more off. A later page with 0 users does
     * page--, so the next load-more asks for the same page again.
     */
    private void renderUsers(int pageIndex, List<UserInfo> list) {
        int batchSize = (list == null) ? 0 : list.size();
        if (pageIndex == 1) {
            adapter.setList(list);
            if (batchSize == 0) adapter.setEmptyView(emptyView);
            if (batchSize < 20) {
                hasMore = false;
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (batchSize > 0) adapter.addData(list);
            else page--;
        }
    }

    private void subscribeCommonEvents() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class)
                .compose(bindToLifecycle())
                .subscribe(this::handleCommonEvent));
    }

    /**
     * Posts VoiceChatEvent 1063 and clears the match type before sending the call message from the
     * current user to selectedUser.
     */
    private void sendCallMessage(int callType) {
        RxBus.getDefault().post(new VoiceChatEvent(1063));
        userProvider.setMatchType("");
        ChatMsgUtil.callMessage(callType, String.valueOf(userProvider.getUserId()),
                "" + selectedUser.getUser_id(), "", false);
    }

    /**
     * Type 1009 refreshes only the "hot" list, and 1077 reloads config. Type 10027 is posted by
     * onAccostLoaded and is applied on the UI thread because it changes adapter data.
     */
    private void handleCommonEvent(CommonEvent commonEvent) {
        int evType = commonEvent.type;
        if (evType == 1009) {
            if ("hot".equals(userType)) {
                autoRefresh();
            }
        } else if (evType == 1077) {
            presenter.loadConfig(0, "");
        } else if (evType == 10027) {
            Utils.runOnUiThread(new AccostStatusUpdater(this, commonEvent));
        }
    }

    private void onUserItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // When CommonUtil.hasPerformAccost returns true for the current user, the tap is dropped.
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        UserInfo item = this.adapter.getData().get(position);
        // Opens the swipe flow when the item has a video, is live, or the stored
        // "if_open_slideup_down" flag is non-zero. It passes a copy of the list and the tapped
        // position, along with mPage from the base class. Otherwise it opens that user's detail
        // page.
        if (!TextUtils.isEmpty(item.video) || item.is_live != 0 ||
                MMKVUtils.getInstance().decodeInt("if_open_slideup_down") != 0) {
            ARouterUtils.toUserFlowActivity(new ArrayList<>(this.adapter.getData()), position, mPage, userType);
        } else {
            ARouterUtils.toMineDetailActivity(String.valueOf(item.getUser_id()));
        }
    }

    private void onUserChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) return;
        int id = view.getId();
        UserInfo tmp = this.adapter.getItem(position);
        // Stored before the button branch so the later call popup callback can reach this user.
        selectedUser = tmp;
        if (id == R.id.iv_start_video) {
            if (tmp != null && ClickUtil.canOperate()) {
                presenter.checkCallAndStart("" + selectedUser.getUser_id());
            }
        } else if (id == R.id.iv_start_chat) {
            if (tmp != null && ClickUtil.canOperate()) {
                ARouterUtils.toChatP2PActivity("" + selectedUser.getUser_id(),
                        NimUIKit.getCommonP2PSessionCustomization(), null);
            }
        } else if (id == R.id.iv_accost) {
            UserInfo userInfo = this.adapter.getItem(position);
            if (userInfo != null && ClickUtil.canOperate()) {
                // A user who was already accosted goes through a message check for girl accounts,
                // answered in onMsgChecked; other accounts open the chat directly.
                if (userInfo.isAccost()) {
                    if (userProvider.getUserInfo().isGirl()) {
                        presenter.loadMsgCheck("" + userInfo.getUser_id());
                    } else {
                        ARouterUtils.toChatP2PActivity("" + userInfo.getUser_id(),
                                NimUIKit.getCommonP2PSessionCustomization(), null);
                    }
                } else {
                    // The position goes to the presenter and comes back in onAccostLoaded to find
                    // the same row. The tracking log gets a source of 2 when isBtnTextHome is
                    // true, otherwise 1.
                    presenter.sendAccost(position, String.valueOf(userInfo.getUser_id()));
                    ARouterUtils.getService(MineService.class).buriedPoint("搭讪按钮点击事件",
                            "accost_click", "", JSON.toJSONString(new NavigationLogEntity(CommonUtil.getStr(), AppConfig.appLabel, userProvider.getUserId(), "" + userInfo.getUser_id(), CommonUtil.isBtnTextHome(userProvider) ? 2 : 1, 1, System.currentTimeMillis())), null);
                }
            }
        }
    }
    /**
     * Every item spans one column of the two-column grid.
     */
    private static int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2) {
        return 1;
    }

    /**
     * Sets page before the request: a reset gives 1 and load-more adds one, so for example 3
     * becomes 4. It clears hasMore so load-more calls are ignored until onRecommendList or
     * showError answers.
     */
    private void requestPage(boolean isReset, boolean silent) {
        if (isReset) {
            page = 1;
        } else {
            page ++;
        }
        hasMore = false;
        presenter.loadFilteredRecommend(page,silent, userType, region);
    }

    public void clearAdapterData() {
        if (this.adapter != null) {
            adapter.onDataRefresh();
        }
    }

    public void bindAdapterLayout() {
        if (this.adapter != null) {
            adapter.onScrollIdle(layoutManager);
        }
    }

    public static HomePageFragment newInstance(String param1) {
        return newInstanceWithRegion(param1, "");
    }

    /**
     * Arguments are stored only for a non-empty type, so with an empty type initUI reads null for
     * both type and region.
     */
    public static HomePageFragment newInstanceWithRegion(String type, String region) {
        Bundle args = new Bundle();
        if (!TextUtils.isEmpty(type)) {
            args.putString("type", type);
            args.putString("region", region);
        }
        HomePageFragment fragment = new HomePageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setLoading(boolean show) {
        MainView.super.setLoading(show);
    }

    @Override
    public RecommendPresenter initPresenter() {
        return new RecommendPresenter();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_home_page;
    }

    /**
     * Stops when hasPerformAccost, given the check's alert fields, returns true; otherwise it
     * hands the message and the DTO, which may be null, to CommonUtil.checkMsg.
     */
    @Override
    public void onMsgChecked(String msg, MsgCheckDto msgCheckDto) {
        if(msgCheckDto != null){
            if(CommonUtil.hasPerformAccost(msgCheckDto.tips_msg,msgCheckDto.is_real_alert,msgCheckDto.is_self_alert,userProvider.getUserInfo())){
                return;
            }
        }
        CommonUtil.checkMsg(userProvider.getConfigInfo(), msg,msgCheckDto);
    }


    @Override
    public void onCallChecked(String msg, CallCheckDto checkDto) {
        if(checkDto != null){
            if(CommonUtil.hasPerformAccost(checkDto.tips_msg,checkDto.is_real_alert,checkDto.is_self_alert,userProvider.getUserInfo())){
                return;
            }
        }
        // Any popup still showing is dismissed first, so only one call popup is open at a time.
        if (this.callPopWindow != null && this.callPopWindow.isShowing()) {
            this.callPopWindow.dismiss();
        }
        this.callPopWindow = new VideoCallPopWindow(this.mActivity, 3,msg);
        this.callPopWindow.setCallData(checkDto);
        // The call type chosen in the popup is routed to sendCallMessage, which uses selectedUser.
        this.callPopWindow.setCallback(callingType -> sendCallMessage(callingType));
        this.callPopWindow.showPopupWindow();
    }

    @Override
    public void onHotCountryList(HotCountryBean getCountryListEntity) {
        MainView.super.onHotCountryList(getCountryListEntity);
    }


    /**
     * pos must still index the adapter list as it was when sendAccost was called. The gift
     * animation event is posted only when a DTO arrived, but the 10027 event that marks the row is
     * posted even when accostDto is null.
     */
    @Override
    public void onAccostLoaded(int pos, AccostDto accostDto) {
        if(accostDto != null){
            if(CommonUtil.hasPerformAccost(accostDto.tips_msg,accostDto.is_real_alert,accostDto.is_self_alert,userProvider.getUserInfo())){
                return;
            }
            RxBus.getDefault().post(new CommonEvent(1003,accostDto.gift.animation));
        }
        RxBus.getDefault().post(new CommonEvent(10027, adapter.getData().get(pos).getUser_id()));
        CommonUtil.sendAccostGirlBoy(userProvider,adapter.getData().get(pos).getUser_id(),accostDto,2);
    }


    /**
     * Needs initUI to have run first, because the adapter takes userType and this method uses
     * recyclerView and mSmartRefreshLayout.
     */
    @Override
    protected void initData() {
        adapter = new HomePageAdapter(userType);
        adapter.setGridSpanSizeLookup(HomePageFragment::getSpanSize);
        adapter.onAttachedToRecyclerView(this.recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.iv_start_video, R.id.iv_start_chat,R.id.iv_accost);
        adapter.setOnItemClickListener(this::onUserItemClick);
        adapter.setOnItemChildClickListener(this::onUserChildClick);
        subscribeCommonEvents();
        // Retry shows the content again and starts an auto refresh, which calls onRefresh and so
        // reloads page 1.
        pageStateHelper = PageStateManager.register(mSmartRefreshLayout, new PageStateCallback() {
            @Override
            public void onRetry(View statusRoot) {
                pageStateHelper.showContent();
                mSmartRefreshLayout.autoRefresh();
            }
        });

        // When NetworkUtils.isConnected() is false, the error state is shown and nothing is requested.
        // Otherwise, existing items delay the first-page reload by 1500 ms.
        if (!NetworkUtils.isConnected()) {
            pageStateHelper.showError(null);
        } else if (adapter.getItemCount() != 0) {
            Utils.runOnUiThreadDelayed(this::reloadFirstPage, 1500L);
        } else {
            // An empty adapter loads page 1 at once.
            loadData(true, false);
        }
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            userType = getArguments().getString("type");
            region = getArguments().getString("region");
        }
        userProvider = ARouterUtils.getService(UserProviderService.class);
        recyclerView = (RecyclerView) getView(R.id.rv_user);
        mSmartRefreshLayout = (SmartRefreshLayout) getView(R.id.smart_refresh);
        // The grid has two columns, and getSpanSize gives each item one.
        layoutManager = new FastScrollLinearGridManager(getActivity(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // Inflated with the parent only to get layout params; it is not attached here but given to
        // the adapter as its empty view when needed.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view,
                (ViewGroup) recyclerView.getParent(), false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, it shows the error state and ends the refresh as failed. The null
                // checks matter because pageStateHelper is assigned only later in initData.
                if (!NetworkUtils.isConnected()) {
                    if (HomePageFragment.this.pageStateHelper != null && HomePageFragment.this.mSmartRefreshLayout != null) {
                        pageStateHelper.showError(null);
                        mSmartRefreshLayout.finishRefresh(false);
                    }
                } else {
                    loadData(true, false);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false, false);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int i) {
                super.onScrollStateChanged(recyclerView, i);
                // State 0 is RecyclerView's idle state; when scrolling settles, hasPerformAccost
                // is called for the current user.
                if (i == 0) {
                    CommonUtil.hasPerformAccost(HomePageFragment.this.userProvider.getUserInfo());
                }
            }
        });
    }

    @Override
    public void showError(String errorMsg) {
        // Rolls back the page increment so a retry asks for the same page: a failed page 4 returns
        // to 3, and page 1 stays 1.
        if (page != 1) page = page - 1;
        hasMore = true;
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        // The empty view is shown only when no items are loaded, so a failed load-more keeps the
        // existing list visible.
        if (adapter.getData().size() <= 0) {
            adapter.setEmptyView(emptyView);
        }
    }

    /**
     * A refresh always requests; load-more is ignored while hasMore is false.
     */
    public void loadData(boolean refresh, boolean silent) {
        if (refresh) requestPage(true, silent);
        else if (hasMore) requestPage(false, silent);
    }

    @Override
    public void onRecommendList(RecommendReq recommendReq, boolean silent) {
        if(this.pageStateHelper != null) {
            this.pageStateHelper.showContent();
        }

        if(recommendReq != null && recommendReq.data != null) {
            this.adapter.removeAllFooterView();
        }

        // hasMore is set true before renderUsers, which may clear it again for a short first page.
        this.hasMore = true;
        this.mSmartRefreshLayout.finishRefresh(true);
        this.mSmartRefreshLayout.finishLoadMore(true);
        if (recommendReq != null) {
            // Only page 1 of the "hot" list is written to the disk cache, as JSON under
            // "recommend_user" followed by the user id.
            if (this.page == 1 && "hot".equals(this.userType)) {
                com.blankj.utilcode.util.CacheDiskUtils.getInstance().put("recommend_user"+ userProvider.getUserId(), new Gson().toJson(recommendReq));
            }
            // A silent response skips rendering, but the cache, update, alert and config handling
            // below still run.
            if (!silent) {
                this.renderUsers(page, recommendReq.data);
            }
            if (recommendReq.update_info != null) {
                RxBus.getDefault().post(new UpdateEvent(recommendReq.update_info));
            }
            if (recommendReq.alert_accost != null) {
                RxBus.getDefault().post(new UpdateEvent(recommendReq.alert_accost));
            }
            // Saves is_open_vip to MMKV and replaces the stored config's share_config with the new
            // one. It then saves the config as JSON and posts CommonEvent 10028; with no stored
            // config, only the MMKV value is written.
            if (recommendReq.share_config != null) {
                MMKVUtils.getInstance().encode("is_open_vip", recommendReq.share_config.is_open_vip);
                ConfigInfo configInfo = userProvider.getConfigInfo();
                if (configInfo != null) {
                    if (configInfo.share_config != null && configInfo.share_config.my != null) {
                        configInfo.share_config.my.clear();
                    }
                    configInfo.share_config = recommendReq.share_config;
                    configInfo.share_config.my = recommendReq.share_config.my;
                    userProvider.setConfigInfo(new Gson().toJson(configInfo), false);
                    RxBus.getDefault().post(new CommonEvent(10028));
                }
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Used as the delayed task in initData when the adapter already holds items.
     */
    private void reloadFirstPage() {
        loadData(true, false);
    }

    /**
     * Drives the refresh layout, whose onRefresh listener then checks the network and loads page
     * 1.
     */
    public void autoRefresh() {
        this.mSmartRefreshLayout.autoRefresh();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
