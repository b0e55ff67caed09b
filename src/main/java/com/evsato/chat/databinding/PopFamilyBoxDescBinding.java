package com.evsato.chat.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The binding of layout pop_family_box_desc (the family box popup binds its root and no views or variables).
 */
public abstract class PopFamilyBoxDescBinding extends ViewDataBinding {

    protected PopFamilyBoxDescBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
