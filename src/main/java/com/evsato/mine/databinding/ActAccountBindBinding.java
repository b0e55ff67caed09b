package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.widget.CommonItemView;

/**
 * Holds the account binding screen's phone row. It has no bound variables.
 */
public abstract class ActAccountBindBinding extends ViewDataBinding {
  @NonNull
  public final CommonItemView itemPhone;

  protected ActAccountBindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonItemView itemPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPhone = itemPhone;
  }
}
