/*
 * Declares three views of a list screen: an included view, a RecyclerView and a
 * SmartRefreshLayout. The constructor stores them in public final fields. There are no binding
 * variables, so callers use this class only for view access.
 */
package com.evsato.family.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActFamilyRecruitBinding extends ViewDataBinding {
  @NonNull
  public final View includeView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected ActFamilyRecruitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeView = includeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
