package com.evsato.party;

/**
 * Menu resource IDs, type 0x0e, meant to be inflated with MenuInflater.
 */
public final class R$menu {
    public static int nim_contacts_search_menu = 0x7f0e0000;
    public static int ucrop_menu_activity = 0x7f0e0001;
}
