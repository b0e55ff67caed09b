/*
 * Pairs a display name with an integer code, and supplies the name as the picker text through
 * PickerTextProvider.
 */
package com.evsato.mine.entity;

import java.io.Serializable;

import z.PickerTextProvider;

public class LanguageBean implements Serializable, PickerTextProvider {
    public String name;
    public int code;

    public LanguageBean(String name,int code) {
        this.name = name;
        this.code = code;
    }


    @Override
    public String getPickerViewText() {
        return name;
    }

}
