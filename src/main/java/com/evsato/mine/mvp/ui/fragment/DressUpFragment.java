/*
 * Lists dress-up materials of one type in a three-column grid, keeps track of which one is
 * selected, and lets the user pick a material or preview its SVGA animation. The type comes from
 * the "extra_type" argument and goes with both the getMaterialList and the setMaterial calls.
 * onMaterialResult takes the first active item as the selection. A tap on an item's background
 * calls setMaterial and moves the selection at once, and onVipCleared marks only the selected item
 * as active. When a selection is applied, CommonEvent(1093) with the type and item id is posted on
 * RxBus. VIP callbacks are handed to VipHelper.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import bus.RxBus;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.ClickUtil;
import com.evsato.lib_common.widget.pop.SVGAPlayerPop;
import com.evsato.mine.R;
import com.evsato.mine.adapter.DressUpAdapter;
import com.evsato.mine.databinding.DressUpBubbleBinding;
import com.evsato.mine.entity.DressUpBean;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

import app.mine.view.VipHelper;
import app.mine.view.VipView;

import app.account.presenter.DressUpPresenter;

public class DressUpFragment extends BaseMvpFragment<VipView, DressUpPresenter> implements VipView {

    private int type;

    private DressUpBubbleBinding binding;
    private DressUpAdapter adapter;
    /**
     * -1 means nothing is selected. It holds that value until onMaterialResult finds an active
     * item or the user taps one.
     */
    private int selectedPosition = -1;

    private SVGAPlayerPop svgPlayerPop;


    @Override
    public int getBindLayout() {
        return R.layout.dress_up_bubble;
    }

    @Override
    protected int getLayout() {
        // The view comes from getBindLayout and its binding, so this returns no layout id.
        return 0;
    }

    @Override
    protected void initData() {
        // Uses the adapter created in initUI, so it depends on initUI having run first.
        adapter.addChildClickViewIds(R.id.du_bg, R.id.svg_image);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> onItemChildClick(adapter1, view, position));
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        // getArguments() must be non-null and should carry "extra_type". A missing int key yields
        // 0.
        type = getArguments().getInt("extra_type");

        binding = (DressUpBubbleBinding) getBind();
        ImmersionBar.with(this)
                .statusBarColor(R.color.transparent)
                .statusBarDarkFont(false)
                .init();

        binding.recyList.setLayoutManager(new GridLayoutManager(mContext, 3));
        adapter = new DressUpAdapter();

        adapter.onAttachedToRecyclerView(binding.recyList);
        binding.recyList.setAdapter(adapter);

        // The grid starts with no items until onMaterialResult supplies the list.
        adapter.setList(null);

        p.getMaterialList(type);
    }


    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored whenever ClickUtil.canOperate() returns false.
        if (!ClickUtil.canOperate()) {
            return;
        }

        int viewId = view.getId();
        if (viewId == R.id.du_bg) {
            // A tap on the item that is already selected does nothing. The selection moves here,
            // before any reply to setMaterial arrives.
            if (selectedPosition != position) {
                p.setMaterial(type, this.adapter.getItem(position).getId());
                selectedPosition = position;
                this.adapter.setSelectedPosition(position);
            }
        } else if (viewId == R.id.svg_image) {

            DressUpBean item = this.adapter.getItem(position);
            // One popup is created lazily and reused, and each preview tap adds the item's
            // animation to its queue.
            if (svgPlayerPop == null) {
                svgPlayerPop = new SVGAPlayerPop(mContext);
            }
            svgPlayerPop.addToQueue(item.getSvg_name(), item.getSvg_link(), true);

        }

    }

    @Override
    protected DressUpPresenter initPresenter() {
        return new DressUpPresenter();
    }

    @Override
    public void onVipCleared() {
        toastTip(getString(R.string.setting_success));
        RxBus.getInstance().post(new CommonEvent(1086));
        // Gives every row is_active 0 except selectedPosition, which gets 1. For example, with
        // five items and selectedPosition 2, only item 2 becomes active and a single 1093 event is
        // posted. With -1, no item is active and no event is posted.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DressUpBean dressUpBean = adapter.getData().get(i);
            dressUpBean.setIs_active(i == selectedPosition ? 1 : 0);
            // A row that is currently bound has its icon toggled in place. Otherwise setData
            // stores the changed item so the row shows it when bound.
            ImageView ivSelected = (ImageView) adapter.getViewByPosition(i, R.id.tv_is_active);
            if (ivSelected != null) {
                ivSelected.setVisibility(i == selectedPosition ? View.VISIBLE : View.GONE);
            } else {
                adapter.setData(i, dressUpBean);
            }
            if (i == selectedPosition) {
                adapter.setSelectedPosition(i);
                RxBus.getInstance().post(new CommonEvent(1093, type, dressUpBean.getId()));
            }
        }
    }

    @Override
    public void onMaterialResult(MaterialData data) {
        adapter.setList(data.list);
        // Only the first active item is taken, because of the break. With active flags 0,0,1,1 the
        // selection becomes 2. If no item is active, selectedPosition keeps its previous value.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            DressUpBean dressUpBean = adapter.getItem(i);
            if (dressUpBean.isActive()) {
                selectedPosition = i;
                adapter.setSelectedPosition(i);
                RxBus.getInstance().post(new CommonEvent(1093, type, dressUpBean.getId()));
                break;
            }
        }
    }

    @Override
    public void onVipInfoResult(VipInfoBean vipInfo) {
        VipHelper.onVipInfoLoaded(this, vipInfo);
    }

    @Override
    public void onVipConfigResult(VipConfigBean configBean) {
        VipHelper.onVipConfigLoaded(this, configBean);
    }

    @Override
    public void onVipUserInfo(UserInfo userInfo) {
        VipHelper.onUserInfoLoaded(this, userInfo);
    }
}
