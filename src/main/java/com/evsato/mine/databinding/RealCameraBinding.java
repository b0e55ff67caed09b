package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The verification camera's binding; no view is read through it.
 */
public abstract class RealCameraBinding extends ViewDataBinding {
  protected RealCameraBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
