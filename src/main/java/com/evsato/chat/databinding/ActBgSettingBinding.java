package com.evsato.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat background screen: its grid of backgrounds. It has no bound variables.
 */
public abstract class ActBgSettingBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    protected ActBgSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
