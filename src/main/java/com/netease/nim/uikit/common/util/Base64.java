package com.netease.nim.uikit.common.util;

/**
 * Base64 helpers of the IM module.
 */
public class Base64 {

    public static byte[] decodeBase64(byte[] data) {
        return java.util.Base64.getMimeDecoder().decode(data);
    }
}
