package com.evsato.chat;

/**
 * Menu ids use type byte 0x0e, with two entries at index 0 and 1.
 */
public final class R$menu {
  public static int nim_contacts_search_menu = 0x7f0e0000;

  public static int ucrop_menu_activity = 0x7f0e0001;
}
