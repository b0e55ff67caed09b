/*
 * Exposes a dress-up page's single RecyclerView as recyList. The generated subclass supplies it,
 * and no variables are declared.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a dress-up page's grid.
 */
public abstract class DressUpBubbleBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyList;

  protected DressUpBubbleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyList = recyList;
  }
}
