// Stand-in for BRVAH (BaseRecyclerViewAdapterHelper 3.x): long click on a whole item row.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemLongClickListener {
    @SuppressWarnings("rawtypes")
    boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
