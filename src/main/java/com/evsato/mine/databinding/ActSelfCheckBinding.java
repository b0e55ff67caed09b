package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the ID check screen's views: the submit button (b), the ID number (c) and name (d)
 * fields, the error line (e) and the two clear buttons (h, i).
 */
public abstract class ActSelfCheckBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView b;

  @NonNull
  public final android.widget.EditText c;

  @NonNull
  public final android.widget.EditText d;

  @NonNull
  public final android.widget.TextView e;

  @NonNull
  public final android.widget.ImageView h;

  @NonNull
  public final android.widget.ImageView i;

  protected ActSelfCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView b,
      android.widget.EditText c,
      android.widget.EditText d,
      android.widget.TextView e,
      android.widget.ImageView h,
      android.widget.ImageView i) {
    super(_bindingComponent, _root, _localFieldCount);
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.h = h;
    this.i = i;
  }
}
