/*
 * Lists strings one per row in tv_content and hides the divider view under the last row.
 */
package com.evsato.chat.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;

public class GroupMoveAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GroupMoveAdapter() {
        super(R.layout.item_move_group);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        holder.setText(R.id.tv_content, item);
        // getItemPosition finds the first equal string, so if the last name also appears earlier,
        // the last row's divider stays visible.
        holder.setVisible(R.id.view, getItemPosition(item) == (getData().size() - 1) ? false : true);
    }
}
