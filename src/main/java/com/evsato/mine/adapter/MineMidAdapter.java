/*
 * Binds ConfigInfo.MineInfo entries to rows with an icon, loaded by GlideUtils.loadRouteImage, and
 * a title. root_view is registered as a child click target, so taps reach the adapter's child
 * click listener.
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.ConfigInfo;
import com.evsato.lib_common.base.BaseApplication;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class MineMidAdapter extends BaseQuickAdapter<ConfigInfo.MineInfo, BaseViewHolder> {

    /**
     * The constructor is protected, so instances come from this package or a subclass.
     */
    protected MineMidAdapter() {
        super(0);
        addChildClickViewIds(R.id.root_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, ConfigInfo.MineInfo data) {
        ImageView icon = baseViewHolder.getView(R.id.img_icon);
        TextView tvName = baseViewHolder.getView(R.id.tv_name);

        // The image load uses the application instance as its context rather than the adapter's
        // context.
        GlideUtils.loadRouteImage(BaseApplication.getInstance(), icon, data.icon);
        tvName.setText(data.title);
        addChildClickViewIds(R.id.root_view);
    }
}
