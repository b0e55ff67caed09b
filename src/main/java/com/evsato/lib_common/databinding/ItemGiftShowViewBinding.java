/*
 * Exposes the gift show frame as the final field giftShowLayout, set once by the subclass through
 * the constructor, so callers can add gift effect views to it without looking it up.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The party room's gift show area (item_gift_show_view): the frame the gift effects play in.
 */
public abstract class ItemGiftShowViewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout giftShowLayout;

    protected ItemGiftShowViewBinding(@Nullable DataBindingComponent bindingComponent, View root, int localFieldCount,
            FrameLayout giftShowLayout) {
        super(bindingComponent, root, localFieldCount);
        this.giftShowLayout = giftShowLayout;
    }
}
