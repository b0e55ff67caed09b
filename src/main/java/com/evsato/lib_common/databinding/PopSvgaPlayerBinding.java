/*
 * Abstract binding type that exposes a mask ImageView and an SVGAImageView as final fields.
 * PopSvgaPlayerBindingImpl fills them once through this constructor.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PopSvgaPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGiftMask;
  @NonNull
  public final SVGAImageView svgaImageView;
  /**
   * The views arrive already resolved, and nothing here checks them for null.
   */
  protected PopSvgaPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGiftMask, SVGAImageView svgaImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftMask = ivGiftMask;
    this.svgaImageView = svgaImageView;
  }
}
