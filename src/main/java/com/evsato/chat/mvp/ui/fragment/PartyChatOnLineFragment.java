/*
 * Shows the online users of a party room in a paged list with pull-to-refresh and load-more, and
 * OnlineListPresenter calls back into showOnlineList with each page. The page field is shared by
 * the refresh and load-more listeners: refresh resets it to 1 and load-more increments it. Page 1
 * replaces the list, and later pages append to it. Tapping a row's chat button either accosts the
 * user through AccostObserver or, for a user already accosted, opens the chat, possibly after a
 * check in MsgCheckObserver. An RxBus event of type 10027 marks a user as accosted in this list.
 */
package com.evsato.chat.mvp.ui.fragment;

import app.mvp.view.ChatHistoryView;

import presenter.OnlineListPresenter;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.OnLineListBean;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.chat.R;
import com.evsato.chat.adapter.OnlineListAdapter;
import com.evsato.chat.widget.MLinearLayoutManager;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.ChatHistoryDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.AccostService;
import com.evsato.lib_common.iservice.MineService;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.Utils;

import locator.ServiceLocator;

import java.util.List;

public class PartyChatOnLineFragment extends BaseMvpFragment<ChatHistoryView, OnlineListPresenter> implements ChatHistoryView, OnlineListAdapter.ItemListener {


    private RecyclerView recyclerView;
    /**
     * Package-visible so that AccostObserver can read rows from it.
     */
    OnlineListAdapter adapter;

    /**
     * Set in initUI only when an activity is attached; the click handler and both observers read
     * it.
     */
    UserProviderService userProvider;

    private TextView emptyView;
    public int height;
    private String roomId;
    private boolean visibleHint;
    /**
     * The next page to request; a value of 1 means the list is replaced rather than appended.
     */
    private int page = 1;

    @Override
    protected int getLayout() {
        return R.layout.fragment_online_chat_list_party;
    }

