/*
 * Base type of the title row binding; it only passes the binding component, root and a local field
 * count up to ViewDataBinding.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A noble grade title row's binding.
 */
public abstract class ItemNobleItemDetailTitleBinding extends ViewDataBinding {
  protected ItemNobleItemDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
