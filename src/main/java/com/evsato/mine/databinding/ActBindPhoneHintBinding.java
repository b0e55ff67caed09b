package com.evsato.mine.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the phone bind status screen's views plus the enabled flag of its button and the
 * phoneBound flag that shows the bound number.
 */
public abstract class ActBindPhoneHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSend;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPhoneHint;

  /**
   * Changed only through setEnabled and setPhoneBound so the subclass can mark them dirty.
   */
  protected boolean enabled;

  protected boolean phoneBound;

  protected ActBindPhoneHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnSend, TextView tvMsg, TextView tvPhoneHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSend = btnSend;
    this.tvMsg = tvMsg;
    this.tvPhoneHint = tvPhoneHint;
  }

  public abstract void setEnabled(boolean enabled);

  public abstract void setPhoneBound(boolean phoneBound);
}
