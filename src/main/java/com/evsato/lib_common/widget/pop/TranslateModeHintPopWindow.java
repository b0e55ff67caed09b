/*
 * Top popup with one hint about translation mode. updateHint picks the text and top margin from
 * the type and then shows the popup; a tap on the hint or anywhere on the root dismisses it.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.lib_common.R;

public class TranslateModeHintPopWindow extends BaseTopPop implements View.OnClickListener {

    private TextView hintText;

    public TranslateModeHintPopWindow(Context context) {
        super(context);
        initViews();
        setPopupFadeEnable(true);
        setOutSideDismiss(true);
        setBackPressEnable(true);
        setBackgroundColor(context.getColor(R.color.transparent));
    }

    private void initViews() {
        hintText = findViewById(R.id.hint);
        hintText.setOnClickListener(this);
        findViewById(R.id.root).setOnClickListener(this);
    }

    public void updateHint(int type) {
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) hintText.getLayoutParams();
        // Without layout params, text and margins stay as they were, but showPopupWindow() still runs.
        if (params != null) {
            // Types 0 and 1 have their own strings; every other value, negative ones included,
            // gets the other-side text.
            if (type == 0) {
                hintText.setText(R.string.go_translate_mode);
            } else if (type == 1) {
                hintText.setText(R.string.cancel_translate_mode);
            } else {
                hintText.setText(R.string.other_side_open_translation_mode);
            }
            // Even types get a 95dp top margin and odd ones 85dp, both with 20dp on the right.
            // Java's % keeps the sign, so type -1 gives -1 and takes the 85dp branch.
            if (type % 2 == 0) {
                params.setMargins(0, DensityUtils.dp2px(getContext(), 95f), DensityUtils.dp2px(getContext(), 20f), 0);
            } else {
                params.setMargins(0, DensityUtils.dp2px(getContext(), 85f), DensityUtils.dp2px(getContext(), 20f), 0);
            }
            hintText.setLayoutParams(params);
        }
        showPopupWindow();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_translate_hint);
    }

    @Override
    public void onClick(View v) {
        dismiss();
    }
}
