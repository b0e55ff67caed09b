/*
 * Declares a screen's views and two flags. The views are a header with back, add, more and filter
 * icons, a search box with search and clear icons, two RecyclerViews, title and count texts,
 * cancel and confirm texts, a SmartRefreshLayout and a StickyHeaderLayout. A subclass passes all
 * 18 views through the constructor, and they are kept in public final fields that callers read
 * directly. selfMode and editMode change only through abstract setters and are read back through
 * plain getters.
 */
package com.evsato.family.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.evsato.lib_common.widget.sticky.StickyHeaderLayout;

public abstract class ActivityFamilyMemberBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final RecyclerView memberRecycler;

  @NonNull
  public final RecyclerView tagRecycler;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final StickyHeaderLayout stickyHeader;

  @NonNull
  public final ImageView addIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  /**
   * isSelfMode returns this field as stored. Like any Java boolean field it starts false until
   * something assigns it.
   */
  protected boolean selfMode;

  /**
   * Read back unchanged by isEditMode; it stays false until assigned.
   */
  protected boolean editMode;

  /**
   * Each argument is assigned to the field in the same position, so a subclass must pass the views
   * in exactly this order or the fields get the wrong views.
   */
  protected ActivityFamilyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIcon, ConstraintLayout searchLayout, RelativeLayout headerLayout,
      ConstraintLayout contentLayout, EditText searchInput, ImageView searchIcon,
      ImageView clearIcon, RecyclerView memberRecycler, RecyclerView tagRecycler, TextView titleText,
      TextView countText, SmartRefreshLayout refreshLayout, StickyHeaderLayout stickyHeader,
      ImageView addIcon, ImageView moreIcon, ImageView filterIcon, TextView cancelText,
      TextView confirmText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.searchLayout = searchLayout;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
    this.clearIcon = clearIcon;
    this.memberRecycler = memberRecycler;
    this.tagRecycler = tagRecycler;
    this.titleText = titleText;
    this.countText = countText;
    this.refreshLayout = refreshLayout;
    this.stickyHeader = stickyHeader;
    this.addIcon = addIcon;
    this.moreIcon = moreIcon;
    this.filterIcon = filterIcon;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
  }

  public abstract void setSelfMode(boolean selfMode);

  public boolean isSelfMode() {
    return selfMode;
  }

  public abstract void setEditMode(boolean editMode);

  public boolean isEditMode() {
    return editMode;
  }
}
