/*
 * Wraps one MMKV store with ID "ycyh_sp" behind a lazily created singleton, so callers read and
 * write typed values by key. The constructor opens the store. If that throws, initMMKV initializes
 * MMKV with the app context and opens it again, and each further failure schedules another attempt
 * on a new thread. Until an open succeeds, writes are dropped and reads return defaults, so no
 * accessor touches a null store.
 */
package com.netease.nim.uikit.impl;

import com.netease.nim.uikit.common.CommonUtil;
import com.tencent.mmkv.MMKV;

public class MMKVUtils {
    /**
     * Static and null until an open succeeds; every accessor checks it first.
     */
    private static MMKV mmkv;
    private static MMKVUtils mmkvUtils;
    /**
     * Attempts left for initMMKV; each background retry lowers it by one before trying again.
     */
    private int retryTime = 5;

    public MMKVUtils() {
        try {
            mmkv = MMKV.mmkvWithID("ycyh_sp", 1);
        } catch (Throwable thr) {
            thr.printStackTrace();
            initMMKV();
        }
    }

    public static MMKVUtils getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (mmkvUtils == null) {
            synchronized (MMKVUtils.class) {
                if (mmkvUtils == null) {
                    mmkvUtils = new MMKVUtils();
                }
            }
        }
        return mmkvUtils;
    }

    private void initMMKV() {
        try {
            // At zero this does nothing and throws nothing, so no new thread starts and the
            // retries end.
            if (retryTime > 0) {
                MMKV.initialize(CommonUtil.getContext());
                mmkv = MMKV.mmkvWithID("ycyh_sp", 1);
            }
        } catch (Throwable thr) {
            thr.printStackTrace();
            // retry on a background thread after a short delay
            new Thread(){
                @Override
                public void run() {
                    super.run();
                    try {
                        Thread.sleep(1500);
                        retryTime --;
                        initMMKV();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Picks the typed MMKV encode that matches the runtime type, so a value must be read back with
     * the matching decode method.
     */
    public void encode(String key, Object object) {
        if (mmkv == null) {
            return;
        }
        // Any other type falls through to the toString() branch. A null object throws
        // NullPointerException there once the store exists.
        if (object instanceof String) {
            mmkv.encode(key, (String) object);
        } else if (object instanceof Integer) {
            mmkv.encode(key, (int) (Integer) object);
        } else if (object instanceof Boolean) {
            mmkv.encode(key, (boolean) (Boolean) object);
        } else if (object instanceof Float) {
            mmkv.encode(key, (float) (Float) object);
        } else if (object instanceof Long) {
            mmkv.encode(key, (long) (Long) object);
        } else if (object instanceof Double) {
            mmkv.encode(key, (double) (Double) object);
        } else {
            mmkv.encode(key, object.toString());
        }
    }

    /**
     * Values 1 and 2 both count, so a stored 2 makes this true while isRTL and isEnglish are
     * false.
     */
    public boolean isChinese() {
        return decodeInt("language_type") == 1 || decodeInt("language_type") == 2;
    }

    public boolean isRTL() {
        return decodeInt("language_type") == 3;
    }

    public boolean isEnglish() {
        // A missing key or an unopened store reads as 0, so this returns true by default.
        return decodeInt("language_type") == 0;
    }

    public String decodeString(String key) {
        if (mmkv == null) {
            return "";
        }
        return mmkv.decodeString(key, "");
    }

    public String decodeString(String key, String defValue) {
        if (mmkv == null) {
            return defValue;
        }
        return mmkv.decodeString(key, defValue);
    }

    public boolean decodeBoolean(String key) {
        if (mmkv == null) {
            return false;
        }
        return mmkv.decodeBool(key, false);
    }

    public int decodeInt(String key) {
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeInt(key, 0);
    }

    public long decodeLong(String key) {
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeLong(key, 0L);
    }

    public double decodeDouble(String key) {
        if (mmkv == null) {
            return 0;
        }
        return mmkv.decodeDouble(key, 0.0);
    }

    public void clearAll() {
        if (mmkv == null) {
            return;
        }
        mmkv.clearAll();
    }

    public boolean containKey(String key) {
        if (mmkv == null) {
            return false;
        }
        return mmkv.contains(key);
    }

    public void removeKey(String key) {
        if (mmkv == null) {
            return;
        }
        mmkv.removeValueForKey(key);
    }
}
