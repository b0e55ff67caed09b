package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds the visitors screen's views (toolbar, list, refresh layout, the area page states cover)
 * plus the visible flag of the VIP prompt and the visitor count it shows.
 */
public abstract class ActVisitorBinding extends ViewDataBinding {
  @NonNull
  public final View botCons;

  @NonNull
  public final View includeView;

  @NonNull
  public final RecyclerView rvVisitor;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  protected boolean visible;

  protected int visitorCount;

  protected ActVisitorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View botCons, View includeView, RecyclerView rvVisitor, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botCons = botCons;
    this.includeView = includeView;
    this.rvVisitor = rvVisitor;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setVisible(boolean visible);

  public abstract void setVisitorCount(int visitorCount);
}
