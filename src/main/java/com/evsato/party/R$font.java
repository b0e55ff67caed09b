package com.evsato.party;

/**
 * Font resource ID, type 0x09, entry 0.
 */
public final class R$font {
    public static int cai978 = 0x7f090000;
}
