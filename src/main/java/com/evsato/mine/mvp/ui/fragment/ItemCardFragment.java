/*
 * Shows a three-column grid of dress-up items for one material type passed in the arguments.
 * initData asks the presenter for the list, and onMaterialResult fills the adapter and remembers
 * which item is active. A tap records the position and asks the presenter to set that item;
 * onVipCleared then moves the active flag from the old item to the tapped one. Type 99 is display
 * only: no tap handling, and its description is shown. VIP callbacks are handed to VipHelper.
 */
package com.evsato.mine.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.presenter.DressUpPresenter;
import app.mine.view.VipHelper;
import app.mine.view.VipView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.lib_common.base.BaseMvpFragment;
import com.evsato.mine.R;
import com.evsato.mine.adapter.CardAdapter;
import com.evsato.mine.entity.DressUpBean;
import com.evsato.mine.entity.MaterialData;
import com.evsato.mine.entity.dto.VipConfigBean;
import com.evsato.mine.entity.dto.VipInfoBean;

public class ItemCardFragment extends BaseMvpFragment<VipView, DressUpPresenter> implements VipView {
    /**
     * Material type read from the arguments in initUI and passed to every presenter call.
     */
    private int type;
    /**
     * Index of the item currently marked active, or -1 when none is known.
     */
    private int selectedPosition = -1;
    /**
     * Index of the last tapped item, waiting for onVipCleared to make it the active one.
     */
    private int clickedPosition = -1;

    private CardAdapter cardAdapter;
    private TextView descText;
    private View descLayout;

    @Override
    protected int getLayout() {
        return R.layout.fragment_item_card;
    }

    @Override
    protected DressUpPresenter initPresenter() {
        return new DressUpPresenter();
    }

    @Override
    protected void initData() {
        // Uses the type that initUI read from the arguments.
        p.getMaterialList(type);
    }

    @Override
    public void initUI(Bundle savedInstanceState) {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        RecyclerView recyclerView = getView(R.id.rcv_card);
        cardAdapter = new CardAdapter();
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recyclerView.setAdapter(cardAdapter);
        descText = getView(R.id.tv_des);
        descLayout = getView(R.id.item_desc_layout);
        // Items of type 99 cannot be tapped, so they are never set through this screen.
        if (type != 99) {
            cardAdapter.setOnItemClickListener((adapter, view, position) -> onCardClick(adapter, view, position));
        }
    }

    private void onCardClick(BaseQuickAdapter adapter, View view, int position) {
        clickedPosition = position;
        DressUpBean dressUpBean = cardAdapter.getItem(position);
        // Only the presenter call happens here; the active flags change later in onVipCleared.
        p.setMaterial(type, dressUpBean.getId());
    }

    public static ItemCardFragment newInstance(int i) {
        Bundle args = new Bundle();
        args.putInt("type", i);
        ItemCardFragment fragment = new ItemCardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Moves the active flag: with item 0 active and item 2 tapped, item 0 gets 0, item 2 gets 1
     * and selectedPosition becomes 2. It relies on clickedPosition having been set by onCardClick.
     */
    @Override
    public void onVipCleared() {
        if (selectedPosition != -1) {
            cardAdapter.getItem(selectedPosition).setIs_active(0);
        }
        selectedPosition = clickedPosition;
        cardAdapter.getItem(selectedPosition).setIs_active(1);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onMaterialResult(MaterialData data) {
        cardAdapter.setList(data.list);
        if (type != 99) {
            // The first active item in the list becomes selectedPosition; if none is active, the
            // previous value is kept, which is -1 on first load.
            for (int i = 0; i < data.list.size(); i++) {
                if (data.list.get(i).isActive()) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            // For type 99 the description block is shown instead of tracking an active item.
            descLayout.setVisibility(View.VISIBLE);
            descText.setText(data.des);
        }
    }

    @Override
    public void onVipInfoResult(VipInfoBean data) {
        VipHelper.onVipInfoLoaded(this, data);
    }

    @Override
    public void onVipConfigResult(VipConfigBean data) {
        VipHelper.onVipConfigLoaded(this, data);
    }

    @Override
    public void onVipUserInfo(UserInfo userInfo) {
        VipHelper.onUserInfoLoaded(this, userInfo);
    }
}
