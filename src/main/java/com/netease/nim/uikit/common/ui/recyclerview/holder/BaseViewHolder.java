/*
 * Wraps a row's view for the RecyclerView and caches child views by id after their first lookup,
 * so repeated binds skip findViewById; setText returns the holder so calls chain.
 */
package com.netease.nim.uikit.common.ui.recyclerview.holder;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of the UIKit lists: its view, with the child views looked up once and kept.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View view) {
        super(view);
    }

    public View getConvertView() {
        return itemView;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        // An id missing from the row is stored as null, so the null check sends it back to
        // findViewById on every later call.
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            views.put(viewId, view);
        }
        return (T) view;
    }

    public BaseViewHolder setText(int viewId, CharSequence value) {
        // If the id names a view that is not a TextView the assignment throws ClassCastException,
        // and if the row lacks it setText throws NullPointerException.
        TextView view = getView(viewId);
        view.setText(value);
        return this;
    }
}
