package com.evsato.trend;

/**
 * Type byte 0x0e. Pass these ids to MenuInflater.inflate along with the target Menu.
 */
public final class R$menu {
    public static int nim_contacts_search_menu = 0x7f0e0000;
    public static int ucrop_menu_activity = 0x7f0e0001;
}
