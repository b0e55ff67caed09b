/*
 * Base type of the visitor row binding. The avatar and name views are public final fields so code
 * outside the binding can fill them, and the row's visitor is kept for subclasses, which receive
 * it through setItem.
 */
package com.evsato.mine.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evsato.mine.entity.VisitorBean;

/**
 * Holds a visitor row's avatar and name views and the row's visitor.
 */
public abstract class ItemVisitorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView nameView;

  protected VisitorBean item;

  protected ItemVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  public abstract void setItem(VisitorBean item);
}
