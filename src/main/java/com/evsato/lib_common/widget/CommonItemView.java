package com.evsato.lib_common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

/**
 * One row of a settings list: a text on the left, a text on the right and a switch.
 * The left text comes from android:text; the switch shows when android:checkable is true. The
 * switch only shows the state: taps go to the row's own click listener.
 */
public class CommonItemView extends LinearLayout {
    private final TextView tvLeft;
    private final TextView tvRight;
    private final SwitchCompat mySwitch;

    public CommonItemView(Context context) {
        this(context, null);
    }

    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, padding, padding, padding);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.checkable});
        CharSequence leftText = a.getText(0);
        boolean showSwitch = a.getBoolean(1, false);
        a.recycle();

        tvLeft = new TextView(context);
        tvLeft.setText(leftText);
        addView(tvLeft, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvRight = new TextView(context);
        addView(tvRight, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        mySwitch = new SwitchCompat(context);
        mySwitch.setClickable(false);
        mySwitch.setFocusable(false);
        mySwitch.setVisibility(showSwitch ? VISIBLE : GONE);
        addView(mySwitch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLeftText(CharSequence text) {
        tvLeft.setText(text);
    }

    public void setRightText(CharSequence text) {
        tvRight.setText(text);
    }

    /**
     * Sets the right text with its size in sp.
     */
    public void setRightText(CharSequence text, int sizeSp) {
        tvRight.setText(text);
        tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
    }

    public void setRightTextColor(Context context, int colorId) {
        tvRight.setTextColor(ContextCompat.getColor(context, colorId));
    }

    public TextView getTvRight() {
        return tvRight;
    }

    public SwitchCompat getMySwitch() {
        return mySwitch;
    }
}
