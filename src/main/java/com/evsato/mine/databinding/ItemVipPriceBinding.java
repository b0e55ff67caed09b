/*
 * Base type of the VIP package cell binding. It exposes the original price view as a public field
 * for code outside the binding and keeps the package, which subclasses receive through setItem.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A VIP package cell: the struck-through original price; the item is the package.
 */
public abstract class ItemVipPriceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView originalPriceView;

  protected com.evsato.lib_common.entity.RechargeDto item;

  protected ItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView originalPriceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.originalPriceView = originalPriceView;
  }

  public abstract void setItem(com.evsato.lib_common.entity.RechargeDto item);
}
