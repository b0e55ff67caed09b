/*
 * Centre popup announcing a user level-up. It loads the current user's icon with GlideUtils and
 * fills the title and tips from a ChatMsg.UserLevelUp. startRotation can show and spin a rotating
 * icon. The animation is cleared when the popup dismisses, and the del button dismisses it.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.ChatMsg;
import com.evsato.lib_common.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.GlideUtils;

import locator.ServiceLocator;

import razerdp.basepopup.BasePopupWindow;

public class UserLevelUpPop extends BaseCenterPop {
    private ImageView rotateIcon;
    private View iconStroke;
    private ImageView rightIcon;
    private final UserProviderService userProvider;
    private TextView levelCard;
    private TextView levelTips;

    public UserLevelUpPop(Context context) {
        super(context);
        // Taken before initViews, which loads the user's icon from it.
        userProvider = ServiceLocator.of(UserProviderService.class).get();

        initViews();
    }

    private void initViews() {
        rotateIcon = findViewById(R.id.iv_rotate);
        // Hidden until startRotation makes it visible.
        rotateIcon.setVisibility(View.GONE);
        ImageView leftIcon = findViewById(R.id.icon);
        rightIcon = findViewById(R.id.right_icon);
        iconStroke = findViewById(R.id.icon_stroke);
        levelCard = findViewById(R.id.level_card);
        levelTips = findViewById(R.id.level_tips);

        GlideUtils.loadRouteImage(getContext(), leftIcon, userProvider.getUserInfo().getIcon());

        // The rotation repeats forever, so it is cleared here to stop it once the popup closes.
        setOnDismissListener(new BasePopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateIcon.clearAnimation();
            }
        });

        findViewById(R.id.del).setOnClickListener(this::onDeleteClick);
    }

    public void showLevelUp(ChatMsg.UserLevelUp userLevelUp) {
        levelCard.setText(userLevelUp.user_title);
        levelTips.setText(userLevelUp.user_tips);
        // Only "charm" changes the stroke background. Nothing resets it, so it stays on this
        // instance for later calls.
        if (userLevelUp.user_type.equals("charm")) {
            iconStroke.setBackgroundResource(R.drawable.shape_meili_icon_bg_pop);
        }
    }

    public void startRotation() {
        rotateIcon.setVisibility(View.VISIBLE);
        // One full turn about the view's centre every 5 seconds, at constant speed and repeating
        // forever (INFINITE). It starts after a 10 ms offset.
        Animation rotateAnimation = new RotateAnimation(0, 360,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(5 * 1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // Keeps the last rotated angle if the animation ends.
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setStartOffset(10);
        // setAnimation attaches the animation rather than starting it at once as startAnimation
        // would; it runs as the view is drawn.
        rotateIcon.setAnimation(rotateAnimation);
    }

    private void onDeleteClick(View v) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_user_level_up);
    }
}
