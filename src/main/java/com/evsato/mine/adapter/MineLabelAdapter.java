/*
 * Shows label groups, each with a title carrying a selected/limit counter and a nested flexbox
 * RecyclerView of chips. Tapping a chip runs toggleSelection, which recounts the selected chips
 * and flips the tapped one unless that would exceed the group limit. It then writes the new count
 * back into the group's select field and title, and notifies the outer adapter and the optional
 * OnLabelChangeListener.
 */
package com.evsato.mine.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.MineLabelDto;
import com.evsato.mine.entity.dto.MineLabelInfoDto;

import java.util.concurrent.atomic.AtomicReference;

public class MineLabelAdapter extends BaseQuickAdapter<MineLabelDto, BaseViewHolder> {

    /**
     * Optional callback fired after every accepted toggle; it may stay null.
     */
    public OnLabelChangeListener listener;

    public MineLabelAdapter() {
        super(R.layout.item_mine_label);

    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MineLabelDto data) {
        // Marks the holder non-recyclable, so RecyclerView will not reuse it for another group
        // while this binding's click lambda still refers to it.
        baseViewHolder.setIsRecyclable(false);
        // Holds counter text of the form " (select/limit)"; e.g. select 2 and limit 5 give "
        // (2/5)". The title concatenates the reference itself, whose toString yields the held
        // string, and the lambda can replace it later.
        AtomicReference<String> select = new AtomicReference<>(" " + "(" + data.select + "/" + data.limit + ")");
        baseViewHolder.setText(R.id.tv_title, data.title + select);

        RecyclerView rvLabel = baseViewHolder.findView(R.id.rv_label);
        // A row-direction flexbox lays the chips out from the left edge and wraps them onto new
        // lines.
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext(), FlexDirection.ROW);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        flexboxLayoutManager.setAlignItems(AlignItems.FLEX_START);
        if (rvLabel != null) {
            rvLabel.setLayoutManager(flexboxLayoutManager);
            MineLabelContentAdapter mineLabelContentAdapter = new MineLabelContentAdapter();
            mineLabelContentAdapter.setList(data.list);

            rvLabel.setAdapter(mineLabelContentAdapter);
            // The listener passes the chip adapter, the group and the counter reference into
            // toggleSelection for the tapped position.
            mineLabelContentAdapter.setOnItemClickListener(((adapter, view, position) -> toggleSelection(mineLabelContentAdapter, data, select, baseViewHolder, adapter, view, position)));
        }

    }

    /**
     * Counts the selected chips from the inner adapter's data rather than relying on data.select,
     * then applies the tap. Deselecting always succeeds. Selecting is refused once the count
     * reaches data.limit; e.g. with limit 3 and 3 already chosen it returns without changes or
     * callbacks.
     */
    private void toggleSelection(MineLabelContentAdapter mineLabelContentAdapter, MineLabelDto data, AtomicReference<String> select,
                                 BaseViewHolder baseViewHolder, BaseQuickAdapter adapter, View view, int position) {
        //统计选中数量
        int selectedCount = 0;
        for (int i = 0; i < mineLabelContentAdapter.getData().size(); i++) {
            if (mineLabelContentAdapter.getData().get(i).is_select == 1) {
                selectedCount++;
            }
        }
        //点击事件
        MineLabelInfoDto item = mineLabelContentAdapter.getData().get(position);
        // A selected chip is cleared and the count drops by one; setData replaces the item at that
        // position so the chip redraws.
        if (item.is_select == 1) {
            item.setIs_select(0);
            mineLabelContentAdapter.setData(position, item);
            selectedCount--;
        } else {
            if (selectedCount >= data.limit) {
                return;
            }
            selectedCount++;
            item.setIs_select(1);
            mineLabelContentAdapter.setData(position, item);
        }

        // Updates both the counter reference and data.select, so later rebinds of this row show
        // the same count as the title set here.
        select.set(" " + "(" + selectedCount + "/" + data.limit + ")");
        data.select = selectedCount;
        baseViewHolder.setText(R.id.tv_title, data.title + select.get());

        // Rebinds every outer row, which rebuilds this row's chips from data.list with the toggled
        // flag.
        notifyDataSetChanged();
        if (listener != null) {
            listener.onLabelChanged();
        }
    }

    public void setListener(OnLabelChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to react whenever a group's selection changes.
     */
    public interface OnLabelChangeListener {
        void onLabelChanged();
    }
}
