/*
 * Declares a list screen's empty placeholder, RecyclerView and SmartRefreshLayout, assigned once
 * by the constructor. It also holds an isEmpty flag that subclasses keep through the abstract
 * setEmpty.
 */
package com.evsato.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFamilyBlackListBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Holds the last value given to setEmpty; the implementation reads it when rebinding.
   */
  protected boolean isEmpty;

  protected ActFamilyBlackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEmpty(boolean empty);
}
