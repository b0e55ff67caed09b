/*
 * Binds each MoreFunDto into an item_more_fun row with its label and image. show_new both moves
 * the row root to the end of its LinearLayout parent and reveals the new marker.
 */
package com.evsato.chat.adapter;

import android.view.Gravity;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.MoreFunDto;

public class MoreFunAdapter extends BaseQuickAdapter<MoreFunDto, BaseViewHolder> {

    public MoreFunAdapter() {
        super(R.layout.item_more_fun);
    }

    @Override
    protected void convert(BaseViewHolder holder, MoreFunDto item) {
        ConstraintLayout root = holder.getView(R.id.more_root);
        // The cast requires the row root's parent to be a LinearLayout, and gravity only takes
        // effect through these params.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) root.getLayoutParams();
        params.gravity = item.show_new ? Gravity.END : Gravity.CENTER;
        root.setLayoutParams(params);
        holder.setText(R.id.tv_more, item.content);
        holder.setImageResource(R.id.iv_pic, item.bg);
        holder.setGone(R.id.show_new, !item.show_new);
        // The mode icon shows only for the entry with id 5; setVisible hides it on other rows
        // without removing its space.
        holder.setVisible(R.id.iv_mode, item.id == 5);
    }
}
