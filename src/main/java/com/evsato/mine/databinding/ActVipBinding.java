package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the VIP screen's back button; the VIP panel below it is a VipFrameView.
 */
public abstract class ActVipBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  protected ActVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
  }
}
