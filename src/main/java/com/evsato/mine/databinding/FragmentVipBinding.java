/*
 * Declares the VIP panel's nine views as public final fields: two plain Views, three RecyclerViews
 * and four TextViews. The generated subclass passes them in from the inflated layout. The class
 * adds no state or variables of its own.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the VIP panel's views: its content area, the package and privilege lists, the
 * payment types, the tip, the VIP title, the discount countdown and the open button (xf).
 */
public abstract class FragmentVipBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View clContent;

  @NonNull
  public final android.widget.TextView dayText;

  @NonNull
  public final android.view.View discountLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView priceRecy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView privilegeRecy;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView vipTitle;

  @NonNull
  public final android.widget.TextView xf;

  protected FragmentVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View clContent,
      android.widget.TextView dayText,
      android.view.View discountLayout,
      androidx.recyclerview.widget.RecyclerView priceRecy,
      androidx.recyclerview.widget.RecyclerView privilegeRecy,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvTip,
      android.widget.TextView vipTitle,
      android.widget.TextView xf) {
    // Fields are assigned in parameter order and never changed afterwards, since all are final.
    // The @NonNull marks require each view to be present.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.dayText = dayText;
    this.discountLayout = discountLayout;
    this.priceRecy = priceRecy;
    this.privilegeRecy = privilegeRecy;
    this.recyclerView = recyclerView;
    this.tvTip = tvTip;
    this.vipTitle = vipTitle;
    this.xf = xf;
  }
}
