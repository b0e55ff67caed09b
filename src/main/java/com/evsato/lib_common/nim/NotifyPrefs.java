/*
 * Each of the three settings is a static getter and setter pair over one MMKV boolean key. The key
 * stores the negation of the setting, so enabling writes false and the getter negates what it
 * reads back.
 */
package com.evsato.lib_common.nim;

import com.netease.nim.uikit.impl.MMKVUtils;

/**
 * The user's message notification settings (on/off, ring, vibrate), kept in MMKV; all on until
 * changed.
 */
public class NotifyPrefs {

    /**
     * The keys hold "off" flags. Renaming one would make stored choices unreadable under the new
     * name.
     */
    private static final String KEY_NOTIFICATION = "notify_notification_off";
    private static final String KEY_RING = "notify_ring_off";
    private static final String KEY_VIBRATE = "notify_vibrate_off";

    /**
     * Same result as isNotificationEnabled.
     */
    public static boolean isNotificationOn() {
        return isNotificationEnabled();
    }

    public static boolean isNotificationEnabled() {
        return !MMKVUtils.getInstance().decodeBoolean(KEY_NOTIFICATION);
    }

    public static void setNotificationEnabled(boolean enabled) {
        MMKVUtils.getInstance().encode(KEY_NOTIFICATION, !enabled);
    }

    public static boolean isRingEnabled() {
        return !MMKVUtils.getInstance().decodeBoolean(KEY_RING);
    }

    public static void setRingEnabled(boolean enabled) {
        MMKVUtils.getInstance().encode(KEY_RING, !enabled);
    }

    public static boolean isVibrateEnabled() {
        return !MMKVUtils.getInstance().decodeBoolean(KEY_VIBRATE);
    }

    public static void setVibrateEnabled(boolean enabled) {
        MMKVUtils.getInstance().encode(KEY_VIBRATE, !enabled);
    }
}
