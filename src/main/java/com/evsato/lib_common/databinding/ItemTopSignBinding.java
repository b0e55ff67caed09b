package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.entity.SignInBeanNew;

/**
 * One card of the sign-in top list: its background (sized by the adapter), title and description
 * bound from the item.
 */
public abstract class ItemTopSignBinding extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final TextView tvDes;
    @NonNull
    public final TextView tvTitle;

    @Nullable
    protected SignInBeanNew.TopListDTO mBean;

    protected ItemTopSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View background, TextView tvDes, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.tvDes = tvDes;
        this.tvTitle = tvTitle;
    }

    public abstract void setBean(@Nullable SignInBeanNew.TopListDTO bean);
}
