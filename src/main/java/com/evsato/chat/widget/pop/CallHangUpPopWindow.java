/*
 * A popup that slides down from the top to show and back up to dismiss; the hang-up and continue
 * buttons both only dismiss it. onDestroy releases the countdown helper when one is set.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.evsato.chat.R;
import com.evsato.lib_common.utils.CountBackUtils;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.animation.AnimationHelper;
import razerdp.util.animation.TranslationConfig;

public class CallHangUpPopWindow extends BasePopupWindow implements View.OnClickListener {

    private CountBackUtils countBackUtils;

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss();
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_hung_up) {
            dismiss();
        } else if (i == R.id.tv_continue) {
            dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check lets onDestroy run when no countdown helper was created.
        if (countBackUtils != null) {
            countBackUtils.destroy();
        }
    }

    protected CallHangUpPopWindow() {
        // Builds the base popup with a null context and zero width and height.
        super((Context) null, 0, 0);
    }
}
