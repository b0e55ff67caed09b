/*
 * Declares a list screen's empty placeholder, hint TextView, RecyclerView and SmartRefreshLayout,
 * stored once by the constructor. It also holds an isEmpty flag that subclasses keep through the
 * abstract setEmpty.
 */
package com.evsato.family.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActShareBinding extends ViewDataBinding {
  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView shareHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Last value passed to setEmpty, which executeBindings in the implementation reads.
   */
  protected boolean isEmpty;

  protected ActShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emptyView, TextView shareHint, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.shareHint = shareHint;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setEmpty(boolean empty);
}
