/*
 * Shows a bottom-anchored dialog where the user edits a title and a content text, pre-filled from
 * its arguments, and passes both strings to a listener on save. newInstance keeps the listener in
 * a field and the two strings in the argument Bundle. onCreateView builds the views through
 * createContentView and then sizes the window through setupWindow. Save reaches the listener only
 * when both fields are non-empty, and then dismisses.
 */
package com.evsato.party.mvp.ui.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.blankj.utilcode.util.ToastUtils;
import com.netease.nim.uikit.common.util.string.StringUtil;
import com.evsato.lib_common.utils.StringUtils;
import com.evsato.lib_common.widget.InputLengthFilter;
import com.evsato.party.R;

public class AnnouncementDialog extends DialogFragment {
    private EditText titleEdit;
    private EditText contentEdit;
    private SaveListener saveListener;
    String title;
    String content;
    /**
     * Strips the title bar, decor padding and background so the inflated layout fills the window,
     * then pins it to the bottom with the size from the overridable getters (full width and
     * wrapped height by default).
     */
    private void setupWindow() {
        Dialog dialog = getDialog();

        if (dialog != null) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Window window = dialog.getWindow();

            if (window != null) {
                // 设置无边距
                window.getDecorView().setPadding(0, 0, 0, 0);

                window.setBackgroundDrawableResource(R.color.Transparent);

                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;// 显示在底部
                params.width = getDialogWidth();
                params.height = getDialogHeight();

                window.setAttributes(params);
            }
        }
    }

    /**
     * Checks the title before the content; the first empty field shows its toast and returns
     * without dismissing, so the user keeps the text typed so far. Whitespace-only text passes,
     * since TextUtils.isEmpty only tests for length zero.
     */
    private void onSave(View view) {
        if (TextUtils.isEmpty(titleEdit.getText().toString())) {
            ToastUtils.showShort(getContext().getString(R.string.please_enter_title));
            return;
        }
        if (TextUtils.isEmpty(contentEdit.getText().toString())) {
            ToastUtils.showShort(getContext().getString(R.string.enter_gonggao));
            return;
        }
        // The listener is a plain field that newInstance may leave null, so the save still
        // dismisses without a callback in that case.
        if (saveListener != null) {
            saveListener.onSave(titleEdit.getText().toString(),contentEdit.getText().toString());
        }
        this.dismiss();
    }

    public interface SaveListener{
        void onSave(String title,String content);
    }

    /**
     * Null title or content is accepted; createContentView turns it into empty text.
     */
    public static AnnouncementDialog newInstance(SaveListener saveListener,String title,String content) {
        AnnouncementDialog dialog = new AnnouncementDialog();
        dialog.saveListener = saveListener;
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("content",content);
        dialog.setArguments(bundle);
        return dialog;
    }

    protected View createContentView(LayoutInflater inflaterm, ViewGroup container) {
        // getArguments() is dereferenced directly, so the dialog must be created through
        // newInstance.
        title = getArguments().getString("title");
        content = getArguments().getString("content");
        View contentView = inflaterm.inflate(R.layout.pop_announcement_set, container, false);
        titleEdit = contentView.findViewById(R.id.et_content);
        contentEdit = contentView.findViewById(R.id.et_content2);
        titleEdit.setText(StringUtil.isEmpty(title)?"":title);
        contentEdit.setText(StringUtil.isEmpty(content)?"":content);
        TextView numberView = contentView.findViewById(R.id.tv_number);
        contentView.findViewById(R.id.tv_click_cancel).setOnClickListener(this::onCancel);
        contentView.findViewById(R.id.tv_save_pas).setOnClickListener(this::onSave);
        // The counter is seeded from the pre-filled content before the watcher is attached, so an
        // existing 12-character text shows as "12/1000" right away, assuming judgeTextLength
        // returns 12 for it.
        numberView.setText(StringUtils.judgeTextLength(contentEdit.getText().toString())+"/1000");
        // Puts the cursor after the pre-filled content so typing appends to it.
        contentEdit.setSelection(contentEdit.getText().length());
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = StringUtils.judgeTextLength(contentEdit.getText().toString());
                // Clamped so the counter never reads above "1000/1000", even if judgeTextLength
                // reports more than the filter lets through.
                length = Math.min(length,1000);
                numberView.setText(length+"/"+"1000");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Installed after setText, so the pre-filled content is not passed through this filter;
        // only later edits are.
        contentEdit.setFilters(new InputFilter[]{new InputLengthFilter(1000)});
        return contentView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built before setupWindow, while the dialog has no content yet, which
        // requestWindowFeature requires.
        View contentView = createContentView(inflater, container);
        setupWindow();
        return contentView;
    }

    private void onCancel(View view) {
        this.dismiss();
    }

    /**
     * Subclasses can override this getter and getDialogWidth to change the size setupWindow
     * applies.
     */
    protected int getDialogHeight() {
        return WindowManager.LayoutParams.WRAP_CONTENT;
    }

    protected int getDialogWidth() {
        return WindowManager.LayoutParams.MATCH_PARENT;
    }
}
