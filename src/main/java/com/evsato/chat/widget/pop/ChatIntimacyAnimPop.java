/*
 * Plays a short intimacy animation with a title, two avatars and a heart icon handed to
 * AnimationUtil.createAnimation, while the avatars slide toward the centre from opposite sides.
 * The constructor inflates the layout on a transparent background and keeps its views.
 * showIntimacy fills those views and starts the motion, and the popup closes itself after the
 * slides.
 */
package com.evsato.chat.widget.pop;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.netease.nim.uikit.common.DensityUtils;
import com.netease.nim.uikit.common.ui.imageview.HeadImageView;
import com.evsato.chat.R;
import com.evsato.lib_common.utils.AnimationUtil;
import com.evsato.lib_common.utils.ScreenUtils;
import com.evsato.lib_common.utils.Utils;

import razerdp.basepopup.BasePopupWindow;

public class ChatIntimacyAnimPop extends BasePopupWindow {

    private final HeadImageView leftAvatar;
    private final HeadImageView rightAvatar;
    private final ImageView loveIcon;
    private final TextView titleText;
    private final Context context;

    public ChatIntimacyAnimPop(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.pop_chat_intimacy_anim));
        this.context = context;
        setBackgroundColor(Utils.getColor(R.color.transparent));
        leftAvatar = findViewById(R.id.iv_left);
        rightAvatar = findViewById(R.id.iv_right);
        loveIcon = findViewById(R.id.iv_love);
        titleText = findViewById(R.id.tv_intimacy_title);
    }





    /**
     * Sets the title and both avatars, then slides the avatars toward the heart. dismiss() runs 2000 ms
     * after the right slide ends.
     */
    public void showIntimacy(String title, String leftHeadUrl, String rightHeadUrl) {

        titleText.setText(title);

        AnimationUtil.createAnimation(loveIcon);

        leftAvatar.loadBuddyAvatar(leftHeadUrl);
        rightAvatar.loadBuddyAvatar(rightHeadUrl);


        // Posted so the animators are built after layout, when the heart icon's width is known;
        // reading it earlier could give 0.
        loveIcon.post(new Runnable() {
            @Override
            public void run() {
                // With a single value the left avatar moves from its current offset to half the
                // screen width minus the heart width minus 10 dp. Example: a 1080 px screen, a 120
                // px heart and 10 dp as 30 px give 540 - 120 - 30 = 390 px to the right.
                ObjectAnimator leftAnimator = ObjectAnimator.ofFloat(leftAvatar, "translationX",
                        (float) (ScreenUtils.getScreenWidth(context) / 2) - loveIcon.getWidth() - DensityUtils.dp2px(context, 10));
                leftAnimator.setDuration(1000);
                leftAnimator.start();

                // The mirror move, from 0 to the negative of the same distance, -390 px in the
                // example; only this animator's end schedules the close.
                ObjectAnimator rightAnimator = ObjectAnimator.ofFloat(rightAvatar, "translationX",
                        0,
                        -ScreenUtils.getScreenWidth(context) / 2f + loveIcon.getWidth() + DensityUtils.dp2px(context, 10));
                rightAnimator.setDuration(1000);
                rightAnimator.start();

                // Adding the listener after start still works because the animation ends on a
                // later frame.
                rightAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        Utils.runOnUiThreadDelayed(() -> {
                            dismiss();
                        },2000);

                    }
                });
            }
        });
    }
}
