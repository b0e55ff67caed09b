/*
 * Used as an InputFilter: it passes input through, or removes "\n" from what is being typed or
 * pasted.
 */
package com.evsato.lib_common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/** Keeps line breaks out of a field unless it allows them. */
public class EditTextEnterFilter implements InputFilter {
    private final boolean allowEnter;

    public EditTextEnterFilter(boolean allowEnter) {
        this.allowEnter = allowEnter;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (allowEnter) {
            return null;
        }
        String text = source.subSequence(start, end).toString();
        // Returning null keeps the input as is. Otherwise the newlines are removed, so a pasted
        // "a\nb" becomes "ab".
        return text.contains("\n") ? text.replace("\n", "") : null;
    }
}
