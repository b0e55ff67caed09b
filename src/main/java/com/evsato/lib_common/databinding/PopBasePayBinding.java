/*
 * Holds the pop_base_pay layout's root, with no typed views or variables; PopBasePayBindingImpl
 * supplies it.
 */
package com.evsato.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The base pay popup's layout.
 */
public abstract class PopBasePayBinding extends ViewDataBinding {

    protected PopBasePayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
