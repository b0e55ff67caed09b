/*
 * Centered popup that shows a family's sign text, passed in at construction, and closes from
 * iv_close.
 */
package com.evsato.family.widget.pop;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.evsato.family.R;
import com.evsato.lib_common.widget.pop.BaseCenterPop;

public class FamilySignPopWindow extends BaseCenterPop implements View.OnClickListener {
    private final String signText;

    public FamilySignPopWindow(Activity activity, String signText) {
        super(activity);
        this.signText = signText;
        setPopupFadeEnable(true);
        // bindViews() runs after signText is assigned, because it writes that text into
        // tv_family_sign; the text cannot be changed later.
        this.bindViews();
    }

    private void bindViews() {
        findViewById(R.id.iv_close).setOnClickListener(this);
        ((TextView) findViewById(R.id.tv_family_sign)).setText(signText);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_sign);
    }
}
