package com.evsato.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The user-level row included in the gift panel header (pop_gift).
 */
public abstract class IncludeUserLevelBinding extends ViewDataBinding {

    protected IncludeUserLevelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
