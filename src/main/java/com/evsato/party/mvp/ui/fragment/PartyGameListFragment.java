/*
 * Shows a two-column, paged grid of party games for one game id and joins a party room when a card
 * is tapped. initUI reads the arguments, builds the views and wires pull-to-refresh and load-more
 * to refreshGameList, and initData then sets up the adapter and the page-state view and starts the
 * first load. requestGameList moves the page counter and clears canLoadMore before asking the
 * presenter. The presenter answers through onGameListLoaded or onGameListFailed, which end the
 * refresh animations, set canLoadMore again and either render the page or roll the counter back. A
 * tap goes through joinPartyRoom, which calls the party API and opens the room screen.
 */
package com.evsato.party.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ServiceUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.PartyGameBean;
import com.evsato.lib_common.entity.PartyGameListBean;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.pagestate.PageStateCallback;
import com.evsato.lib_common.pagestate.PageStateManager;
import com.evsato.lib_common.refresh.FastScrollLinearGridManager;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.RxUtil;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.pop.CustomPopWindow;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyGameListAdapter;
import com.evsato.party.entity.dto.JoinPartyDto;
import com.evsato.party.entity.dto.PartyDto;
import com.evsato.party.mvp.ui.activity.PartyRoomActivity;
import com.evsato.party.serviceImpl.service.FloatPartyWindowService;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.party.api.PartyApi;

import app.settings.AppSettingsHolder;

import party.presenter.PartyGameListPresenter;

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import contract.PartyGameListView;

/**
 * @ description 派对游戏List列表
 */
public class PartyGameListFragment extends BaseMvpFragment<PartyGameListView, PartyGameListPresenter> implements PartyGameListView {
    private PartyGameListAdapter adapter;
    public FastScrollLinearGridManager layoutManager;
    UserProviderService userProvider;
    private PartyApi partyApi;
    private CustomPopWindow popWindow;
    /**
     * Gates load-more so only one paged request runs at a time: it is cleared when a request
     * starts and set again by either presenter callback, while showGameList also clears it when
     * the first page is short.
     */
    private boolean canLoadMore = true;
    /**
     * One-based number of the page last requested; it is rolled back when a later page comes back
     * empty or fails, so the next load-more asks for the same number again.
     */
    private int page = 1;
    /**
     * Every cell spans one column, so with the two-span layout manager each row holds two games.
     */
    private static int getSpanSize(GridLayoutManager gridLayoutManager, int i, int i2){
        return 1;
    }
    public RecyclerView recyclerView;
    private View emptyView;
    private PageStateManager pageState;
    private String mgId;
    private int partyType;
    /**
     * A first load resets to page 1, and otherwise the counter moves on by one, e.g. from 3 to 4.
     * Clearing canLoadMore before the call stops a second load-more from starting until a callback
     * sets it again.
     */
    private void requestGameList(boolean isFirstLoad){
        if (isFirstLoad){
            page = 1;
        } else {
            page++;
        }
        canLoadMore = false;
        p.getGameList(mgId,page);
    }
    /**
     * The two values are stored under "mg_id" and "type", the keys initUI reads back; a type of 1
     * turns the status bar text dark.
     */
    public static PartyGameListFragment newInstance(String mgId, int currentIndex){
        Bundle bundle = new Bundle();
        bundle.putString("mg_id", mgId);
        bundle.putInt("type", currentIndex);
        PartyGameListFragment fragment = new PartyGameListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    /**
     * Page 1 replaces the list and decides whether load-more stays on: 20 or more items keep it
     * enabled, while 19 turn it off. A later page is appended, or if it is empty the counter steps
     * back, so after an empty page 3 the counter is 2 and the next load-more asks for 3 again.
     */
    private void showGameList(int page, List<PartyGameListBean.MgGameListDTO> gameBeanList) {
        int dataCount = (gameBeanList == null ? 0 : gameBeanList.size());
        if (page == 1) {
            //第一页数据,数据覆盖第一页,同时判断数据是否达到20条,作为是否可以加载更多的依据,同时处理空数据view
            adapter.setList(gameBeanList);
            if (dataCount == 0) {
                adapter.setEmptyView(emptyView);
            }
            if (dataCount < 20) {
                canLoadMore = false;
                mSmartRefreshLayout.setEnableLoadMore(false);
            } else {
                mSmartRefreshLayout.setEnableLoadMore(true);
            }
        } else {
            if (dataCount > 0) {
                adapter.addData(gameBeanList);
            } else {
                this.page--;
            }
        }
    }
    /**
     * Returns without joining when hasPerformAccost is true for the current user's info; otherwise
     * joins the room stored on the tapped game.
     */
    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        if (CommonUtil.hasPerformAccost(userProvider.getUserInfo())) {
            return;
        }
        PartyGameListBean.MgGameListDTO gameBean = adapter.getData().get(position);
        joinPartyRoom(gameBean.party_room_id);

    }

