/*
 * Shows configured chat entry cards, each with a gradient background built from the item's left
 * and right colors, its name and description as text, and its icon loaded through GlideUtils.
 * Every row takes all four values from the ChatSheet it shows, and the list passed to the
 * constructor becomes the adapter's data.
 */
package com.evsato.chat.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.netease.nim.uikit.extension.ExtensionsKt;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class MessageTopAdapter extends BaseQuickAdapter<ConfigInfo.ChatSheet, BaseViewHolder> {

    public MessageTopAdapter(List<ConfigInfo.ChatSheet> list) {
        super(R.layout.item_message_top, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo.ChatSheet item) {
        View rootBg = helper.getView(R.id.root_bg);
        ExtensionsKt.setGradientColorBackground(rootBg, 10, item.color_left, item.color_right);
        helper.setText(R.id.name, item.name);
        helper.setText(R.id.desc, item.desc);
        GlideUtils.loadImage(getContext(), (ImageView) helper.getView(R.id.icon), item.icon, 0);
    }
}
