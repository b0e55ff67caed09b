/*
 * Bottom popup that welcomes the user to a family and cannot be closed by tapping outside. The
 * welcome button reports to ConfirmListener when ClickUtil.canOperate allows it, and leaves the
 * popup open. The close button is the only way here to dismiss it.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.ClickUtil;

public class WelcomeToFamilyPopWindow extends BaseBottomPop {

    private ConfirmListener callback;

    public interface ConfirmListener {
        void onConfirm();
    }

    public WelcomeToFamilyPopWindow(Context context, ConfirmListener callback) {
        super(context);
        this.callback = callback;
        setOutSideDismiss(false);
        bindButtons();
    }

    private void bindButtons() {
        findViewById(R.id.welcome_btn).setOnClickListener(this::onConfirmClick);
        findViewById(R.id.del).setOnClickListener(this::onCloseClick);
    }

    private void onConfirmClick(View view) {
        // When canOperate returns false the tap is ignored; the callback must be non-null, since
        // it is called unchecked.
        if (!ClickUtil.canOperate()) return;
        callback.onConfirm();
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_welcome_to_family);
    }


}
