package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the noble detail dialog's background layout, which takes the blurred capture.
 */
public abstract class NobleItemDetailBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bgLayout;

  protected NobleItemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bgLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
  }
}
