/*
 * Reads and writes one private SharedPreferences file. Methods without a context reach it through
 * the BaseApplication instance, while readObject uses the given context. put and get choose the
 * typed accessor from the runtime type of the value or default, so a key must be read with the
 * type it was written with. Reading it as another type makes SharedPreferences throw
 * ClassCastException.
 */
package com.evsato.lib_common.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.evsato.lib_common.base.BaseApplication;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

/** The app's plain key-value settings (one SharedPreferences file). */
public class SPUtils {
    public static final String FILE_NAME = "share_data";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        return sp(BaseApplication.getInstance());
    }

    /** Stores a String, Integer, Boolean, Float or Long; anything else as its text. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            // A null value is stored as the text "null", because that is what String.valueOf
            // returns.
            editor.putString(key, String.valueOf(value));
        }
        // apply() writes to disk in the background, but later reads in this process see the value
        // at once.
        editor.apply();
    }

    /** The stored value of the type of defaultValue; defaultValue when absent. */
    public static Object get(String key, Object defaultValue) {
        SharedPreferences sp = sp();
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        // A String, null or other default reads as a string. A non-null default of another type is
        // passed as its text.
        return sp.getString(key, defaultValue == null ? null : String.valueOf(defaultValue));
    }

    public static int getInt(String key, int defaultValue) {
        return sp().getInt(key, defaultValue);
    }

    public static String getString(String key) {
        // Absent keys read as the empty string, not null.
        return sp().getString(key, "");
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /** An object stored as Base64 of its serialized form; null when absent or unreadable. */
    public static Object readObject(Context context, String key) {
        String text = sp(context).getString(key, null);
        if (text == null || text.isEmpty()) {
            return null;
        }
        // Decodes the Base64 text and deserializes a single object; try-with-resources closes the
        // stream afterwards.
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)))) {
            return in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }
}
