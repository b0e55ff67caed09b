/*
 * Integer language codes used by CommonUtil's mapping to and from server language tags, plus the
 * LANGUAGE_TYPE key string.
 */
package com.netease.nim.uikit.common;

public class LanguageConstants {
    public final static String LANGUAGE_TYPE = "language_type";
    public final static int LANGUAGE_EN = 0;
    public final static int LANGUAGE_CHINESE_SIMPLIFIED = 1;
    public final static int LANGUAGE_CHINESE_TRADITIONAL = 2;
    /**
     * Has no server tag of its own and maps to "en".
     */
    public final static int LANGUAGE_AR = 3;
    public final static int LANGUAGE_HI_IN = 4;
    public final static int LANGUAGE_IN_ID = 5;
    public final static int LANGUAGE_PT_BR = 6;


}
