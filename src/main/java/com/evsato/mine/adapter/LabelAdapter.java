/*
 * Binds a list of plain strings to rows of the item_label layout, putting each string into the
 * row's tv_label text view.
 */
package com.evsato.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.mine.R;

public class LabelAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public LabelAdapter() {
        super(R.layout.item_label);
    }

    /**
     * Each row shows the string exactly as given, with no formatting or trimming.
     */
    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, String data) {
        ((TextView) baseViewHolder.getView(R.id.tv_label)).setText(data);
    }
}
