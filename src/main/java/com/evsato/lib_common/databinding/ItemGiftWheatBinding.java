package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.nertcvoiceroom.model.LantaRenSeat;

/**
 * One seat a gift can go to: its avatar (loaded by the adapter) and, bound from the seat, whether
 * it is chosen.
 */
public abstract class ItemGiftWheatBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;

    @Nullable
    protected LantaRenSeat mSeat;

    protected ItemGiftWheatBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout container, ImageView icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.icon = icon;
    }

    public abstract void setSeat(@Nullable LantaRenSeat seat);
}
