/*
 * Binds daily sign-in entries to rows, where each entry's is_complete flag drives both the
 * selected state of the row's views and the text of its day label.
 */
package com.evsato.lib_common.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.SignInBean;

public class SignInAdapter extends BaseQuickAdapter<SignInBean.SignInListBean, BaseViewHolder> {

    protected SignInAdapter() {
        super(0);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBean.SignInListBean item) {
        TextView tvGold = helper.getView(R.id.tv_gold);
        TextView tvDay = helper.getView(R.id.tv_day);
        View root = helper.getView(R.id.root);
        // The same is_complete == 1 test sets selected on the root and both text views, so their
        // state-dependent styling stays in step; any other value counts as not signed.
        root.setSelected(item.is_complete == 1);
        tvGold.setSelected(item.is_complete == 1);
        tvDay.setSelected(item.is_complete == 1);
        tvGold.setText(item.cost_desc);
        //0未签到  1已签到
        if (item.is_complete == 1) {
            // Signed days show a fixed string from the uikit resources instead of item.day, so the
            // day text appears only for days not yet signed.
            tvDay.setText(getContext().getString(com.netease.nim.uikit.R.string.already_check_in2));
        } else {
            tvDay.setText(item.day);
        }
    }
}
