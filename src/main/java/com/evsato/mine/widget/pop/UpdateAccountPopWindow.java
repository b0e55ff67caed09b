/*
 * Bottom pop whose two handled buttons both only dismiss it; the protected no-argument constructor
 * passes null as the context to the base class, and no click listeners are registered here.
 */
package com.evsato.mine.widget.pop;

import android.view.View;

import com.evsato.lib_common.widget.pop.BaseBottomPop;
import com.evsato.mine.R;

public class UpdateAccountPopWindow extends BaseBottomPop implements View.OnClickListener {


    protected UpdateAccountPopWindow() {
        super(null);
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();


        if (i == R.id.tv_black) {
            dismiss();
        } else if (i == R.id.tv_report) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_update_account);
    }
}
