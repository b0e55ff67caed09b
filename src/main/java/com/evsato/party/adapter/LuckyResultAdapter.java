/*
 * Lays out wheel rewards in a grid with the given number of columns. Each cell shows a gift image
 * and an "x" + num count in fixed colours. Whether a cell shows the view_al_line divider depends
 * on its position. In the first row every cell except the one in the last column shows it. In
 * later rows it is hidden where position % columns is 1, and the last item always hides it.
 */
package com.evsato.party.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.WheelResultBean;

public class LuckyResultAdapter extends BaseQuickAdapter<WheelResultBean.RewardBean, BaseViewHolder> {
    /**
     * Must be positive, because later rows use it as a modulus divisor and 0 would throw
     * ArithmeticException there.
     */
    private int columns;

    public LuckyResultAdapter(int columns) {
        super(R.layout.adapter_luckyresult);
        this.columns = columns;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WheelResultBean.RewardBean item) {
        //礼物列表
        GlideUtils.loadImage(baseViewHolder.itemView.getContext(), (ImageView) baseViewHolder.getView(R.id.img_gift_adapter), item.gift_image);
        // The position comes from looking the item up in the data, not from the holder.
        int position = getItemPosition(item);
        if (position < columns) {//第一行
            if (position != columns - 1) {//除了最后一列
                baseViewHolder.setVisible(R.id.view_al_line, true);
            } else {
                baseViewHolder.setVisible(R.id.view_al_line, false);
            }
        } else {//不是第一行
            // With 4 columns and 10 items: positions 0-2 show the divider and 3 hides it, 4 shows
            // and 5 hides it (5 % 4 is 1), 6-8 show it, and 9 hides it.
            if (position % columns == 1 && position != 0) {
                baseViewHolder.setVisible(R.id.view_al_line, false);

            } else {
                baseViewHolder.setVisible(R.id.view_al_line, true);

            }
        }
        // Overrides the row rules above, so the final cell never shows a divider.
        if (position == getItemCount() - 1) {
            baseViewHolder.setVisible(R.id.view_al_line, false);

        }
        baseViewHolder.setText(R.id.tv_al_text, "x" + item.num);
        // Colours are set again on every bind, so recycled cells always get the same styling.
        baseViewHolder.setBackgroundColor(R.id.view_al_line, Color.parseColor("#245febee"));
        baseViewHolder.setTextColor(R.id.tv_al_text, Color.parseColor("#ff6aecf5"));
    }
}
