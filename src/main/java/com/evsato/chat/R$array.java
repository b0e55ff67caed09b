package com.evsato.chat;

/**
 * Array ids carry type byte 0x03, with entries indexed from zero.
 */
public final class R$array {
  public static int host_name = 0x7f030000;

  public static int host_url = 0x7f030001;

  public static int letter_list = 0x7f030002;

  public static int letter_list2 = 0x7f030003;
}
