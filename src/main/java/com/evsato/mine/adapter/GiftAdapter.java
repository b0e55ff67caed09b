/*
 * Lists received gifts. Each row loads the gift image, shows its name, and shows the count
 * prefixed with x, so a number of 3 reads "x3".
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.GiftDto;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftDto, BaseViewHolder> {


    /**
     * The given list, which may be null, becomes the adapter's initial data.
     */
    public GiftAdapter(@Nullable List<GiftDto> data) {
        super(R.layout.mine_item_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GiftDto item) {
        ImageView ivImage = helper.getView(R.id.iv_gift);
        GlideUtils.loadRouteImage(getContext(), ivImage, item.image);

        helper.setText(R.id.tv_gift_name, item.name);
        helper.setText(R.id.tv_gift_num, "x" + item.number);
    }
}
