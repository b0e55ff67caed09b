package com.evsato.lib_common.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The user-level row included in the party gift panel header (pop_gift_live).
 */
public abstract class IncludeUserLevelPartyBinding extends ViewDataBinding {

    protected IncludeUserLevelPartyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
