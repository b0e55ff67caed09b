/*
 * Shows the blocked-user list with one row for each FriendDto, holding the nickname and a round
 * avatar, and registers the remove button so the list screen can react to taps on it.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.FriendDto;

/**
 * One blocked user a row: avatar, nickname, and the remove button tv_black.
 */
public class BlackListAdapter extends BaseQuickAdapter<FriendDto, BaseViewHolder> {
    public BlackListAdapter() {
        super(R.layout.item_black_list);
        // Registering tv_black routes taps on it to the adapter's child-click listener instead of
        // the row click.
        addChildClickViewIds(R.id.tv_black);
    }

    @Override
    protected void convert(BaseViewHolder holder, FriendDto item) {
        holder.setText(R.id.tv_name, item.nickname);
        // The avatar is loaded from item.icon into a circle through GlideUtils, using the
        // adapter's context.
        GlideUtils.loadCircleImage(getContext(), (ImageView) holder.getView(R.id.iv_head), item.icon);
    }
}
