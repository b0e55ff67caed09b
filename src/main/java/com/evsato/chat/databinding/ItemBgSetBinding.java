package com.evsato.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsato.chat.model.BgSetBean;

/**
 * One background choice: its cover (loaded by the adapter) and, bound from the item, whether it
 * is the one in use.
 */
public abstract class ItemBgSetBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bgImage;
    @NonNull
    public final TextView usedView;

    @Nullable
    protected BgSetBean mData;

    protected ItemBgSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView bgImage, TextView usedView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgImage = bgImage;
        this.usedView = usedView;
    }

    public abstract void setData(@Nullable BgSetBean data);
}
