/*
 * Holds the two image views of a background-option row and the PartyManagerBgBean it shows; the
 * constructor stores the views after base setup, and the subclass writes and reads mBgBean.
 */
package com.evsato.party.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.evsato.party.entity.PartyManagerBgBean;

public abstract class ItemPartySettingBgBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final ImageView selectedMark;

  protected PartyManagerBgBean mBgBean;

  protected ItemPartySettingBgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView selectedMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.selectedMark = selectedMark;
  }
}
