/*
 * Typed holder for the nobility level-up popup layout: five final view fields, each assigned once
 * by the constructor, and no binding variables; PopNobilityLevelUpBindingImpl finds the views and
 * supplies them.
 */
package com.evsato.lib_common.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;

public abstract class PopNobilityLevelUpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgPic;

  @NonNull
  public final ImageView botPic;

  @NonNull
  public final ImageView delButton;

  @NonNull
  public final SVGAImageView svgImage;

  @NonNull
  public final ImageView topPic;

  /**
   * Parameter order must match the order in which PopNobilityLevelUpBindingImpl passes its slots.
   */
  protected PopNobilityLevelUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgPic, ImageView botPic, ImageView delButton, SVGAImageView svgImage,
      ImageView topPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgPic = bgPic;
    this.botPic = botPic;
    this.delButton = delButton;
    this.svgImage = svgImage;
    this.topPic = topPic;
  }
}
