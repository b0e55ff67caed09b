/*
 * Shows the pop_vip_privacy layout as a centered popup; listeners are attached while the content
 * view is built, and both buttons lead to onClick.
 */
package com.evsato.lib_common.widget.pop;

import android.view.View;

import com.evsato.lib_common.R;

/**
 * Both buttons only call dismiss(). The superclass receives a null context.
 */
public class OpenVipWindow extends BaseCenterPop implements View.OnClickListener {
    /**
     * Protected, so only subclasses or classes in this package can create it.
     */
    protected OpenVipWindow() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.tv_open) {
                dismiss();
        } else if (viewId == R.id.iv_close) {
                dismiss();
        }
    }

    @Override
    protected View createContentView() {
        View view = createPopupById(R.layout.pop_vip_privacy);
        view.findViewById(R.id.tv_open).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }
}
