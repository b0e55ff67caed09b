/*
 * Declares the verification screen's six views as public final fields. The generated subclass
 * fills them from the inflated layout. The class keeps no other state and declares no variables.
 */
package com.evsato.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the verification screen's views: each check's state text, its action and its done mark.
 */
public abstract class ActivityMineAuthenticationBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View realDoneView;

  @NonNull
  public final android.view.View selfDoneView;

  @NonNull
  public final android.widget.TextView tvIsReal;

  @NonNull
  public final android.widget.TextView tvIsSelf;

  @NonNull
  public final android.widget.TextView tvRealStatus;

  @NonNull
  public final android.widget.TextView tvSelfStatus;

  protected ActivityMineAuthenticationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View realDoneView,
      android.view.View selfDoneView,
      android.widget.TextView tvIsReal,
      android.widget.TextView tvIsSelf,
      android.widget.TextView tvRealStatus,
      android.widget.TextView tvSelfStatus) {
    // Stores each view exactly as given. The subclass passes them from its mapBindings array, and
    // the @NonNull marks require every one to be present.
    super(_bindingComponent, _root, _localFieldCount);
    this.realDoneView = realDoneView;
    this.selfDoneView = selfDoneView;
    this.tvIsReal = tvIsReal;
    this.tvIsSelf = tvIsSelf;
    this.tvRealStatus = tvRealStatus;
    this.tvSelfStatus = tvSelfStatus;
  }
}
