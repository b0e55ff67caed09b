package com.evsato.lib_common.widget;

import android.text.InputFilter;

/**
 * Caps the text of an input at a number of characters; typing or pasting past it is cut off.
 */
public class InputLengthFilter extends InputFilter.LengthFilter {

    public InputLengthFilter(int max) {
        super(max);
    }
}
