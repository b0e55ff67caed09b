/*
 * Lists logout feedback options as single-choice rows. selectedPosition marks the one chosen row,
 * and setSelectedPosition redraws the whole list so the old row unchecks and the new one checks.
 */
package com.evsato.mine.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.LogoutStatusDto;

public class CancellationFeedAdapter extends BaseQuickAdapter<LogoutStatusDto.Option, BaseViewHolder> {
    /**
     * -1 means nothing is selected, so no row position matches it.
     */
    private int selectedPosition = -1;

    public CancellationFeedAdapter() {
        super(R.layout.item_cancellation_feed);
    }

    @Override
    protected void convert(BaseViewHolder holder, LogoutStatusDto.Option item) {
        CheckBox checkBox = holder.findView(R.id.checkbox);
        holder.setText(R.id.tv_content, item.value);
        // findView returns null when the layout has no such view, and the check is then skipped.
        if (checkBox != null) {
            checkBox.setChecked(selectedPosition == getItemPosition(item));
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
