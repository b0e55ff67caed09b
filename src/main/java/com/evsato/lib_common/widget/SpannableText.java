/*
 * Builds styled text in which chosen pieces are coloured and clickable, then wraps the result in
 * an immutable holder. Callers chain append and appendClickable on SpannableTextBuilder and finish
 * with build.
 */
package com.evsato.lib_common.widget;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SpannableText {
    private final CharSequence text;

    public SpannableText(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * Invoked from the click span made by appendClickable when that piece of text is tapped.
     */
    public interface ClickCallback {
        void onClick2();
    }

    public static class SpannableTextBuilder {
        private final SpannableStringBuilder spannable = new SpannableStringBuilder();

        public SpannableTextBuilder() {

        }

        /**
         * Appends text and marks exactly that new range with a colour span and a click span; the
         * callback may be null, in which case taps do nothing.
         */
        @NonNull
        public SpannableTextBuilder appendClickable(@NonNull CharSequence text, int color, @Nullable final ClickCallback callback) {
            // The start offset is captured before appending so both spans cover only the newly
            // added text.
            int start = spannable.length();
            spannable.append(text);
            spannable.setSpan(new ForegroundColorSpan(color),
                    start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // EXCLUSIVE_EXCLUSIVE keeps text appended later from extending these spans.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (callback != null) {
                        callback.onClick2();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // The click span's default drawing would apply its own link styling, so the
                    // colour is set again here and the underline is turned off.
                    super.updateDrawState(ds);
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public SpannableTextBuilder append(final CharSequence text) {
            spannable.append(text);
            return this;
        }

        public SpannableText build() {
            // The holder gets this builder's own SpannableStringBuilder, so appends made after
            // build also show up in the text of any holder built earlier.
            return new SpannableText(spannable);
        }
    }
}
