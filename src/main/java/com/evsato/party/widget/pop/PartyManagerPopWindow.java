/*
 * Shows a bottom popup with tabs listing a room's managed users: an admin tab only when showAdmin
 * is set, then prohibition, block and kick tabs. One manager-list request fetches the data for all
 * tabs, and the result is cached in listBean. Switching tabs reuses the cache by having the
 * adapter pick the list for the tab's managerType. showPopupWindow resets to the first tab and
 * refetches. Pull-to-refresh and a successful cancel action from the adapter also refetch.
 * updateEmptyState switches between the list and the empty view after each load or tab change.
 */
package com.evsato.party.widget.pop;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BasePresenter;
import com.evsato.lib_common.http.BaseResponse;
import com.evsato.lib_common.http.ResponseObserver;
import com.evsato.lib_common.http.RetrofitManager;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.ToastUtil;
import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyManagerAdapter;
import com.evsato.party.entity.PartyManagerListBean;
import com.evsato.party.entity.TabEntity;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;

import app.party.api.PartyApi;

import com.flyco.tablayout.listener.CustomTabEntity;

import com.flyco.tablayout.listener.OnTabSelectListener;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class PartyManagerPopWindow extends BaseBottomPop implements View.OnClickListener, PartyManagerAdapter.ManagerActionListener {

    private PartyManagerAdapter adapter;
    private Context context;
    private CommonTabLayout tabLayout;
    /**
     * Numeric list type derived from the selected tab by mapTabToType. It selects which list the
     * adapter shows and is sent with cancel requests.
     */
    private int managerType;
    private final UserProviderService userProvider;
    private String roomId;
    /**
     * Fixed at construction. It decides whether an admin tab exists, which shifts every tab
     * position by one in mapTabToType and the empty-text choice.
     */
    private boolean showAdmin;
    private RecyclerView recyclerView;
    public TextView emptyText;
    private LinearLayout emptyLayout;
    private PartyApi partyApi;
    protected CompositeDisposable disposables;
    public SmartRefreshLayout refreshLayout;
    /**
     * Cached response from the last successful load. Once set, tab switches read from it instead
     * of calling the network.
     */
    private PartyManagerListBean listBean;

    public PartyManagerPopWindow(Context context, boolean showAdmin, String roomId) {
        super(context);
        this.context = context;
        this.showAdmin = showAdmin;
        this.roomId = roomId;
        userProvider = ARouterUtils.getService(UserProviderService.class);
        partyApi = new RetrofitManager().createPartyApi(PartyApi.class);
        disposables = new CompositeDisposable();
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        setPopupFadeEnable(true);
        initViews();
        setOutSideTouchable(false);
    }

    // 标签位置转换为管理列表类型
    private void mapTabToType(int position) {
        // Gives each tab the same type whatever its position. With admin, positions 0 to 3 map to
        // types 0, 3, 1, 2. Without admin, positions 0 to 2 (prohibition, block, kick) map to 3,
        // 1, 2. So admin is type 0, prohibition 3, block 1 and kick 2.
        if (showAdmin) {
            if (position == 2) {
                managerType = 1;
            } else if (position == 3) {
                managerType = 2;
            } else if (position == 1) {
                managerType = 3;
            } else {
                managerType = 0;
            }
            // The null check guards against emptyText not yet being bound; it is bound in
            // initViews.
            if (emptyText != null && position == 0) {
                this.emptyText.setText(R.string.you_have_no_room_manager);
            }
        } else {
            if (position == 0) {
                managerType = 3;
            } else {
                managerType = position;
            }
        }
    }

    private void initViews() {
        emptyText = (TextView) findViewById(R.id.tv_blank_data);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.setEnableLoadMore(false);
        // Load-more is turned off because a single request returns the full list. A refresh
        // refetches and replaces listBean.
        refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh(refreshLayout));
        emptyLayout = (LinearLayout) findViewById(R.id.emptyBg);
        adapter = new PartyManagerAdapter(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        tabLayout = (CommonTabLayout) findViewById(R.id.tl_6);
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        // The admin tab is added first when it exists, which is why mapTabToType offsets the
        // positions when showAdmin is true.
        if (showAdmin) {
            list.add(new TabEntity(getContext().getResources().getString(R.string.admin), 0, 0));
        }
        list.add(new TabEntity(getContext().getResources().getString(R.string.prohibition), 0, 0));
        list.add(new TabEntity(getContext().getResources().getString(R.string.block_party), 0, 0));
        list.add(new TabEntity(getContext().getResources().getString(R.string.kick_party), 0, 0));
        tabLayout.setTabData(list);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                mapTabToType(position);
                // Before the first response arrives, a tab switch fetches the data. After that,
                // the cached bean is reused. updateEmptyState then runs for the newly selected
                // type.
                if (listBean == null) {
                    loadManagers();
                } else {
                    adapter.loadList(managerType, listBean);
                    updateEmptyState();
                }
                // Sets the empty text for the new tab: the admin tab gets the no-room-manager
                // message and every other tab gets the generic empty message.
                if (showAdmin && position == 0) {
                    emptyText.setText(getContext().getString(R.string.you_have_no_room_manager));
                } else {
                    emptyText.setText(R.string.empty_data);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void loadManagers() {
        // An empty roomId is sent as 0. Any other value must be numeric, or Long.parseLong throws
        // before the request is made.
        disposables.add(partyApi.getRoomManagerList(TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId))
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        updateEmptyState();
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        updateEmptyState();
                    }

                    @Override
                    public void onSuccess(BaseResponse response) {
                        // The cache is refreshed before the adapter loads it, so later tab
                        // switches show this data. The refresh indicators are stopped on success,
                        // failure and error, so a pull-to-refresh never keeps spinning.
                        listBean = (PartyManagerListBean) response.getData();
                        adapter.loadList(managerType, (PartyManagerListBean) response.getData());
                        updateEmptyState();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                    }
                }));
    }

    private void updateEmptyState() {
        // The adapter's current data decides which view shows: a non-empty list shows the
        // RecyclerView, and an empty one shows the empty layout.
        if (adapter.getData().size() > 0) {
            recyclerView.setVisibility(View.VISIBLE);
            emptyLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        v.getId();
    }

    @Override
    public void onAction(PartyManagerListBean.ListDTO item) {
        // Called by the adapter for a row. It sends the current managerType and the row's user_id,
        // so the cancel applies to the tab currently shown.
        disposables.add(partyApi.cancelRoomManage(TextUtils.isEmpty(roomId) ? 0 : Long.parseLong(roomId), managerType, item.user_id)
                .compose(BasePresenter.applySchedulers())
                .subscribeWith(new ResponseObserver<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        // On success the server message is shown and the full list is fetched
                        // again, so the cache and every tab reflect the change. A response without
                        // data skips both steps.
                        if (response.getData() != null) {
                            ToastUtil.showToast(getContext(), (String) response.getData());
                            loadManagers();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onFail(int errorCode, String message) {
                        super.onFail(errorCode, message);
                    }
                }));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any list or cancel request still running, so callbacks cannot touch
        // the destroyed views.
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
            disposables.clear();
        }
    }

    @Override
    public void showPopupWindow() {
        // Every time the popup opens it returns to the first tab and fetches fresh data, instead
        // of showing the cache from an earlier opening.
        super.showPopupWindow();
        if (tabLayout != null) {
            tabLayout.setCurrentTab(0);
        }
        // Called directly so managerType and the empty text match position 0 before the fetch
        // result reaches the adapter.
        mapTabToType(0);
        loadManagers();
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadManagers();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_party_manager);
    }
}
