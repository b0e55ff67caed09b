/*
 * Binds a list of ConfigInfo.MineInfo entries to item_about rows, each showing the entry's title,
 * and hides the divider under the final row so the list ends without a trailing line.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.mine.R;

import java.util.List;

public class AboutAdapter extends BaseQuickAdapter<ConfigInfo.MineInfo, BaseViewHolder> {

    public AboutAdapter(List<ConfigInfo.MineInfo> data) {
        super(R.layout.item_about, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo.MineInfo item) {
        TextView view = helper.getView(R.id.tv_name);
        // The RTL setting is read from MMKVUtils on every bind, and only the RTL direction is ever
        // applied here.
        if (MMKVUtils.getInstance().isRTL()) {
            view.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        view.setText(item.title);
        View view1 = helper.getView(R.id.view1);
        // Example: with 4 items only position 3 hides view1; the else branch is needed because a
        // recycled holder may still carry GONE from an earlier last row.
        if (getItemPosition(item) == getData().size() - 1) {
            view1.setVisibility(View.GONE);
        } else {
            view1.setVisibility(View.VISIBLE);
        }
    }
}
