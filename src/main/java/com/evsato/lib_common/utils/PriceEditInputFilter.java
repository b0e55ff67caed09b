/*
 * Accepts an edit only if the whole resulting text is a valid amount. It rebuilds the text after
 * the edit, then checks its pattern and value. Returning "" drops the typed input; null keeps it.
 */
package com.evsato.lib_common.utils;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

/** An amount field: digits with at most `decimals` places after the point, never above max. */
public class PriceEditInputFilter implements InputFilter {
    private final double max;
    private final EditText editText;
    private final int decimals;

    public PriceEditInputFilter(double max, EditText editText, int decimals) {
        this.max = max;
        this.editText = editText;
        this.decimals = decimals;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Builds the text as it would read after the edit. For example, dest "12.3" with "4"
        // inserted at 4 gives "12.34".
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            return null;
        }
        String pattern = decimals > 0 ? "\\d*(\\.\\d{0," + decimals + "})?" : "\\d*";
        // A leading point is refused even though the pattern allows it. "5." passes as a partial
        // entry and parses as 5.0.
        if (!result.matches(pattern) || result.startsWith(".")) {
            return "";
        }
        try {
            if (Double.parseDouble(result) > max) {
                return "";
            }
        } catch (NumberFormatException e) {
            return "";
        }
        return null;
    }
}
