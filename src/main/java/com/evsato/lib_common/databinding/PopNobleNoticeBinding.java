/*
 * Holds the noble notice pop's views as final fields, which a subclass passes in once through the
 * protected constructor, so callers reach each view directly without any lookup.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Typed access to the seven id'd views of the noble notice pop, with no bindable variables.
 */
public abstract class PopNobleNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView frameBg;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final TextView knowBtn;

  @NonNull
  public final ImageView rootBg;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  /**
   * Parameters follow the fields' order, and each view is stored exactly once, so the references
   * stay fixed for the binding's life.
   */
  protected PopNobleNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView frameBg, RoundedImageView icon, ImageView ivBg, TextView knowBtn, ImageView rootBg,
      TextView tips, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameBg = frameBg;
    this.icon = icon;
    this.ivBg = ivBg;
    this.knowBtn = knowBtn;
    this.rootBg = rootBg;
    this.tips = tips;
    this.title = title;
  }
}
