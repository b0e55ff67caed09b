/*
 * Shows accost pictures in item_accost_pic cells, loading each url through GlideUtils. Each cell
 * shows either the delete control (is_show 1) or the under-review mark (is_show 0).
 */
package com.evsato.mine.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;
import com.evsato.mine.entity.AccostSettingListBean;

public class AccostPicAdapter extends BaseQuickAdapter<AccostSettingListBean, BaseViewHolder> {

    public AccostPicAdapter() {
        super(R.layout.item_accost_pic);
    }

    @Override
    protected void convert(BaseViewHolder holder, AccostSettingListBean item) {
        GlideUtils.loadRouteImage(getContext(), (ImageView) holder.getView(R.id.icon), item.url);
        // Each flag tests one exact value, so any other is_show hides both views; setVisible keeps
        // their space either way.
        holder.setVisible(R.id.del,item.is_show==1);
        holder.setVisible(R.id.under_review,item.is_show==0);
    }
}
