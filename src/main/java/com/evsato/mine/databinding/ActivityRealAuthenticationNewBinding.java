/*
 * Declares the face check screen's five views as public final fields. The generated subclass
 * supplies them from the inflated layout, and no variables are declared.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the face check screen's views: the submit button, the photo, the message, the
 * background picture and the tips.
 */
public abstract class ActivityRealAuthenticationNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btn;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView msgText;

  @NonNull
  public final android.widget.ImageView realBg;

  @NonNull
  public final android.widget.TextView tvDesc;

  protected ActivityRealAuthenticationNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btn,
      android.widget.ImageView ivIcon,
      android.widget.TextView msgText,
      android.widget.ImageView realBg,
      android.widget.TextView tvDesc) {
    // Each view is kept exactly as passed. All are marked @NonNull, so the subclass must hand in
    // every one.
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivIcon = ivIcon;
    this.msgText = msgText;
    this.realBg = realBg;
    this.tvDesc = tvDesc;
  }
}
