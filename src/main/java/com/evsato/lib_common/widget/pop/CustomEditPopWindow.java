/*
 * Bottom popup with a title and an editable field that ignores taps outside it. Callers fill it
 * through setTitle, setText and setMaxLength, and read the input with getText. An optional
 * OnEditActionListener hears about confirm or close, and the popup then dismisses. On one device
 * model it also listens for keyboard changes and pads the bottom of the content by the keyboard's
 * height.
 */
package com.evsato.lib_common.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.KeyBoardUtil;
import com.evsato.lib_common.widget.InputLengthFilter;

/**
 * 通用弹框
 */
public class CustomEditPopWindow extends BaseBottomPop implements View.OnClickListener {

    public CustomEditPopWindow(Context context) {
        this(context, 0);
    }

    public CustomEditPopWindow(Context context, int extraPadding) {
        super(context);
        this.extraPadding = extraPadding;
        initViews();
        setOutSideTouchable(false);
        // This applies only on the single device model matched here. On that model the context
        // must be an Activity, or the cast throws ClassCastException.
        if ("ELE-AL00".equals(Build.MODEL)) {
            KeyBoardUtil.setKeyboardChangedListener((Activity) context, (height, show) -> applyKeyboardPadding(height, show));
        }
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        editText = (EditText) findViewById(R.id.et_content);
        sureView = (TextView) findViewById(R.id.tvSure);
        sureView.setOnClickListener(this);
        findViewById(R.id.viewClose).setOnClickListener(this);
    }

    private void applyKeyboardPadding(int height, boolean show) {
        if (show) {
            // While the keyboard is shown, the bottom padding equals its reported height, which
            // lifts the field above it. Hiding the keyboard resets the padding to zero. Both
            // branches also set left, top and right padding to zero.
            getContentView().setPadding(0, 0, 0, height);
        } else {
            getContentView().setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvSure) {
            // The listener is optional on both buttons. dismiss() runs in either case.
            if (listener != null) {
                listener.onSure();
            }
            dismiss();
        } else if (id == R.id.viewClose) {
            if (listener != null) {
                listener.onCancel();
            }
            dismiss();
        }
    }

    public OnEditActionListener listener;
    private TextView titleView;
    private TextView sureView;
    private EditText editText;
    private int extraPadding;

    public interface OnEditActionListener {
        void onSure();

        void onCancel();
    }

    public CustomEditPopWindow setListener(OnEditActionListener listener) {
        this.listener = listener;
        return this;
    }

    public String getText() {
        return editText.getText()
                .toString();
    }

    public CustomEditPopWindow setText(String text) {
        editText.setText(text);
        return this;
    }

    public void setMaxLength(int maxLength) {
        // This replaces every existing input filter with a single length filter.
        editText.setFilters(new InputFilter[]{new InputLengthFilter(maxLength)});
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }


    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_edit_custom);
    }
}
