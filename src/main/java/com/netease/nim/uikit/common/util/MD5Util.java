/*
 * Hashes text with MD5 and spells the 16-byte digest as lower-case hex, two digits per byte, so
 * the result is always 32 characters.
 */
package com.netease.nim.uikit.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as hex text.
 */
public class MD5Util {

    /**
     * The 32-character lower-case hex MD5 of the UTF-8 text.
     */
    public static String toMD532(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(32);
            for (byte b : digest) {
                // High nibble first, each masked to 0..15 so a negative byte does not sign-extend:
                // byte 0xA3 (-93) gives 'a' then '3'.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide MD5, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
