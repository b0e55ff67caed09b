package com.evsato.chat.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evsato.chat.model.dto.CallLogDto;

/**
 * One call of the call log: the partner's avatar and name (set by the adapter), the call's
 * description and time (bound from the item), the call-type icon, and the redial button; the
 * last row (selected) has no divider.
 */
public abstract class ItemCallLogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView nicknameView;
    @NonNull
    public final TextView descView;
    @NonNull
    public final ImageView callIcon;

    @Nullable
    protected CallLogDto mData;
    protected boolean mSelected;

    protected ItemCallLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView icon, TextView nicknameView, TextView descView, ImageView callIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.nicknameView = nicknameView;
        this.descView = descView;
        this.callIcon = callIcon;
    }

    public abstract void setData(@Nullable CallLogDto data);

    public abstract void setSelected(boolean selected);
}
