package com.evsato.lib_common;

/**
 * Array resource IDs under type byte 0x03; host_name is entry 0.
 */
public final class R$array {
  public static int host_name = 0x7f030000;

  public static int host_url = 0x7f030001;

  public static int letter_list = 0x7f030002;

  public static int letter_list2 = 0x7f030003;
}
