/*
 * Binds each ShareBean to an item_share_pop row, loading its icon into the image view through
 * GlideUtils and putting its title in the text view beside it.
 */
package com.evsato.lib_common.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.ShareBean;
import com.evsato.lib_common.utils.GlideUtils;

public class SharePopAdapter extends BaseQuickAdapter<ShareBean, BaseViewHolder> {

    public SharePopAdapter() {
        super(R.layout.item_share_pop);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShareBean item) {
        ImageView iconView = helper.getView(R.id.iv_share);
        TextView name = helper.getView(R.id.tv_share);
        // The icon source is passed as item.icon together with the adapter's context, and the
        // title is set straight as text.
        GlideUtils.loadImage(getContext(), iconView, item.icon);
        name.setText(item.title);
    }
}
