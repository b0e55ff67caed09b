/*
 * Shows UserInfo.BaseInfo title/value pairs in item_base_info rows. When built with highlightMode
 * 1, any row whose title contains the app's name gets a leading drawable on its value. Every other
 * row has its compound drawables cleared, so recycled views don't keep the icon.
 */
package com.evsato.mine.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.utils.AppUtils;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;

import java.util.List;

public class BaseUserInfoAdapter extends BaseQuickAdapter<UserInfo.BaseInfo, BaseViewHolder> {

    /**
     * Only the value 1 enables the drawable; any other value leaves all rows plain.
     */
    int highlightMode;

    public BaseUserInfoAdapter(List<UserInfo.BaseInfo> data, int highlightMode) {
        super(R.layout.item_base_info, data);
        this.highlightMode = highlightMode;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfo.BaseInfo item) {
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvValue = helper.getView(R.id.tv_value);

        if (MMKVUtils.getInstance().isRTL()) {
            tvName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tvValue.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        tvName.setText(item.title);
        tvValue.setText(item.value);
        // The check short-circuits on highlightMode, so title is read for contains only in mode 1,
        // where a null title would throw.
        if (highlightMode == 1 && item.title.contains(AppUtils.getAPPName())) {
            Drawable drawable = Utils.getDrawable(R.drawable.min_name_img_left);
            tvValue.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            tvValue.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
    }
}
