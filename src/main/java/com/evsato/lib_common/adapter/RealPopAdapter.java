/*
 * Shows a list of icon and title pairs from the config's real-icon entries, loading each icon with
 * the plain image loader and setting its title text.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class RealPopAdapter extends BaseQuickAdapter<ConfigInfo.RealIcon, BaseViewHolder> {

    public RealPopAdapter(List<ConfigInfo.RealIcon> list) {
        super(R.layout.item_real_pop, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo.RealIcon item) {
        ImageView icon = helper.getView(R.id.icon);
        TextView name = helper.getView(R.id.name);

        GlideUtils.loadImage(getContext(),icon,item.icon);
        name.setText(item.title);

    }
}
