package com.evsato.lib_common;

/**
 * Menu resource IDs under type byte 0x0e, used to inflate a menu by ID.
 */
public final class R$menu {
  public static int nim_contacts_search_menu = 0x7f0e0000;

  public static int ucrop_menu_activity = 0x7f0e0001;
}
