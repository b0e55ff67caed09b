/*
 * Serializable key/value pair whose text form is its value.
 */
package com.netease.nim.uikit.bean;

import androidx.annotation.NonNull;

import java.io.Serializable;

public class LanguageServerBean implements Serializable {

    public String key;
    public String val;

    public LanguageServerBean(String key, String val) {
        this.key = key;
        this.val = val;
    }

    /**
     * Widgets that call toString show val rather than the key.
     */
    @Override
    @NonNull
    public String toString() {
        return val;
    }
}
