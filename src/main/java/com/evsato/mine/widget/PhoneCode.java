/*
 * Lays a row of four equal-width text boxes into the frame, then inflates view_phone_code on top,
 * whose et_code field holds the real text. Every edit of that field runs showCode. showCode copies
 * one character into each box and then notifies the listener. The row is added before the inflate,
 * so the inflated views draw over the boxes.
 */
package com.evsato.mine.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evsato.mine.R;

/**
 * The boxes an SMS code is typed into, one digit a box. A hidden field (et_code in
 * view_phone_code) takes the typing; the boxes show its digits. The listener hears every change,
 * and the whole code once all boxes are filled.
 */
public class PhoneCode extends FrameLayout {

    /** Told of every change, and of the code once it is complete. */
    public interface OnInputListener {
        void onSuccess(String code);

        void onInputChanged();
    }

    /**
     * Sets both the number of boxes and the length at which the code counts as complete; showCode
     * reads only the first four characters.
     */
    private static final int CODE_LENGTH = 4;

    private final TextView[] boxes = new TextView[CODE_LENGTH];
    private EditText input;
    private OnInputListener onInputListener;

    public PhoneCode(Context context) {
        this(context, null);
    }

    public PhoneCode(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneCode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < CODE_LENGTH; i++) {
            TextView box = new TextView(context);
            box.setGravity(Gravity.CENTER);
            box.setTextSize(22);
            // Width 0 with weight 1 shares the row equally among the boxes.
            row.addView(box, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            boxes[i] = box;
        }
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // attachToRoot true adds the layout's views straight into this frame. et_code must exist
        // in that layout, because input is used on the next lines.
        LayoutInflater.from(context).inflate(R.layout.view_phone_code, this, true);
        input = findViewById(R.id.et_code);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCode(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener onInputListener) {
        this.onInputListener = onInputListener;
    }

    private void showCode(String code) {
        for (int i = 0; i < CODE_LENGTH; i++) {
            // For example, "12" shows "1", "2", "" and "", and any fifth or later character is not
            // shown.
            boxes[i].setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
        // Without a listener, only the boxes change.
        if (onInputListener == null) {
            return;
        }
        onInputListener.onInputChanged();
        // onSuccess comes after onInputChanged, and only at exactly four characters. It fires
        // again each time the text returns to four, such as after one digit is deleted and
        // retyped.
        if (code.length() == CODE_LENGTH) {
            onInputListener.onSuccess(code);
        }
    }
}
