/*
 * Binds GameDataBean items to the item_game_picker row of a BaseQuickAdapter list, giving each row
 * the game's icon loaded by Glide and its name as text. Both convert overloads, the full bind and
 * the payload bind, go through setData, so a partial update redraws the whole row.
 */
package com.netease.nim.uikit.business.chatroom.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.bean.GameDataBean;
import com.netease.nim.uikit.common.media.imagepicker.Utils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class GamePickerAdapter extends BaseQuickAdapter<GameDataBean, BaseViewHolder> {

    public GamePickerAdapter() {
        super(R.layout.item_game_picker);
    }

    /**
     * Returns before loading when the context's activity is already destroyed, because Glide.with
     * rejects a destroyed activity.
     */
    public static void loadImage(Context context, ImageView imageView, String imgUrl) {
        if (Utils.isActivityDestroyed(context)) {
            return;
        }
        // No transformation or animation, so the image shows as fetched; AUTOMATIC lets Glide
        // choose what to cache on disk.
        RequestOptions options = RequestOptions.noTransformation()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(context).load(imgUrl).apply(options).into(imageView);
    }

    private void setData(BaseViewHolder helper, GameDataBean item) {
        ImageView imageView = helper.getView(R.id.icon);
        loadImage(imageView.getContext(), imageView, item.icon);
        helper.setText(R.id.name, item.name);
    }

    /**
     * Payloads are ignored; every partial refresh rebinds both icon and name.
     */
    @Override
    protected void convert(@NotNull BaseViewHolder helper, GameDataBean item, @NotNull List<?> payloads) {
        setData(helper, item);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameDataBean item) {
        setData(helper, item);
    }
}
