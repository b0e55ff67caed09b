package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The dress-up screen's binding; no view is read through it.
 */
public abstract class ActVipDressUpBinding extends ViewDataBinding {
  protected ActVipDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
