/*
 * Event carrying one chat background string, which may be null.
 */
package com.evsato.chat.model.event;

import androidx.annotation.Nullable;

public class BgSetEvent {

  public String bg;


  public BgSetEvent(@Nullable String bg) {
    this.bg = bg;
  }
}
