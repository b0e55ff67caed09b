/*
 * Shows one page of gifts in a grid and tracks which gift is selected. The current choice is
 * reported to a GiftSelectListener. Clicks go through selectItem, which updates the selection and
 * rebinds every row, and onBindViewHolder then styles the selected cell and makes its icon pulse.
 * selectedPosition and reportedPosition are shared by both paths, so a selection is passed to the
 * listener once and is not repeated each time the grid rebinds.
 */
package com.evsato.lib_common.adapter;

import android.animation.AnimatorSet;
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

public class LiveGiftAdapter extends BaseQuickAdapter<GiftDto, LiveGiftAdapter.ViewHolder> {

    /**
     * Looked up and cancelled in selectItem; this class never adds to it.
     */
    private final SparseArray<AnimatorSet> animators;
    private int selectedPosition;
    private GradientDrawable selectedBackground;
    private int[] gradientColors;
    private final GiftSelectListener listener;
    /**
     * Last position already sent to the listener, starting at -1 so that the first real selection
     * counts as new.
     */
    private int reportedPosition = -1;

    public LiveGiftAdapter(List<GiftDto> data, GiftSelectListener listener, int index) {
        super(R.layout.item_gift_live, data);
        selectedPosition = index;
        animators = new SparseArray<>();
        this.listener = listener;
    }

    /**
     * Ignores a click on the gift that is already selected. Otherwise it records the position as
     * both selected and reported, so the following rebind does not report it again. It then
     * notifies the listener and rebinds all rows so the old cell loses its highlight.
     */
    private void selectItem(int pos, View v) {
        if (selectedPosition == pos) {
            return;
        }
        if (animators.get(pos) != null) animators.get(pos).cancel();
        selectedPosition = pos;
        reportedPosition = pos;
        if (listener != null) {
            listener.onGiftChanged(getSelectedGift());
        }
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder helper, GiftDto item) {
        helper.name.setText(item.name);
        String coinUnit = getContext().getString(R.string.gold_coin);
        // Price text is the coin count followed by the localized unit string.
        helper.price.setText(item.coin + coinUnit);
        GlideUtils.loadRouteImage(getContext(), helper.icon, item.getImage());
        // The overlay appears only on gifts that cannot be used.
        helper.canUseBg.setVisibility(item.can_use? View.GONE : View.VISIBLE);

        if (!TextUtils.isEmpty(item.getTag())) {
            GlideUtils.loadRouteImage(getContext(), helper.giftType, item.getTag());
            helper.giftType.setVisibility(View.VISIBLE);
        } else {
            helper.giftType.setVisibility(View.GONE);
        }

        // A gift with an expiry time is shown with that time and a count such as "x3" for number
        // 3, and its tag image is hidden even if one was loaded above.
        if (!TextUtils.isEmpty(item.getExpired_time())) {
            helper.expiredTime.setVisibility(View.VISIBLE);
            helper.expiredTime.setText(item.getExpired_time());
            helper.giftType.setVisibility(View.GONE);
            helper.num.setVisibility(View.VISIBLE);
            helper.num.setText(String.format("x%s",item.getNumber()));
        } else {
            helper.num.setVisibility(View.GONE);
            helper.expiredTime.setVisibility(View.GONE);
        }
   }

    public GiftDto getSelectedGift() {
        // Returns null when nothing is selected (-1) or when the selection is past the end of the
        // data; otherwise it returns the gift at selectedPosition.
        return selectedPosition == -1 || getItemCount() <= getSelectedPosition() ? null : getItem(selectedPosition);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        //选中位置超出数据范围时重置
        if (selectedPosition >= getItemCount()) selectedPosition = 0;
        if (selectedPosition == position) {
            // The gradient drawable is built once and reused for every later selected cell.
            if (selectedBackground == null) {
                //需要定制选中项样式就在这里设置
                if (gradientColors == null)
                    gradientColors = new int[]{ Color.parseColor("#A064FF") ,Color.parseColor("#A064FF"),Color.parseColor("#A064FF"),Color.parseColor("#A064FF") };
                selectedBackground = new GradientDrawable(GradientDrawable.Orientation.TL_BR, gradientColors);
                selectedBackground.setCornerRadius(SizeUtils.dp2px(8f));
            }
            holder.bg.setVisibility(View.VISIBLE);
            holder.root.setBackground(selectedBackground);
        } else {
            holder.bg.setVisibility(View.GONE);
            holder.root.setBackground(Utils.getDrawable(R.drawable.bg_trans));
            // Stops the pulse left over from when this recycled view held the selected item.
            holder.icon.clearAnimation();
        }
        //点击
        holder.root.setOnClickListener(v -> selectItem(position, v));
        if (selectedPosition == position) {
            // Pulses the selected icon between full size and 80% around its center, reversing
            // every 400 ms without end.
            Animation scaleAnim = new ScaleAnimation(1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            scaleAnim.setRepeatMode(Animation.REVERSE);
            scaleAnim.setRepeatCount(Animation.INFINITE);
            scaleAnim.setDuration(400);
            holder.icon.startAnimation(scaleAnim);
            // Position 0 is not reported here. The page-change callback in LiveGiftChildVpAdapter
            // reports a page's first gift, and the reportedPosition check stops repeated rebinds
            // from calling the listener again.
            if (selectedPosition != 0 && selectedPosition != reportedPosition && listener != null) {
                reportedPosition = selectedPosition;
                listener.onGiftChanged(getSelectedGift());
            }
        }
    }

    /** 手动设置选中位置 */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Looks up every child view once when the holder is created, so binding reads fields and does
     * not search the view tree.
     */
    public static class ViewHolder extends BaseViewHolder {
        ConstraintLayout root;
        ImageView giftType;
        View canUseBg;
        View bg;
        ImageView icon;
        TextView name;
        TextView price;
        TextView expiredTime;
        TextView num;

        ViewHolder(View view) {
            super(view);
            root = getView(R.id.root);
            giftType = getView(R.id.tv_gift_type);
            canUseBg = getView(R.id.can_use_bg);
            bg = getView(R.id.bg);
            icon = getView(R.id.iv);
            name = getView(R.id.tv_name);
            price = getView(R.id.tv_price);
            expiredTime = getView(R.id.expired_time);
            num = getView(R.id.num);
        }
    }
}
