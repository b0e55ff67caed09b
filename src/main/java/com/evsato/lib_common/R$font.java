package com.evsato.lib_common;

/**
 * The single font resource: type byte 0x09, entry 0.
 */
public final class R$font {
  public static int cai978 = 0x7f090000;
}