    @Override
    public void onPartyClosed() {

    }

    @Override
    public void onPartyFinished() {

    }

    @Override
    public void onPartyInfoLoaded(PartyDto dto) {

    }

    @Override
    public void onPartyGameLoaded(PartyGameBean partyGameBean) {

    }
    /**
     * A failed later page steps the counter back so a retry asks for the same page, while page 1
     * stays as it is. Both the refresh and load-more animations end as failed, and the empty view
     * is shown only if the adapter holds no games.
     */
    @Override
    public void onGameListFailed() {
        if (page != 1) {
            page -= 1;
        }
        canLoadMore = true;
        mSmartRefreshLayout.finishRefresh(false);
        mSmartRefreshLayout.finishLoadMore(false);
        if (adapter.getData().size() <= 0) {
            adapter.setEmptyView(emptyView);
        }

    }


    /**
     * The first page is always requested, even while another request is running; later pages are
     * requested only when canLoadMore is set.
     */
    public void refreshGameList(boolean isFirstPage) {
        if (isFirstPage) {
            requestGameList(true);
        } else if (canLoadMore) {
            requestGameList(false);
        }
    }

    /**
     * One popup is created on the first call and reused afterwards, with its text and button set
     * again each time.
     */
    public void showOffMikeTips(Activity mContext) {
        if (popWindow == null) {
            popWindow = new CustomPopWindow(mContext);
        }
        popWindow.setContent(mContext.getString(R.string.off_mike_to_join_party_tips));
        popWindow.showSingleButtonWithColor(mContext.getString(R.string.common_i_know), Utils.getColor(R.color.color_normal));
        popWindow.showPopupWindow();
    }

    /**
     * Footers are removed only when the response carries a game list. The page passed to
     * showGameList is the fragment's own counter, as set by requestGameList, not a value from the
     * response.
     */
    @Override
    public void onGameListLoaded(PartyGameListBean partyGameListBean) {
        if (pageState != null) {
            pageState.showContent();
        }
        if (partyGameListBean != null && partyGameListBean.mg_game_list != null) {
            adapter.removeAllFooterView();
        }
        canLoadMore = true;
        mSmartRefreshLayout.finishRefresh(true);
        mSmartRefreshLayout.finishLoadMore(true);
        if (partyGameListBean != null) {
            showGameList(page,partyGameListBean.mg_game_list);
        }

    }

