package com.evsato.trend;

/**
 * Type byte 0x09. The single entry has index 0.
 */
public final class R$font {
    public static int cai978 = 0x7f090000;
}
