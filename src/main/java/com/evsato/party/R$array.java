package com.evsato.party;

/**
 * Array resource IDs, type 0x03. The int is only a handle, and the array contents come from
 * Resources.
 */
public final class R$array {
    public static int host_name = 0x7f030000;
    public static int host_url = 0x7f030001;
    public static int letter_list = 0x7f030002;
    public static int letter_list2 = 0x7f030003;
}
