/*
 * Builds a centered popup from its own layout and sends taps on its leave and look buttons to
 * onClick.
 */
package com.evsato.main.widget;

import android.content.Context;
import android.view.View;

import com.netease.nim.uikit.base.AppManager;
import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.main.R;

public class RetainNoMessagePopWindow extends BaseCenterPop implements View.OnClickListener {

    @Override
    protected View createContentView() {
        // Both buttons get their listener here, on the inflated view, before it is returned to the
        // base popup.
        View view = createPopupById(R.layout.pop_retain_no_message);
        view.findViewById(R.id.tv_leave).setOnClickListener(this);
        view.findViewById(R.id.tv_look).setOnClickListener(this);
        return view;
    }

    public RetainNoMessagePopWindow(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        int vId = v.getId();
        // Leave runs dismiss() and then finishes every activity AppManager tracks; look only runs dismiss().
        if (vId == R.id.tv_leave) {
            dismiss();
            AppManager.getAppManager().finishAllActivity();
        } else if (vId == R.id.tv_look) {
            dismiss();
        }
    }
}
