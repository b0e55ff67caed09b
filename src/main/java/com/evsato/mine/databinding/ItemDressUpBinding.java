package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A dress-up cell: its root takes the selected or normal background; the bean is the item.
 */
public abstract class ItemDressUpBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View rootLayout;

  protected com.evsato.mine.entity.DressUpBean bean;

  protected ItemDressUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setBean(com.evsato.mine.entity.DressUpBean bean);
}