    @Override
    protected void initData() {
        adapter = new PartyGameListAdapter();
        // Sends the adapter's span lookup to getSpanSize, so every item takes one column.
        adapter.setGridSpanSizeLookup((gridLayoutManager, position, spanSize) -> getSpanSize(gridLayoutManager,position,spanSize));
        adapter.onAttachedToRecyclerView(recyclerView);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(((adapter1, view, i) -> onItemClick(adapter1,view,i)));
        //初始化加载状态页面
        pageState = PageStateManager.create(mSmartRefreshLayout, new PageStateCallback() {
            @Override
            public void onRetry(View view) {
                pageState.showContent();
                mSmartRefreshLayout.autoRefresh();
            }

        });
        // When offline, the error page is shown and nothing is requested. When online, an empty
        // adapter loads page 1 at once, and otherwise page 1 is loaded after 1500 ms.
        if (!NetworkUtils.isConnected()) {
            pageState.showError(null);
        } else if (adapter.getItemCount() == 0) {
            refreshGameList(true);
        } else {
            //已有数据时延迟1500ms加载第一页数据
            Utils.runOnUiThreadDelayed(this::loadInitialPage, 1500L);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_party_game_list;
    }

    @Override
    public PartyGameListPresenter initPresenter() {
        return new PartyGameListPresenter();
    }


    @Override
    public void initUI(Bundle savedInstanceState) {
        // Arguments are those put in by newInstance; without them mgId stays null and partyType
        // stays 0.
        if (getArguments() != null) {
            mgId = getArguments().getString("mg_id");
            partyType = getArguments().getInt("type");
        }
        if(partyType==1){
            com.gyf.immersionbar.ImmersionBar.with(this).statusBarDarkFont(true).init();
        }
        partyApi = RetrofitManager.getInstance().createPartyApi(PartyApi.class);
        userProvider = ARouterUtils.getService(UserProviderService.class);
        recyclerView = getView(R.id.rcv_game);
        mSmartRefreshLayout = getView(R.id.smart_refresh);
        // Two columns, matching the one-span cells from getSpanSize.
        layoutManager = new FastScrollLinearGridManager(getActivity(),2);
        recyclerView.setLayoutManager(layoutManager);
        // Inflated against the RecyclerView's parent for its layout params but not attached; the
        // adapter shows it when a list turns out empty.
        emptyView = getLayoutInflater().inflate(R.layout.base_empty_view,(ViewGroup) recyclerView.getParent(),false);
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // When offline, a pull shows the error page and ends the refresh as failed so the
                // spinner stops; when online, it reloads from page 1.
                if (!NetworkUtils.isConnected()) {
                    if (pageState != null&&mSmartRefreshLayout!=null) {
                        pageState.showError(null);
                        mSmartRefreshLayout.finishRefresh(false);
                    }
                } else {
                    refreshGameList(true);
                }
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshGameList(false);
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged( RecyclerView recyclerView,  int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs the hasPerformAccost check for the current user each time scrolling comes
                // to rest.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    CommonUtil.hasPerformAccost(userProvider.getUserInfo());
                }

            }
        });
    }

    /**
     * 加入派对房
     *
     * @param roomId
     */
    public void joinPartyRoom(Long roomId) {
        // Reads the stored seat flag and room id, which the check below and onSuccess compare with
        // the target room.
        boolean isOnSeat = MMKVUtils.getInstance().decodeBoolean("party_is_on_seat");
        int roomIdPre = MMKVUtils.getInstance().decodeInt("param_id");
        // While the floating party window service runs and the user holds a seat in a different
        // room, only the off-mike tip is shown and no join request is sent.
        if (ServiceUtils.isServiceRunning(FloatPartyWindowService.class) && isOnSeat && roomIdPre != roomId) {
            showOffMikeTips(getActivity());
            return;
        }
        ServiceUtils.isServiceRunning(FloatPartyWindowService.class);
        mCompositeDisposable.add(
                partyApi.joinLeaveRoom(roomId, "in")
                        .compose(RxUtil.applySchedulers())
                        .subscribeWith(new ResponseObserver<BaseResponse<JoinPartyDto>>() {
                            @Override
                            public void onSuccess( BaseResponse<JoinPartyDto> response) {
                                String currentRoomId = MMKVUtils.getInstance().decodeString("param_room_id");
                                // When a chat room id is stored and the target differs from the
                                // stored id, the room handler is released and that chat room is
                                // left before the new room opens.
                                if (!TextUtils.isEmpty(currentRoomId)&&roomIdPre != roomId) {
                                    if (AppSettingsHolder.getInstance() != null) {
                                        if (AppSettingsHolder.getInstance().getRoomHandler() != null) {
                                            AppSettingsHolder.getInstance().getRoomHandler().release();
                                        }
                                    }
                                    NIMClient.getService(ChatRoomService.class).exitChatRoom(currentRoomId);
                                }

                                // Passes the room's room_id, its id as a string, its live type and
                                // the whole response data as a Parcelable, opening the room with
                                // NEW_TASK and CLEAR_TOP.
                                Intent directIntent = new Intent(getActivity(), PartyRoomActivity.class);
                                directIntent.putExtra("roomId", response.getData().getRoom().getRoom_id());
                                directIntent.putExtra("id", "" + response.getData().getRoom().getId());
                                directIntent.putExtra("roomType", response.getData().getRoom().getLive_type());
                                directIntent.putExtra("partyData", (Parcelable) response.getData());
                                directIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                getActivity().startActivity(directIntent);
                            }
                        }));
    }
    /**
     * A method reference to this is the delayed task that initData schedules when the adapter
     * already has items.
     */
    private void loadInitialPage() {
        this.refreshGameList(true);
    }
}
