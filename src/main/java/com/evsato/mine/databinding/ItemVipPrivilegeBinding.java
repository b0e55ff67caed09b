/*
 * Base type of the privilege row binding. It keeps the row's privilege, which subclasses receive
 * through setItem, and passes construction on to ViewDataBinding.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A VIP privilege row; the item is the privilege.
 */
public abstract class ItemVipPrivilegeBinding extends ViewDataBinding {
  protected com.evsato.lib_common.entity.VipPrivilegeBean item;

  protected ItemVipPrivilegeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(com.evsato.lib_common.entity.VipPrivilegeBean item);
}
