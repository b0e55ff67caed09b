package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A step label's binding; no view is read through it.
 */
public abstract class LayoutTvStepBinding extends ViewDataBinding {
  protected LayoutTvStepBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
