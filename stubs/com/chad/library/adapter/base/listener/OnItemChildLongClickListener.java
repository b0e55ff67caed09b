// Stand-in for BRVAH (BaseRecyclerViewAdapterHelper 3.x): long click on a child view registered with addChildLongClickViewIds.
package com.chad.library.adapter.base.listener;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemChildLongClickListener {
    @SuppressWarnings("rawtypes")
    boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position);
}
