/*
 * Shows one category of exchangeable shop items in a pull-to-refresh list and takes each tap
 * through two checks. The category comes from the type passed to newInstance. A tap stores the
 * item in pendingItems under its position and calls checkExchangeByCode. onExchangeResult uses
 * that position to find the item and, if the item is not locked, opens the diamond popup when the
 * type is "coin_diamond" and the other confirm popup for any other type. Confirmation arrives
 * through the static confirm methods, which call checkAvailableByCode, and onExchangeSaved reports
 * the result with a toast. Status and error callbacks are handed to RealStatusHelper.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.entity.CheckExchangeDto;
import com.evsato.lib_common.entity.IntegralDto;
import com.evsato.lib_common.entity.RealStatusInfoDto;
import com.evsato.lib_common.entity.ShopInfoDto;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.mine.R;
import com.evsato.mine.adapter.DiamondExchangeAdapter;
import com.evsato.mine.widget.pop.DiamondExchangeComfrimPopWindow;
import com.evsato.mine.widget.pop.DuihuanComfrimPopWindow;

import java.util.List;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.mine.view.CheckExchangeView;
import app.mine.view.RealStatusHelper;

import app.account.presenter.ExchangePresenter;

import app.mine.exchange.ExchangeConfirmListener;
import app.mine.exchange.DuihuanConfirmListener;

public class DiamondExchangePageFragment extends BaseMvpFragment<CheckExchangeView, ExchangePresenter> implements CheckExchangeView, View.OnClickListener {

    UserProviderService userProvider = ARouterUtils.getService(UserProviderService.class);

    private RecyclerView recyclerView;
    private DiamondExchangeAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private View emptyView;  //空页面

    private String exchangeType;
    private DiamondExchangeComfrimPopWindow diamondPopWindow;
    private DuihuanComfrimPopWindow duihuanPopWindow;
    private IntegralDto integralDto;
    /**
     * Maps a list position to the item tapped there, so the position passed through
     * checkExchangeByCode can be turned back into an item in onExchangeResult. A later tap at the
     * same position replaces the entry.
     */
    private final SparseArray<ShopInfoDto> pendingItems = new SparseArray<>();

    public static DiamondExchangePageFragment newInstance(String exchangeType) {
        Bundle bundle = new Bundle();
        // initData reads the type back under this same "income_type" key, so the two strings must
        // match.
        bundle.putString("income_type", exchangeType);
        DiamondExchangePageFragment fragment = new DiamondExchangePageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.base_list;
    }

    @Override
    protected void initData() {

        if (getArguments() != null) {
            exchangeType = getArguments().getString("income_type");
        }

        // Only pull-to-refresh is enabled; each refresh reloads the whole list for exchangeType
        // instead of paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(refreshLayout -> onExchangeRefresh(refreshLayout));
        // The adapter gets the type at construction, so one fragment instance shows a single
        // category.
        adapter = new DiamondExchangeAdapter(exchangeType);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        p.loadExchangeList(exchangeType);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        recyclerView = getView(R.id.recycleview);
        refreshLayout = getView(R.id.smartrefreshlayout);
        emptyView = getView(R.id.empty_view);
        // The empty view stays up and the list stays hidden until onExchangeListLoaded receives a
        // non-empty list.
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    public void onExchangeError(String error) {
        RealStatusHelper.onCheckExchangeError(this, error);
    }

    @Override
    public void onExchangeListLoaded(List exchangeList) {
        // A null list leaves the screen as it is. An empty but non-null list shows the empty view.
        if (exchangeList == null) return;

        emptyView.setVisibility(exchangeList.isEmpty() ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(exchangeList.isEmpty() ? View.GONE : View.VISIBLE);
        // Ends the pull-to-refresh animation that onExchangeRefresh started. On the first load it
        // only confirms the finished state.
        refreshLayout.finishRefresh(true);
        adapter.setList(exchangeList);

        // The tap handler is registered here, so taps work only after a list has arrived. It is
        // set again on each load.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

    }

    /**
     * The position is the one onItemClick passed to checkExchangeByCode. It selects the item that
     * was tapped at that position. An is_lock of 0 opens a popup, and any other
     * value shows is_lock_msg.
     */
    @Override
    public void onExchangeResult(CheckExchangeDto exchangeModel, int position) {

        if (exchangeModel == null) return;

        if (exchangeModel.is_lock == 0) {

            ShopInfoDto shopInfoDto = pendingItems.get(position);
            if (shopInfoDto == null) return;

            // exchangeType must be non-null here, because equals is called on it. Any value other
            // than "coin_diamond" takes the other popup branch.
            if (exchangeType.equals("coin_diamond")) {
                // Each popup is created once and reused. Each showing gets the current item and a
                // new listener bound to that item, so a confirm always refers to the item just
                // checked.
                if (diamondPopWindow == null) {
                    diamondPopWindow = new DiamondExchangeComfrimPopWindow(getActivity());
                }
                diamondPopWindow.setShopInfo(shopInfoDto);
                diamondPopWindow.setListener(new ExchangeConfirmListener(this, shopInfoDto));
                diamondPopWindow.showPopupWindow();
            } else {
                if (duihuanPopWindow == null) {
                    duihuanPopWindow = new DuihuanComfrimPopWindow(getActivity());
                }
                duihuanPopWindow.setShopInfo(shopInfoDto);
                duihuanPopWindow.setListener(new DuihuanConfirmListener(this, shopInfoDto));
                duihuanPopWindow.showPopupWindow();
            }

        } else {
            toastTip(exchangeModel.is_lock_msg);
        }

    }

    // Entry points for the confirm listeners
    public static void confirmDiamondExchange(DiamondExchangePageFragment fragment, ShopInfoDto shopInfoDto) {
        // Both confirm paths end in the same checkAvailableByCode call with the item's type and
        // id. For example, an item with type "x" and id 7 sends ("x", 7) whichever popup confirmed
        // it.
        fragment.exchangeDiamond(shopInfoDto);
    }

    public static void confirmDuihuanExchange(DiamondExchangePageFragment fragment, ShopInfoDto shopInfoDto) {
        fragment.exchangeDuihuan(shopInfoDto);
    }

    @Override
    public void onExchangeSaved(Boolean success) {
        if (success) {
            toastTip(getString(R.string.redemption_successful));
            // Besides the toast, a successful exchange posts CommonEvent(1004) on RxBus for other
            // subscribers.
            RxBus.getInstance().post(new CommonEvent(1004));
        } else {
            toastTip(getString(R.string.redemption_failed));
        }
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from the adapter's current data at the tapped position. The position must
        // still be valid when this runs.
        ShopInfoDto shopInfoDto = this.adapter.getData().get(position);
        pendingItems.put(position, shopInfoDto);
        // The position is passed along with the item's type so the result callback can find the
        // same item in pendingItems.
        p.checkExchangeByCode(shopInfoDto.type, position);
    }

    private void onExchangeRefresh(RefreshLayout refreshLayout) {
        p.loadExchangeList(exchangeType);
    }

    private void exchangeDiamond(ShopInfoDto shopInfo) {
        p.checkAvailableByCode(shopInfo.type, shopInfo.id);
    }

    private void exchangeDuihuan(ShopInfoDto shopInfo) {
        p.checkAvailableByCode(shopInfo.type, shopInfo.id);
    }

    public void setIntegralDto(IntegralDto integralDto) {
        this.integralDto = integralDto;
    }

    @Override
    protected ExchangePresenter initPresenter() {
        return new ExchangePresenter();
    }

    @Override
    public void onExchangeStatusLoaded(RealStatusInfoDto statusInfo) {
        RealStatusHelper.onCheckExchangeStatus(this, statusInfo);
    }
}
