/*
 * Bottom-anchored popup inflated from pop_family_exit, with an exit button and a cancel button.
 */
package com.evsato.family.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.family.R;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

/**
 * Both tv_exit and tv_cancel only call dismiss(); no result is passed back to a caller.
 */
public class FamilyExitPopWindow extends BaseBottomPop implements View.OnClickListener {
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_exit) {
            dismiss();
        } else if (id == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        // Click listeners are attached to the freshly inflated view here rather than in the
        // constructor, so they are wired every time content is created.
        View contentView = createPopupById(R.layout.pop_family_exit);
        contentView.findViewById(R.id.tv_exit).setOnClickListener(this);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        return contentView;
    }

    /**
     * The constructor only passes the context up; all wiring happens in createContentView().
     */
    public FamilyExitPopWindow(Context context) {
        super(context);
    }
}
