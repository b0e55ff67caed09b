package com.evsato.lib_common.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.evsato.lib_common.R;

import java.util.ArrayList;

/**
 * Helper class to easily enable autofitting on {@link TextView}s.
 */
public class AutofitHelper {

    /**
     * minTextSize and maxTextSize are both in pixels.
     */
    private float minTextSize;
    private float maxTextSize;
    private float precision;
    private boolean sizeToFit;
    private int maxLines;

    /**
     * The size restored when autofit is disabled. It is updated by setTextSize, but never during a
     * fit.
     */
    private float originalTextSize;
    private TextPaint textPaint;
    private TextView textView;

    /**
     * True only while resizeText runs, so text-size calls from the view during a fit do not
     * overwrite originalTextSize.
     */
    private boolean adjusting;

    private TextWatcher textWatcher = new AutofitTextWatcher();
    private View.OnLayoutChangeListener layoutChangeListener = new AutofitLayoutListener();

    private ArrayList<OnTextSizeChangeListener> textSizeListeners;

    /**
     * Creates a new AutofitHelper, tied to the passed {@link TextView}.
     *
     * @param view     the TextView that should use autofitting.
     * @param set      the attributes of the TextView, may be null.
     * @param defStyle the default style attribute.
     * @return an AutofitHelper instance tied to the passed TextView.
     */
    public static AutofitHelper create(TextView view, AttributeSet set, int defStyle) {
        AutofitHelper helper = new AutofitHelper(view);
        // Autofit defaults to on, including when no attributes are given.
        boolean sizeToFit = true;
        if (set != null) {
            Context context = view.getContext();
            // The constructor's values serve as the attribute defaults. The min size is cast to
            // int because getDimensionPixelSize takes an int default.
            int minTextSize = (int) helper.getMinTextSize();
            float precision = helper.getPrecision();

            TypedArray ta = context.obtainStyledAttributes(set, R.styleable.AutofitTextView, defStyle, 0);

            sizeToFit = ta.getBoolean(R.styleable.AutofitTextView_sizeToFit, true);
            minTextSize = ta.getDimensionPixelSize(R.styleable.AutofitTextView_minTextSize, minTextSize);
            precision = ta.getFloat(R.styleable.AutofitTextView_tv_precision, precision);

            ta.recycle();

            // The value is already in pixels, so passing COMPLEX_UNIT_PX leaves it unchanged. A
            // changed value refits immediately.
            helper.setMinTextSize(TypedValue.COMPLEX_UNIT_PX, minTextSize)
                        .setPrecision(precision);
        }
        // sizeToFit starts false, so enabling here attaches both listeners and runs the first fit.
        // Disabling here does nothing.
        helper.setEnabled(sizeToFit);
        return helper;
    }

    private AutofitHelper(TextView view) {
        // Example: with a scaledDensity of 3, the 8sp minimum becomes 24px.
        float scaledDensity = view.getContext().getResources().getDisplayMetrics().scaledDensity;

        textView = view;
        textPaint = new TextPaint();

        // Captured before any fitting, so it is the size given by the view's own attributes.
        setOriginalTextSize(view.getTextSize());

        // Read only once. Later changes to the view's max lines reach the helper only through
        // setMaxLines.
        maxLines = computeMaxLines(view);
        minTextSize = 8 * scaledDensity;    // 默认最小字体 8sp
        // The maximum defaults to the starting size, so fitting only shrinks text or keeps it at
        // that size.
        maxTextSize = originalTextSize; // 默认最大字体
        precision = 0.5f; // 精度
    }

    /**
     * Set the lower text size limit and refit the text
     *
     * @param minTextSize the minimum size in pixels
     */
    private void applyMinTextSize(final float minTextSize) {
        // This is an exact float comparison. Only a different value triggers a refit.
        if (minTextSize != this.minTextSize) {
            this.minTextSize = minTextSize;
            autofit();
        }
    }

    /**
     * Set the upper text size limit and refit the text
     *
     * @param maxTextSize the maximum size in pixels
     */
    private void applyMaxTextSize(final float maxTextSize) {
        if (maxTextSize != this.maxTextSize) {
            this.maxTextSize = maxTextSize;
            autofit();
        }
    }

    /**
     * @param originalSize the text size in pixels to restore when autofit is disabled
     */
    private void setOriginalTextSize(final float originalSize) {
        if (originalTextSize != originalSize) {
            originalTextSize = originalSize;
        }
    }

    private void autofit() {
        final float textSize = textView.getTextSize();
        // while adjusting, calls to setTextSize must not change the original text size
        adjusting = true;
        // resizeText sets the view's text size. adjusting makes setTextSize ignore any call that
        // comes back from the view during this step.
        resizeText(textView, textPaint, minTextSize, maxTextSize, maxLines, precision);
        adjusting = false;
        final float newTextSize = textView.getTextSize();
        // notify the size changed
        if (newTextSize != textSize) {
            notifyTextSizeChanged(newTextSize, textSize);
        }
    }

