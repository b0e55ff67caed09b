/*
 * Holds two int codes and a nested pair of body and code, all in public fields.
 */
package com.evsato.lib_common.entity;

public class CallbackExt {

    public int responseCode;
    public int errCode;
    public CallbackExtDTO callbackExt;

    public static class CallbackExtDTO {
        public String body;
        public int code;
    }
}
