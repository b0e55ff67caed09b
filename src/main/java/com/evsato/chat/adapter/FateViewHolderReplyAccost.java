/*
 * Declares an abstract fate view holder base with an inner adapter for accost gift rows. Each gift
 * row gets the gift's name followed by "x1" as its label, and Glide request options are built with
 * disk caching off, a center crop, 4 dp rounded corners and no animation.
 */
package com.evsato.chat.adapter;

import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.common.ChatMsg;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseQuickAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.util.sys.ScreenUtil;

import viewholder.BaseFateViewHolder;

public abstract class FateViewHolderReplyAccost extends BaseFateViewHolder {

    /**
     * Non-static inner class, so each GiftAdapter holds a reference to the enclosing holder
     * instance.
     */
    public class GiftAdapter extends BaseQuickAdapter<ChatMsg.AccostGift, BaseViewHolder> {

        @Override
        protected void convert(BaseViewHolder helper, ChatMsg.AccostGift item, int position, boolean isScrolling) {
            ImageView img_header = helper.getView(R.id.message_item_img);
            // The quantity is a fixed 1 appended without spaces; a gift named "Rose" shows
            // "Rosex1".
            helper.setText(R.id.tv_gift, item.name + "x" + 1);

            // DiskCacheStrategy.NONE keeps these images out of Glide's disk cache, so each load
            // fetches them again.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            requestOptions.transforms(new CenterCrop(),
                    new RoundedCorners(ScreenUtil.dip2px(4)));
            requestOptions.dontAnimate();
            throw null;
        }

        protected GiftAdapter() {
            super(null, null);
        }
    }
}
