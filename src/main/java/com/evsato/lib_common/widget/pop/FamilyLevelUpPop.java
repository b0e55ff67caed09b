/*
 * Shows a centered popup announcing a family level-up, with the level icon, level number and tips
 * bound from a ChatMsg.FamilyLevelUp, plus an image that spins while the popup is visible.
 * initViews builds one RotateAnimation and hooks it to the show and dismiss listeners, so the spin
 * starts on each show and is cleared on dismiss. Outside taps are turned off, and the del view
 * closes the popup.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.utils.GlideUtils;

import razerdp.basepopup.BasePopupWindow;

public class FamilyLevelUpPop extends BaseCenterPop {
    private ImageView levelIcon, rotateIcon;
    private TextView levelText;
    private TextView levelTipsText;

    public FamilyLevelUpPop(Context context) {
        super(context);
        setOutSideDismiss(false);
        initViews();
    }


    private void initViews() {
        levelIcon = findViewById(R.id.level_icon);
        levelText = findViewById(R.id.level_text);
        levelTipsText = findViewById(R.id.level_tips);
        rotateIcon = findViewById(R.id.iv_rotate);
        findViewById(R.id.del).setOnClickListener(this::onCloseClick);
        // Each turn goes around the view's own center; with a 5000 ms duration and linear
        // interpolation it spins at a steady 72 degrees per second.
        RotateAnimation rotateAnimation =
                new RotateAnimation
                        (0f, 360f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f,
                                Animation.RELATIVE_TO_SELF,
                                0.5f);
        LinearInterpolator lir = new LinearInterpolator();
        rotateAnimation.setInterpolator(lir);
        rotateAnimation.setDuration(5000);
        //设置重复次数
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setFillAfter(true);
        // Rotation begins 10 ms after the animation is attached.
        rotateAnimation.setStartOffset(10);
        // The same animation object is reused for each show of the popup.
        setOnPopupWindowShowListener(() -> startRotation(rotateAnimation));
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateIcon.clearAnimation();
            }
        });

    }

    public void bindLevelUp(ChatMsg.FamilyLevelUp levelUp) {
        // An empty icon keeps whatever image was shown before; levelUp itself must not be null.
        if (!TextUtils.isEmpty(levelUp.level_icon))
            GlideUtils.loadRouteImage(getContext(), levelIcon, levelUp.level_icon);
        levelText.setText(String.valueOf(levelUp.level));
        levelTipsText.setText(levelUp.level_tips);
        // Only values shaped like #RRGGBB (7 characters) or #AARRGGBB (9 characters) are passed to
        // Color.parseColor; otherwise the current text color stays.
        if (!TextUtils.isEmpty(levelUp.level_tips_color)
                && levelUp.level_tips_color.startsWith("#") && (levelUp.level_tips_color.length() == 7 || levelUp.level_tips_color.length() == 9))
            levelTipsText.setTextColor(Color.parseColor(levelUp.level_tips_color));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void startRotation(RotateAnimation rotateAnimation) {
        rotateIcon.setAnimation(rotateAnimation);
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_family_level_up);
    }
}
