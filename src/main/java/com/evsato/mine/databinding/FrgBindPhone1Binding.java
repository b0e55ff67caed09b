package com.evsato.mine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the first phone binding step's phone field and its delete icon. It has no bound variables.
 */
public abstract class FrgBindPhone1Binding extends ViewDataBinding {
  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final ImageView ivDel;

  protected FrgBindPhone1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtPhone, ImageView ivDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtPhone = edtPhone;
    this.ivDel = ivDel;
  }
}
