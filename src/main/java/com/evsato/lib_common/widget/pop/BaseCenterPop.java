/*
 * Base for popups centered in the window. The constructor builds the content through the
 * subclass's createContentView() and sets center gravity. The show and dismiss animations are
 * loaded from the center enter and exit resources.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.evsato.lib_common.R;

import razerdp.basepopup.BasePopupWindow;

public abstract class BaseCenterPop extends BasePopupWindow {

    public BaseCenterPop(Context context) {
        super(context);
        // createContentView() runs here, before the subclass constructor body, so any subclass
        // fields it reads still hold their default values.
        setContentView(this.createContentView());
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.pop_center_exit_anim);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return AnimationUtils.loadAnimation(getContext(), R.anim.pop_center_enter_anim);
    }

    protected abstract View createContentView();
}
