/*
 * Shows one page of gifts in a grid and keeps a single selected cell, highlighted with a rounded
 * fill and a pulsing icon. A tap goes through selectItem, which records the new position, reports
 * the selected gift to the listener and rebinds every cell. onBindViewHolder then redraws the
 * highlight from selectedPosition. A selection set from outside through setSelectedPosition is
 * reported, if at all, when its cell is next bound. reportedPosition is shared by both paths so
 * that one selection is not reported twice.
 */
package com.evsato.lib_common.adapter;

import android.animation.AnimatorSet;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

import listener.GiftSelectListener;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<GiftDto, GiftAdapter.ViewHolder> {

    private final SparseArray animators;

    private int selectedPosition;
    private final GiftSelectListener selectListener;
    /**
     * Last position already passed to the listener; it starts at -1 so that no position counts as
     * reported yet.
     */
    private int reportedPosition = -1;
    /**
     * Built lazily on the first selected bind and then shared by every selected cell.
     */
    private GradientDrawable selectedBackground;
    private int[] gradientColors;

    public GiftAdapter(List<GiftDto> data, GiftSelectListener listener, int selectedPosition) {
        super(R.layout.item_gift, data);
        this.selectedPosition = selectedPosition;
        animators = new SparseArray();
        this.selectListener = listener;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void selectItem(int position, View view) {
        // Tapping the already selected cell does nothing, so the listener is not called again for
        // it.
        if (selectedPosition == position) {
            return;
        }
        this.animators.get(position);
        AnimatorSet oldAnimatorSet = (AnimatorSet) this.animators.get(position);
        if (oldAnimatorSet != null) {
            oldAnimatorSet.cancel();
        }
        selectedPosition = position;
        // Marks the tap as reported so that the rebind below does not report it a second time.
        reportedPosition = position;
        if (selectListener != null) {
            selectListener.onGiftSelected(getSelectedItem());
        }
        // Both the old and the new selected cells change appearance, and each cell's highlight is
        // drawn only in onBindViewHolder, so every cell is rebound.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, GiftDto item) {
        helper.nameText.setText(item.name);
        helper.priceText.setText(item.format_coin);
        GlideUtils.loadRouteImage(getContext(), helper.icon, item.getImage());
        // The overlay shows when the gift cannot be used and hides when it can.
        helper.canUseBg.setVisibility(item.can_use ? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(item.getTag())) {
            GlideUtils.loadRouteImage(getContext(), helper.typeIcon, item.getTag());
            helper.typeIcon.setVisibility(View.VISIBLE);
        } else {
            helper.typeIcon.setVisibility(View.GONE);
        }
        // This branch runs after the tag branch, so a gift with an expiry time hides the tag icon
        // even when it has a tag. It also shows the gift's count as "x" plus the number, e.g.
        // "x3".
        if (!TextUtils.isEmpty(item.getExpired_time())) {
            helper.expiredText.setVisibility(View.VISIBLE);
            helper.expiredText.setText(item.getExpired_time());
            helper.typeIcon.setVisibility(View.GONE);
            helper.numText.setVisibility(View.VISIBLE);
            helper.numText.setText(String.format("x%s", item.getNumber()));
        } else {
            helper.numText.setVisibility(View.GONE);
            helper.expiredText.setVisibility(View.GONE);
        }
    }


    public GiftDto getSelectedItem() {
        // Null when nothing is selected (-1) or when the position lies past the data, e.g.
        // position 5 in a list of 3.
        return selectedPosition != -1 && getItemCount() > getSelectedPosition() ? this.getItem(this.selectedPosition) : null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Clamps a stale selection after the data shrank: with 3 items and selectedPosition 5, the
        // first cell becomes selected.
        if (selectedPosition >= getItemCount()) {
            selectedPosition = 0;
        }
        if (selectedPosition == position) {
            if (selectedBackground == null) {
                if (gradientColors == null) {
                    // All four stops are the same colour, so the fill is uniform despite the
                    // diagonal gradient.
                    gradientColors = new int[]{Color.parseColor("#A064FF"), Color.parseColor("#A064FF"),
                            Color.parseColor("#A064FF"), Color.parseColor("#A064FF")};
                }
                selectedBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors);
                selectedBackground.setCornerRadius(SizeUtils.dp2px(8));
            }
            holder.background.setVisibility(View.VISIBLE);
            holder.rootLayout.setBackground(selectedBackground);
        } else {
            holder.background.setVisibility(View.GONE);
            holder.rootLayout.setBackground(Utils.getDrawable(com.netease.nim.uikit.R.drawable.bg_trans));
            // A recycled holder may still carry the pulse started for a previously selected
            // position; clearing it stops the pulse on unselected cells.
            holder.icon.clearAnimation();
        }
        // Captures the bound position, which stays valid because every selection change rebinds
        // all cells.
        holder.rootLayout.setOnClickListener(view -> this.selectItem(position, view));
        if (selectedPosition == position) {
            // Shrinks the icon to 80% around its centre and back, 400ms each way, repeating until
            // the animation is cleared.
            ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnimation.setRepeatMode(Animation.REVERSE);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setDuration(400);
            holder.icon.startAnimation(scaleAnimation);
            // Binding the selected cell notifies the listener of a selection not yet reported,
            // except at position 0. A tap through selectItem reports it itself.
            if (selectedPosition != 0 && selectedPosition != reportedPosition && this.selectListener != null) {
                reportedPosition = selectedPosition;
                this.selectListener.onGiftSelected(this.getSelectedItem());
            }
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        // Does not call the listener or touch reportedPosition itself; the rebind it triggers
        // decides whether the new selection is reported.
        this.notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return this.selectedPosition;
    }

    /**
     * Caches the row's child views once per holder, so convert and onBindViewHolder reach them
     * without further lookups.
     */
    public static class ViewHolder extends BaseViewHolder {
        ConstraintLayout rootLayout;
        ImageView typeIcon;
        View canUseBg;
        View background;
        ImageView icon;
        TextView nameText;
        TextView priceText;
        TextView expiredText;
        TextView numText;

        ViewHolder(View itemview) {
            super(itemview);
            this.rootLayout = (ConstraintLayout) this.getView(R.id.root);
            this.typeIcon = (ImageView) this.getView(R.id.tv_gift_type);
            this.canUseBg = this.getView(R.id.can_use_bg);
            this.background = this.getView(R.id.bg);
            this.icon = (ImageView) this.getView(R.id.iv);
            this.nameText = (TextView) this.getView(R.id.tv_name);
            this.priceText = (TextView) this.getView(R.id.tv_price);
            this.expiredText = (TextView) this.getView(R.id.expired_time);
            this.numText = (TextView) this.getView(R.id.num);
        }

    }
}
