/*
 * Bottom sheet that lists the users online in a room, one page at a time, from
 * PartyApi.getOnlineUserList. Pull-to-refresh reloads page 1 and load-more asks for the next page.
 * The page field is shared by these listeners and the load callback, which steps it back when a
 * later page returns no data. A row tap opens a chat, sends an accost request handled by
 * AccostObserver, runs a message check through AccostCheckObserver, or opens the profile. Those
 * observers read userProvider and adapter from here.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyWatchAdapter;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import app.party.api.PartyApi;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import locator.ServiceLocator;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class WatcherPop extends BaseBottomPop {


    private final PartyApi partyApi;
    private final CompositeDisposable disposables;
    /**
     * Last page requested, starting at 1; load-more raises it and refresh sets it back to 1.
     */
    public int page = 1;

    private String roomId;
    PartyWatchAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private TextView countView;
    /**
     * Package-visible so that the observers in this package can read the current user.
     */
    final UserProviderService userProvider;

    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public WatcherPop(Context context, String roomId) {
        super(context);
        this.roomId = roomId;
        userProvider = ARouterUtils.getService(UserProviderService.class);
        disposables = new CompositeDisposable();
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        initViews();
        // initViews must run first, because the load callback uses refreshLayout and adapter.
        loadFirstPage();
    }

    private void loadUsers(int page) {
        // An empty roomId is sent as 0, while a non-numeric one makes Long.parseLong throw
        // NumberFormatException.
        disposables.add(partyApi.getOnlineUserList(!TextUtils.isEmpty(roomId) ? Long.parseLong(roomId) : 0, page)
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse<OnLineListBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<OnLineListBean> response) {
                        // Both finish calls run on each success, so the header or footer stops
                        // spinning whichever action started the load.
                        refreshLayout.finishRefresh(true);
                        refreshLayout.finishLoadMore(true);
                        if (response.getData() != null) {
                            onUsersLoaded(page, response.getData().user_list);
                        } else if (page > 1) {
                            WatcherPop.this.page = page - 1;
                        }
                    }
                })
        );
    }

    private void initViews() {
        RecyclerView rv = findViewById(R.id.rv_user);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh);
        countView = (TextView) findViewById(R.id.tv_wather_num);

        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new PartyWatchAdapter();
        adapter.onAttachedToRecyclerView(rv);
        rv.setAdapter(adapter);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // Loads the next page
            @Override
            public void onLoadMore(RefreshLayout layout) {
                page++;
                loadUsers(page);
            }

            // Reloads from the first page
            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadUsers(page);
            }
        });

        // The whole row and the chat button both raise child clicks, and onItemChildClick tells
        // them apart by view id.
        adapter.addChildClickViewIds(R.id.root, R.id.chat);
        adapter.setOnItemChildClickListener((adapterTmp, view, position) -> onItemChildClick(adapterTmp, view, position));
    }

    private void onItemChildClick(BaseQuickAdapter adapterTmp, View view, int position) {
        // When ClickUtil.canOperate returns false, the tap is ignored.
        if (!ClickUtil.canOperate()) {
            return;
        }
        UserInfo info = adapter.getData().get(position);
        if (info == null) {
            return;
        }
        int id = view.getId();
        // For a user already accosted, a current user whose isGirl is true goes through the
        // message check, which opens the chat only if it passes. Anyone else opens the chat
        // directly. A user not yet accosted gets an accost request instead.
        if (id == R.id.chat) {
            //搭讪
            if (info.isAccost()) {
                if (userProvider.getUserInfo().isGirl()) {
                    ARouterUtils.getService(MineService.class).getMsgCheck(info.getUser_id(), new AccostCheckObserver(this, info));
                } else {
                    ARouterUtils.toChatPartyP2PActivity("" + info.getUser_id(), NimUIKit.getCommonP2PSessionCustomization(), null
                            , DensityUtils.getDisplay(getContext()).getHeight() - DensityUtils.dp2px(getContext(), 150.0F));
                }
            } else {
                ServiceLocator.of(AccostService.class).get()
                        .accostUser(info.getUser_id(), CommonUtil.isBtnTextHome(userProvider) ? 1 : 2, 9, new AccostObserver(this, info, adapterTmp, position));

            }

        } else if (id == R.id.root) {
            //进入个人主页

            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                // When hasPerformAccost returns true for the current user, the profile is not
                // opened.
                return;
            }

            ARouterUtils.toMineDetailActivity(String.valueOf(info.getUser_id()));
        }
    }


    /**
     * Page 1 replaces the list and enables load-more if the list is not empty. A later page
     * appends its users, or disables load-more when it comes back empty. The count is the
     * adapter's total, e.g. 20 users from page 1 plus 7 from page 2 gives 27.
     */
    private void onUsersLoaded(int page, List list) {
        int size = list == null ? 0 : list.size();
        if (page == 1) {
            adapter.setList(list);
            if (size != 0) refreshLayout.setEnableLoadMore(true);
        } else {
            if (size > 0) {
                refreshLayout.setEnableLoadMore(true);
                adapter.addData(list);
            } else {
                refreshLayout.setEnableLoadMore(false);
            }
        }
        countView.setText(String.format(getContext().getString(R.string.audience_num), adapter.getData().size()));
    }

    private void loadFirstPage() {
        loadUsers(page);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_party_watch);
    }
}
