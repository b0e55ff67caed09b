package com.evsato.chat;

/**
 * This is the only font id, with type byte 0x09 and entry index 0.
 */
public final class R$font {
  public static int cai978 = 0x7f090000;
}
