/*
 * Declares the five views of a music-scan list row and the AudioBean they display; the constructor
 * stores each view after base setup, and the subclass assigns and reads mAudio when binding.
 */
package com.evsato.party.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evsato.lib_common.entity.AudioBean;

public abstract class ItmeMusicScanBinding extends ViewDataBinding {
  public final ImageView playingIcon;

  public final ConstraintLayout itemLayout;

  /**
   * ItmeMusicScanBindingImpl finds this view by id and never writes a value to it.
   */
  public final TextView timeView;

  public final TextView titleView;

  public final TextView statusText;

  protected AudioBean mAudio;

  protected ItmeMusicScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView playingIcon, ConstraintLayout itemLayout, TextView timeView, TextView titleView,
      TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.playingIcon = playingIcon;
    this.itemLayout = itemLayout;
    this.timeView = timeView;
    this.titleView = titleView;
    this.statusText = statusText;
  }
}
