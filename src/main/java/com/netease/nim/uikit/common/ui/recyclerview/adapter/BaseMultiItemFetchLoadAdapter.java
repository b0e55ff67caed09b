package com.netease.nim.uikit.common.ui.recyclerview.adapter;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.common.ui.recyclerview.holder.RecyclerViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A UIKit list of several item kinds: each view type has its row layout and the class of the view
 * holder that fills it. A holder is made (with this adapter, where it takes one) once per view type
 * and item key and then fills every row of its kind.
 */
public abstract class BaseMultiItemFetchLoadAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();
    private final SparseArray<Class<? extends RecyclerViewHolder>> holderClasses = new SparseArray<>();
    private final Map<Integer, Map<String, RecyclerViewHolder>> holders = new HashMap<>();

    public BaseMultiItemFetchLoadAdapter(RecyclerView recyclerView, List<T> data) {
        super(recyclerView, data);
    }

    protected void addItemType(int type, int layoutResId, Class<? extends RecyclerViewHolder> viewHolderClass) {
        layouts.put(type, layoutResId);
        holderClasses.put(type, viewHolderClass);
    }

    /** The view type of an item (one that addItemType registered). */
    protected abstract int getViewType(T item);

    /** The key under which an item keeps its own holder; items of one key share it. */
    protected abstract String getItemKey(T item);

    @Override
    public int getItemViewType(int position) {
        return getViewType(mData.get(position));
    }

    @Override
    protected int getLayoutId(int viewType) {
        return layouts.get(viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(K holder, T item, int position, boolean isScrolling) {
        int viewType = holder.getItemViewType();
        Map<String, RecyclerViewHolder> byKey = holders.get(viewType);
        if (byKey == null) {
            byKey = new HashMap<>();
            holders.put(viewType, byKey);
        }
        String key = getItemKey(item);
        RecyclerViewHolder viewHolder = byKey.get(key);
        if (viewHolder == null) {
            Class<? extends RecyclerViewHolder> holderClass = holderClasses.get(viewType);
            try {
                // Message holders take the adapter; holders that don't are made without it.
                try {
                    viewHolder = holderClass.getConstructor(BaseMultiItemFetchLoadAdapter.class).newInstance(this);
                } catch (NoSuchMethodException noAdapter) {
                    viewHolder = holderClass.getConstructor().newInstance();
                }
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("view holder of type " + viewType, e);
            }
            byKey.put(key, viewHolder);
        }
        viewHolder.convert(holder, item, position, isScrolling);
    }
}