    @Override
    public void showOnlineList(OnLineListBean entiry) {
        // A null result shows the empty view even if rows from earlier pages are still in the
        // adapter.
        if (entiry != null) {
            // Page 1 comes from the initial load or from a refresh, so the old rows are dropped
            // before the new ones are added.
            if (page == 1) {
                adapter.getData().clear();

            }
            adapter.addData(entiry.user_list);
            if (adapter.getData().size() > 0) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // Both are finished because this one callback answers both refresh and load-more requests.
        mSmartRefreshLayout.finishRefresh();
        mSmartRefreshLayout.finishLoadMore();
    }


    @Override
    public void showHistory(List historyBeans) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        this.visibleHint = visible;
        super.setUserVisibleHint(visible);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            // A height of zero leaves the field at its current value.
            int h = getArguments().getInt("height");
            if (h != 0) {
                this.height = h;
            }
            roomId = getArguments().getString("roomId");
        }
        if (getActivity() != null) {

            userProvider = ServiceLocator.of(UserProviderService.class).get();
        }
        mSmartRefreshLayout = getView(R.id.refresh);
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                p.loadOnlineList(page, roomId);
            }
        });
        mSmartRefreshLayout.setOnLoadMoreListener(refreshLayout -> onLoadMore(refreshLayout));
        recyclerView = getView(R.id.rv_message);
        emptyView = getView(R.id.emptyBg);
        MLinearLayoutManager linearLayoutManager = new MLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        // Change animations are turned off, and then the animator is removed, so notifyItemChanged
        // redraws a row without animation.
        if (((SimpleItemAnimator) recyclerView.getItemAnimator()) != null) {
            ((SimpleItemAnimator) recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        }
        recyclerView.setFocusable(false);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(linearLayoutManager);
        initAdapter();
        // The first load uses page 1, which is set by the field initializer.
        p.loadOnlineList(page, roomId);
        showEmptyText();
        subscribeEvents();
    }

    private void subscribeEvents() {
        mCompositeDisposable.add(RxBus.getDefault().toObservable(CommonEvent.class).compose(bindToLifecycle())
                .subscribe(event -> onCommonEvent(event)));

    }

    private void onCommonEvent(CommonEvent event) {
        if (event.type == 10027) {
            // The row update is posted through Utils.runOnUiThread because it changes adapter
            // views.
            Utils.runOnUiThread(() -> updateAccostState(event));
        }

    }

    private void updateAccostState(CommonEvent event) {
        if (adapter != null) {
            List<UserInfo> list = adapter.getData();
            for (int it = 0; it < list.size(); it++) {
                UserInfo msg = list.get(it);
                // Only the first row whose user id equals event.familyId is updated, because the
                // loop returns there; with ids 5, 8, 8 and a familyId of 8, only index 1 changes.
                if (msg.getUser_id() == event.familyId) {
                    adapter.getData().get(it).setIs_accost(1);
                    adapter.notifyItemChanged(it);
                    return;
                }
            }
        }
    }


    @Override
    protected OnlineListPresenter initPresenter() {
        return new OnlineListPresenter();
    }

    private void showEmptyText() {
        emptyView.setText(getString(R.string.empty_data));
    }


    public static PartyChatOnLineFragment newInstance(int height, String roomId, int reqHeight) {

        Bundle args = new Bundle();

        // The reqHeight argument, not the height parameter, is stored under "height", which initUI
        // reads back; the height parameter goes under "type".
        args.putInt("type", height);
        args.putInt("height", reqHeight);
        args.putString("roomId", roomId);

        PartyChatOnLineFragment fragment = new PartyChatOnLineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        p.loadOnlineList(page, roomId);
    }


    private void onChildClick(BaseQuickAdapter adapter, View view, int position) {
        // A tap that ClickUtil.canOperate rejects ends the handler with no action.
        if (!ClickUtil.canOperate()) {
            return;
        }
        UserInfo map = this.adapter.getData().get(position);
        if (map == null) {
            return;
        }
        int id = view.getId();
        if (id == com.evsato.party.R.id.chat) {
            // A user who is already accosted gets the chat: girls first go through the message
            // check, and others open the chat at once with a panel 150dp shorter than the display.
            if (map.isAccost()) {
                if (userProvider.getUserInfo().isGirl()) {
                    ARouterUtils.getService(MineService.class).getMsgCheck(map.getUser_id(), new MsgCheckObserver(this, map));
                } else {
                    ARouterUtils.toChatPartyP2PActivity(map.getUser_id() + "", NimUIKit.getCommonP2PSessionCustomization(), null, DensityUtils.getDisplay(getContext()).getHeight() - DensityUtils.dp2px(getContext(), 150.0F));
                }
            } else {
                // For a user not yet accosted, the second argument is 1 when
                // CommonUtil.isBtnTextHome is true and 2 otherwise, and AccostObserver updates
                // this row on success.
                ServiceLocator.of(AccostService.class).get().accostUser(
                        map.getUser_id(),
                        CommonUtil.isBtnTextHome(userProvider) ? 1 : 2
                        , 9, new AccostObserver(this, map, adapter, position));
            }
        } else if (id == com.evsato.party.R.id.root) {
            // When hasPerformAccost returns true, the profile page is not opened.
            if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
                return;
            }
            ARouterUtils.toMineDetailActivity(String.valueOf(map.getUser_id()));
        }
    }

    private void initAdapter() {
        adapter = new OnlineListAdapter(this);
        adapter.onAttachedToRecyclerView(recyclerView);
        // Only these two views of a row send taps to onChildClick.
        adapter.addChildClickViewIds(R.id.root, R.id.chat);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            onChildClick(adapter, view, position);
        });
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void notifyDataSetChanged() {

    }


    @Override
    public void showHistoryItem(ChatHistoryDto historyBean) {

    }

    @Override
    public void showHistoryEmpty() {

    }

    @Override
    public void showUserInfo(UserInfo info) {

    }
}
