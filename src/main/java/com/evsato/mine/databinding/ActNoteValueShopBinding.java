package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the notes shop's views: the exchange button (a), the coin amount field (b), the
 * most-coins line with its exchange-all link (d), the rules (e) and the notes balance (f).
 */
public abstract class ActNoteValueShopBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView a;

  @NonNull
  public final android.widget.EditText b;

  @NonNull
  public final android.widget.TextView d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.TextView f;

  protected ActNoteValueShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView a,
      android.widget.EditText b,
      android.widget.TextView d,
      android.widget.TextView e,
      android.widget.TextView f) {
    super(_bindingComponent, _root, _localFieldCount);
    this.a = a;
    this.b = b;
    this.d = d;
    this.e = e;
    this.f = f;
  }
}
