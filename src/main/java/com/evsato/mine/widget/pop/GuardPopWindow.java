/*
 * Centered pop whose onClick dismisses it for either the agree or the cancel view; initViews is
 * empty, so this class does not itself register that handler on any view.
 */
package com.evsato.mine.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.widget.pop.BaseCenterPop;
import com.evsato.mine.R;

public class GuardPopWindow extends BaseCenterPop implements View.OnClickListener {

    public GuardPopWindow(Context context) {
        super(context);
        initViews();
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_agree) {

            dismiss();
        } else if (v.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    private void initViews() {

    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_guard);
    }
}
