/*
 * Shows one page of gift entries, each with a name and image, and tracks one selected position
 * that highlights its row through the view's selected state. Clicking a row stores its position,
 * reports the now selected GiftDto to the shared GiftSelectListener and redraws the page.
 * onBindViewHolder pulls a selection that lies past the end of the data back to 0.
 */
package com.evsato.party.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ExpressionAdapter extends BaseQuickAdapter<GiftDto, BaseViewHolder> {

    private final ExpressionVpAdapter.GiftSelectListener selectListener;
    /**
     * -1 means nothing is selected; any other value is an index into this page's data.
     */
    private int selectedPosition;

    public ExpressionAdapter(List<GiftDto> data, ExpressionVpAdapter.GiftSelectListener selectListener, int selectedPosition) {
        super(R.layout.item_expression_emj, data);
        this.selectedPosition = selectedPosition;
        this.selectListener = selectListener;
    }

    private void onItemClick(int position, View v) {
        this.selectedPosition = position;
        if (selectListener != null) {
            selectListener.onGiftSelected(getSelectedItem());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, GiftDto item) {
        baseViewHolder.setText(R.id.tv_name, item.name);
        GlideUtils.loadRouteImage(getContext(), (ImageView) baseViewHolder.getView(R.id.iv), item.getImage());
        // Compares against the layout position, so only the row currently bound at the selected
        // index is highlighted.
        baseViewHolder.itemView.setSelected(baseViewHolder.getLayoutPosition() == selectedPosition);
    }

    public GiftDto getSelectedItem() {
        // Guards against stale indexes: a selection of 5 on a page of 3 items returns null instead
        // of throwing.
        if (selectedPosition == -1 || getItemCount() <= getSelectedPosition()) {
            return null;
        }
        return getItem(selectedPosition);
    }

    /**
     * Redraws every row, because the previously highlighted row must be cleared as well.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull BaseViewHolder holder, @SuppressLint("RecyclerView") int position) {
        super.onBindViewHolder(holder, position);
        // A stale index, such as 8 after the data shrinks to 4 items, becomes 0; the row bound in
        // this call was already drawn with the old value.
        if (selectedPosition >= getItemCount()) {
            selectedPosition = 0;
        }

        // The lambda keeps the position from bind time; each notifyDataSetChanged rebinds the
        // rows, which keeps it current.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

}
