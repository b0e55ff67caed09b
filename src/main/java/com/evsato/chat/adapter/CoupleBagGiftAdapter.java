/*
 * Binds couple bag gifts with their type, name, price and image, then adjusts top margins by list
 * position so the cells sit staggered in the grid.
 */
package com.evsato.chat.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.common.DensityUtils;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.CoupleBagDetailGiftDto;
import com.evsato.lib_common.utils.GlideUtils;

public class CoupleBagGiftAdapter extends BaseQuickAdapter<CoupleBagDetailGiftDto, BaseViewHolder> {

    public CoupleBagGiftAdapter() {
        super(R.layout.item_couple_bag_gift);
    }

    @Override
    protected void convert(BaseViewHolder holder, CoupleBagDetailGiftDto item) {
        // The price is the coin value followed by the coin_txt string; for example, coin 520 shows
        // "520" followed by that text.
        holder.setText(R.id.tv_type, item.type).setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price, item.coin + "" + getContext().getString(R.string.coin_txt));
        GlideUtils.loadImage(getContext(), (ImageView) holder.findView(R.id.iv_gift), item.icon);
        FrameLayout fl_gift = (FrameLayout) holder.findView(R.id.fl_gift);
        // Margins change only when the view exists and carries ConstraintLayout params, so the
        // cast below cannot fail.
        if (fl_gift != null && fl_gift.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) fl_gift.getLayoutParams();
            // Positions 1 and 4 are pushed down 13dp when there are more than 3 gifts, or 20dp
            // otherwise; every other position is set back to 0, which clears the value a recycled
            // view may carry.
            if (getItemPosition(item) == 1 || getItemPosition(item) == 4) {
                lp.topMargin = DensityUtils.dp2px(getContext(), getData().size() > 3 ? 13 : 20);
            } else {
                lp.topMargin = DensityUtils.dp2px(getContext(), 0);
            }
            fl_gift.setLayoutParams(lp);
        }

        ConstraintLayout cl_root = (ConstraintLayout) holder.findView(R.id.cl_root);
        if (cl_root != null && cl_root.getLayoutParams() instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) cl_root.getLayoutParams();
            // From position 3 onward, the cell is pulled up by 13dp so it overlaps the row above;
            // earlier positions reset to 0.
            if (getItemPosition(item) >= 3) {
                lp.topMargin = DensityUtils.dp2px(getContext(), -13);
            } else {
                lp.topMargin = DensityUtils.dp2px(getContext(), 0);
            }
            cl_root.setLayoutParams(lp);
        }
    }
}
