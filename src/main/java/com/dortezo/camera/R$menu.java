package com.dortezo.camera;

/**
 * Menu ID 0x7F0E0000: type byte 0x0E, entry index 0. Inflate it with MenuInflater.
 */
public final class R$menu {
	public static int nim_contacts_search_menu = 2131623936;
}
