/*
 * Names four scale modes for video display.
 */
package com.evsato.lib_common.player.view;

public enum VideoScaleMode {

  NONE,
  FIT,
  FILL,
  FULL;

}
