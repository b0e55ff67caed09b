/*
 * Binds recommended-user rows: avatar, name, tags, sign, a real-person badge, an online marker and
 * an accost button that switches to an accosted state. Both convert overloads go through bindItem,
 * which first resets the Lottie views because row holders are reused. After an accost, callers
 * pass an adapter position to showAccostResult or playAccostAnimation. Each one sets is_accost on
 * the data item before touching views, so later binds match, then hides ll_accost and pops in
 * ll_accost1, in the second case after a Lottie animation ends. The type and mode fields decide
 * what bindItem shows.
 */
package com.evsato.home.adapter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.UserInfo;
import com.evsato.home.R;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class RecommendAdapter extends BaseQuickAdapter<UserInfo, BaseViewHolder> {

    /**
     * Looked up once and passed to CommonUtil.isBtnTextHome, which picks both the accost label in
     * bindItem and the Lottie view that playAccostAnimation plays, so the two stay in step.
     */
    private final UserProviderService userService;

    /**
     * Fixed at construction; only the value 1 lets the online marker appear, and then only for
     * users whose is_online is 1.
     */
    private int type;

    /**
     * Set through setMode; the value 1 forces every row into the accosted look whatever is_accost
     * says.
     */
    private int mode;

    public RecommendAdapter(int type) {
        super(R.layout.item_recommend);
        userService = ARouterUtils.getService(UserProviderService.class);
        this.type = type;
    }

    public void bindItem(BaseViewHolder holder, UserInfo item) {
        TextView tv_name = holder.getView(R.id.tv_name);
        TextView tv_accost = holder.getView(R.id.tv_accost);
        ImageView iv_avatar = holder.getView(R.id.iv_avatar);
        LottieAnimationView animationView_btn = holder.getView(R.id.animation_view_btn);
        // A recycled holder may still show the button animation, or keep listeners, from an
        // earlier playAccostAnimation, so both are cleared before binding.
        animationView_btn.setVisibility(View.GONE);
        animationView_btn.clearAnimation();
        animationView_btn.removeAllAnimatorListeners();

        if (CommonUtil.isBtnTextHome(userService)) {
            holder.setText(R.id.tv_accost, getContext().getString(R.string.like_txt));
        } else {
            holder.setText(R.id.tv_accost, getContext().getString(R.string.accost_txt));
        }

        if (type == 1) {
            holder.setVisible(R.id.iv_online, item.getIs_online() == 1);
        } else {
            holder.setVisible(R.id.iv_online, false);
        }

        CommonUtil.setUserName(tv_name, item.getNickname(), false, item.isVip());

        holder.setText(R.id.tv_info, item.tags);
        holder.setText(R.id.tv_sign, item.getDesc());
        GlideUtils.loadImage(getContext(), iv_avatar, item.getIcon());
        // The badge is gone unless is_real is exactly 1.
        holder.setGone(R.id.iv_real_people, item.getIs_real() != 1);
        // 是否已搭讪
        holder.setVisible(R.id.ll_accost1, item.getIs_accost() == 1);
        holder.setVisible(R.id.ll_accost, item.getIs_accost() != 1);
        // Once accosted, the label collapses as well as its container.
        tv_accost.setVisibility(item.getIs_accost() == 1 ? View.GONE : View.VISIBLE);
        // Clears scale animations started by showAccostResult or playAccostAnimation on a row this
        // holder showed before.
        holder.getView(R.id.ll_accost).clearAnimation();
        holder.getView(R.id.ll_accost1).clearAnimation();
        holder.getView(R.id.animation_view).clearAnimation();
        ((LottieAnimationView) holder.getView(R.id.animation_view)).removeAllAnimatorListeners();
        holder.getView(R.id.animation_view).setVisibility(View.GONE);
        // This block runs last, so it settles the final visibility of both accost containers; any
        // mode other than 1 repeats the is_accost rule set just above.
        if (mode == 1) {
            holder.setImageResource(R.id.iv_real_people, R.mipmap.ic_real_people);
            holder.setVisible(R.id.ll_accost1, true);
            holder.setVisible(R.id.ll_accost, false);
        } else {
            holder.setImageResource(R.id.iv_real_people, R.mipmap.ic_real_people);
            holder.setVisible(R.id.ll_accost1, item.getIs_accost() == 1);
            holder.setVisible(R.id.ll_accost, item.getIs_accost() != 1);
        }
    }

    public void showAccostResult(int position) {
        // The flag is set first, so a row that is off screen now still binds in the accosted state
        // when it scrolls back.
        getData().get(position).setIs_accost(1);
        // getViewByPosition gives null for rows that are not attached, which is why every view
        // below is checked.
        View accostView = getViewByPosition(position, R.id.ll_accost);
        View accostView_btn = getViewByPosition(position, R.id.ll_accost1);
        View iv_accost = getViewByPosition(position, R.id.iv_accost);
        if (accostView != null) {
            accostView.setVisibility(View.GONE);
        }
        if (accostView_btn != null) {
            accostView_btn.setVisibility(View.VISIBLE);
            // Grows the accosted container from nothing to full size on both axes together over
            // 300 ms.
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(accostView_btn, "scaleX", 0f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(accostView_btn, "scaleY", 0f, 1f);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.play(scaleX).with(scaleY);
            animatorSet.setDuration(300);

            animatorSet.start();
        }
    }

    public void playAccostAnimation(int position) {
        getData().get(position).setIs_accost(1);
        LottieAnimationView animationView;
        // Uses the same check as the label in bindItem, so the animation plays over whichever
        // button style the row shows.
        if (CommonUtil.isBtnTextHome(userService)) {
            animationView = (LottieAnimationView) getViewByPosition(position, R.id.animation_view_btn);
        } else {
            animationView = (LottieAnimationView) getViewByPosition(position, R.id.animation_view);
        }
        View accostView = getViewByPosition(position, R.id.ll_accost);
        View accostView_btn = getViewByPosition(position, R.id.ll_accost1);
        View iv_accost = getViewByPosition(position, R.id.iv_accost);
        if (animationView != null) {
            animationView.setVisibility(View.VISIBLE);
            if (iv_accost != null) {
                iv_accost.setVisibility(View.INVISIBLE);
            }

            // Drops listeners left by earlier taps on this row, so the end handler cannot run
            // twice.
            animationView.removeAllAnimatorListeners();
            animationView.addAnimatorListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // The listener removes itself, so a later replay of this view does not repeat
                    // the swap.
                    animationView.removeAnimatorListener(this);
                    animationView.setVisibility(View.GONE);
                    if (accostView != null) {
                        accostView.setVisibility(View.GONE);
                    }
                    if (accostView_btn != null) {
                        accostView_btn.setVisibility(View.VISIBLE);
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(accostView_btn, "scaleX", 0f, 1f);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(accostView_btn, "scaleY", 0f, 1f);
                        AnimatorSet animatorSet = new AnimatorSet();
                        animatorSet.play(scaleX).with(scaleY);
                        animatorSet.setDuration(300);

                        animatorSet.start();
                    }
                }
            });
            // If the view is null, only the data flag changes, and the next bind shows the
            // accosted state without animation.
            animationView.playAnimation();
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, UserInfo item) {
        bindItem(holder, item);
    }

    /**
     * Payloads are ignored, so a partial update rebinds the whole row.
     */
    @Override
    protected void convert(BaseViewHolder holder, UserInfo item, List payloads) {
        bindItem(holder, item);
    }

    /**
     * No refresh is triggered, so the new mode reaches only rows bound afterwards.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }
}
