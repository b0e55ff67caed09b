/*
 * Shows one of four member lists of a party room in a single adapter, chosen by listType. loadList
 * replaces the data and sets the type. convert then reads that type to decide which extra fields
 * appear and what the button says. Tapping the button passes the row's item to a
 * ManagerActionListener.
 */
package com.evsato.party.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.PartyManagerListBean;

public class PartyManagerAdapter extends BaseQuickAdapter<PartyManagerListBean.ListDTO, BaseViewHolder> {

    public ManagerActionListener listener;
    public int listType;

    public PartyManagerAdapter(ManagerActionListener listener) {
        super(R.layout.item_party_manager);
        this.listener = listener;
    }

    /**
     * Type 0 hides the operator, time and top block; type 1 shows the operator's nickname; types 2
     * and 3 also show the limit deadline. Any other value changes no visibility here.
     */
    @Override
    protected void convert(BaseViewHolder helper, PartyManagerListBean.ListDTO item) {
        //管理员  黑名单   踢出  禁言
        if (listType == 0) {
            helper.getView(R.id.tv_status_ipm).setVisibility(View.GONE);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
            helper.getView(R.id.ll_top).setVisibility(View.GONE);
        } else if (listType == 1) {
            helper.getView(R.id.ll_top).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status_ipm, item.op_nickname);
            helper.setVisible(R.id.tv_status_ipm, true);
            helper.getView(R.id.tv_time).setVisibility(View.GONE);
        } else if (listType == 2 || listType == 3) {
            helper.getView(R.id.ll_top).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status_ipm, item.op_nickname);
            helper.setVisible(R.id.tv_status_ipm, true);
            helper.getView(R.id.tv_time).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_time, item.limit_deadline);
        }


        // Type 2 labels the button with the dismiss string; every other type uses the cancel
        // string.
        helper.setText(R.id.tv_cancel_btn,listType == 2 ? getContext().getResources().getString(R.string.common_dismiss) :  getContext().getResources().getString(R.string.cancel));
        ImageView iv = helper.getView(R.id.img_ipm);
        GlideUtils.loadCircleImage(getContext(), iv, item.icon);
        helper.setText(R.id.tv_ipm_name, item.nickname);
        TextView tvLevel = helper.getView(R.id.iv_sex);
        CommonUtil.setSexAndAge2(getContext(), item.sex, item.age, tvLevel);
        // The click hands the bound item itself to the listener.
        helper.getView(R.id.tv_cancel_btn).setOnClickListener(v->onCancelClick(item,v));
    }


    /**
     * Sets listType before the rebind so that convert uses the matching mode. The old data is
     * cleared first, so a type outside 0 to 3 leaves an empty list. bean and the chosen sub-list
     * must be non-null.
     */
    public void loadList(int type, PartyManagerListBean bean) {
        this.listType = type;
        getData().clear();
        if (listType == 0) {//管理员
            getData().addAll(bean.room_manager.list);
        } else if (listType == 1) {//黑名单
            getData().addAll(bean.black_list.list);
        } else if (listType == 2) {//踢出
            getData().addAll(bean.kick_list.list);
        } else if (listType == 3) {//禁言
            getData().addAll(bean.mute_list.list);
        }
        notifyDataSetChanged();
    }

    private void onCancelClick(PartyManagerListBean.ListDTO item,View view) {
        listener.onAction(item);
    }

    public interface ManagerActionListener {
        void onAction(PartyManagerListBean.ListDTO item);
    }
}