    private void notifyTextSizeChanged(float newSize, float oldSize) {
        if (textSizeListeners == null) {
            return;
        }
        for (OnTextSizeChangeListener listener : textSizeListeners) {
            listener.onTextSizeChange(newSize, oldSize);
        }
    }

    /**
     * Resizes the text of the view so it fits into the given number of lines.
     */
    private static void resizeText(TextView textView, TextPaint paint, float minTextSize, float maxTextSize, int maxLines, float precision) {
        if (maxLines <= 0 || maxLines == Integer.MAX_VALUE) {
            return; //if user hasn't set maxLines, there is no reason for autofit.
        }

        final int targetWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();

        // Before the first layout the width is 0. The layout listener runs the fit again once
        // there is a width.
        if (targetWidth <= 0) {
            return;
        }

        CharSequence text = textView.getText();
        final TransformationMethod method = textView.getTransformationMethod();

        // Measures the displayed form of the text, such as a single-line transformation, rather
        // than the raw characters.
        if (method != null) {
            text = method.getTransformation(text, textView);
        }

        final Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        final DisplayMetrics dm = res.getDisplayMetrics();

        paint.set(textView.getPaint());
        paint.setTextSize(maxTextSize);

        // The text is measured at the maximum size first, and the search runs only if it
        // overflows. Otherwise the maximum is applied. A result below minTextSize is raised to the
        // minimum even if the text then overflows.
        if ((maxLines == 1 && paint.measureText(text, 0, text.length()) > targetWidth)
                || countLines(text, paint, maxTextSize, targetWidth, dm) > maxLines) {
            // the single-line text or text lines at "maxTextSize" that exceed target view width.
            // need to apply the "binarySearchTextSize" method
            maxTextSize = binarySearchTextSize(text, paint, targetWidth, maxLines, 0, maxTextSize, precision, dm);
        }

        // apply the computed size, but not below the minimum size
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (maxTextSize < minTextSize) ? minTextSize : maxTextSize);
    }

    /**
     * Binary search for a size in pixels between start and end. With PX, applyDimension returns
     * mid unchanged. Example: 0..48 tries 24; too many lines gives 0..24 and tries 12; room to
     * spare gives 12..24. It stops once the range is below precision, so 48 with a precision of
     * 0.5 takes about 7 steps.
     */
    private static float binarySearchTextSize(CharSequence text, TextPaint paint, float targetWidth, int maxLines, float start, float end, float precision, DisplayMetrics dm) {
        final float mid = (start + end) / 2f;
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, mid, dm));
        final StaticLayout layout;
        final int lineCount;
        // A single line is assumed to stay one line, so width alone decides the result.
        if (maxLines == 1) {
            layout = null;
            lineCount = 1;
        } else {
            layout = new StaticLayout(text, paint, (int) targetWidth, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
            lineCount = layout.getLineCount();
        }
        // Too many lines means mid is too large, so the search continues in the lower half.
        if (lineCount > maxLines) {
            if (end - start < precision) {
                // use "start" to guarantee multi-line text can be showed
                return start;
            }
            return binarySearchTextSize(text, paint, targetWidth, maxLines, start, mid, precision, dm);
        } else if (lineCount < maxLines) {
            return binarySearchTextSize(text, paint, targetWidth, maxLines, mid, end, precision, dm);
        } else {
            // lineCount == maxLines, check the widest line
            float maxLineWidth = 0;
            if (maxLines == 1) {
                maxLineWidth = paint.measureText(text, 0, text.length());
            } else {
                for (int i = 0, l = lineCount; i < l; i++) {
                    if (layout.getLineWidth(i) > maxLineWidth) {
                        maxLineWidth = layout.getLineWidth(i);
                    }
                }
            }
            // The range check comes before the width check, so a narrow range always returns the
            // lower bound, which is the size known to fit.
            if (end - start < precision) {
                return start; // to guarantee the text can be showed
            } else if (maxLineWidth > targetWidth) {
                // the longest line exceeds target width, "mid" lies above the correct size
                return binarySearchTextSize(text, paint, targetWidth, maxLines, start, mid, precision, dm);
            } else if (maxLineWidth < targetWidth) {
                // to increase the accuracy
                return binarySearchTextSize(text, paint, targetWidth, maxLines, mid, end, precision, dm);
            } else {
                return mid;
            }
        }
    }

    /**
     * Line count at the given pixel size, wrapped to the given width. It changes the passed
     * paint's text size.
     */
    private static int countLines(CharSequence text, TextPaint paint, float size, float width, DisplayMetrics dm) {
        // Setup the TextPaint with the supplied width.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, size, dm));

        StaticLayout layout = new StaticLayout(text, paint, (int) width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

        return layout.getLineCount();
    }

    private static int computeMaxLines(TextView view) {
        int maxLines;

        final TransformationMethod method = view.getTransformationMethod();
        // Single-line mode shows up as SingleLineTransformationMethod, which counts as one line.
        if (method != null && method instanceof SingleLineTransformationMethod) {
            maxLines = 1;
        } else {
            maxLines = view.getMaxLines();
        }

        return maxLines;
    }

    /**
     * Add an {@link OnTextSizeChangeListener} to listen for changes to this
     * TextView's text size.
     *
     * @param listener Listener
     */
    public AutofitHelper addOnTextSizeChangeListener(OnTextSizeChangeListener listener) {
        // The list is created on first use. The same listener added twice is notified twice.
        if (textSizeListeners == null) {
            textSizeListeners = new ArrayList<>();
        }

        textSizeListeners.add(listener);
        return this;
    }

    /**
     * Set whether Autofit should be used.
     *
     * @param enabled enable/disable autofit
     * @return the {@link AutofitHelper} instance
     */
    public AutofitHelper setEnabled(boolean enabled) {
        // Does nothing when the state is unchanged, so listeners are never attached twice.
        if (sizeToFit != enabled) {
            sizeToFit = enabled;
            if (enabled) {
                textView.addTextChangedListener(textWatcher);
                textView.addOnLayoutChangeListener(layoutChangeListener);
                autofit();
            } else {
                textView.removeTextChangedListener(textWatcher);
                textView.removeOnLayoutChangeListener(layoutChangeListener);
                // Disabling restores the size captured before fitting.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalTextSize);
            }
        }
        return this;
    }

    /**
     * Set the maximum number of lines for this view.
     *
     * @param maxLines the maximum number of lines
     * @return the {@link AutofitHelper} instance
     */
    public AutofitHelper setMaxLines(int maxLines) {
        // Changes only the helper's fit target, not the view's own max lines.
        if (this.maxLines != maxLines) {
            this.maxLines = maxLines;
            autofit();
        }
        return this;
    }

    /**
     * Set the lower text size limit
     *
     * @param unit the unit of the size
     * @param size the minimum size
     * @return the {@link AutofitHelper} instance
     */
    public AutofitHelper setMinTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        applyMinTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    /**
     * Set the upper text size limit
     *
     * @param unit the unit of the size
     * @param size the maximum size
     * @return the {@link AutofitHelper} instance
     */
    public AutofitHelper setMaxTextSize(int unit, float size) {
        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }
        applyMaxTextSize(TypedValue.applyDimension(unit, size, res.getDisplayMetrics()));
        return this;
    }

    public AutofitHelper setMaxTextSizeSp(float sp) {
        return this.setMaxTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
    }

    /**
     * Set the amount of precision used to calculate the correct text size to fit within its
     * bounds. Lower precision is more precise and takes more time.
     *
     * @param precision the amount of precision.
     * @return the {@link AutofitHelper} instance
     */
    public AutofitHelper setPrecision(float precision) {
        if (this.precision != precision) {
            this.precision = precision;
            autofit();
        }
        return this;
    }

    /**
     * If, during a relayout, the text size is decreased to meet autofit constraints, its value here
     * will not be updated
     *
     * @param unit the unit
     * @param size the size
     */
    public void setTextSize(int unit, float size) {
        // Meant to record a size the view was asked to use. It updates only the size restored on
        // disable and does not refit.
        if (adjusting) {
            return;
        }

        Context context = textView.getContext();
        Resources res = Resources.getSystem();
        if (context != null) {
            res = context.getResources();
        }

        final float newTextSize = TypedValue.applyDimension(unit, size, res.getDisplayMetrics());
        setOriginalTextSize(newTextSize);
    }

    public float getMaxTextSize() {
        return maxTextSize;
    }

    public float getMinTextSize() {
        return minTextSize;
    }

    public float getPrecision() {
        return precision;
    }

    /**
     * Interface for responding to changes in the View's text size.
     */
    public interface OnTextSizeChangeListener {
        /**
         * Called when the View's text size has changed.
         *
         * @param newTextSize     New text size.
         * @param oldTextSize     Previous text size.
         */
        void onTextSizeChange(float newTextSize, float oldTextSize);
    }

    private class AutofitTextWatcher implements TextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            // unused
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
            // do nothing
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int after) {
            // Every text change runs a full refit.
            autofit();
        }
    }

    private class AutofitLayoutListener implements View.OnLayoutChangeListener {

        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
            // Runs on every layout change, including those that follow a text size change made by
            // a fit.
            autofit();
        }
    }
}
