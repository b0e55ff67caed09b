/*
 * Lists gift quantity choices and shows each Integer as its decimal text; through string
 * concatenation, a null entry would show as "null".
 */
package com.evsato.lib_common.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;

import java.util.List;

public class GiftNumberAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {
    public GiftNumberAdapter(List<Integer> data) {
        super(R.layout.item_gift_number, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Integer item) {
        TextView tv_num = holder.getView(R.id.tv_number);
        tv_num.setText(item + "");
    }
}
