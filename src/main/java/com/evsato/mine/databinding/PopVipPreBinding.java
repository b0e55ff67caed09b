package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The VIP popup's binding; the popup reads no view through it.
 */
public abstract class PopVipPreBinding extends ViewDataBinding {
  protected PopVipPreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
