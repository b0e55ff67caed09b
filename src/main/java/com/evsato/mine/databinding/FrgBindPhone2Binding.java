package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.widget.PhoneCode;

/**
 * Holds the second phone binding step's code field. It has no bound variables.
 */
public abstract class FrgBindPhone2Binding extends ViewDataBinding {
  @NonNull
  public final PhoneCode phoneCode;

  protected FrgBindPhone2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      PhoneCode phoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneCode = phoneCode;
  }
}
