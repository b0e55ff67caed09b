/*
 * Draws one label chip per MineLabelInfoDto with its name, styled by its is_select flag.
 * MineLabelAdapter owns the selection logic and calls setData to trigger these redraws.
 */
package com.evsato.mine.adapter;

import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.Utils;
import com.evsato.mine.R;
import com.evsato.mine.entity.dto.MineLabelInfoDto;

public class MineLabelContentAdapter extends BaseQuickAdapter<MineLabelInfoDto, BaseViewHolder> {
    public MineLabelContentAdapter() {
        super(R.layout.item_mine_label_content);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, MineLabelInfoDto data) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_content);
        textView.setText(data.name);
        // Only the value 1 counts as selected; any other value gets the gray background and hint
        // text color.
        if (data.is_select == 1) {
            textView.setBackgroundResource(R.drawable.bg_my_lable);
            textView.setTextColor(Utils.getColor(R.color.color_text_normal));
        } else {
            textView.setBackgroundResource(R.drawable.bg_gray_14a0aabe_radius6);
            textView.setTextColor(Utils.getColor(R.color.color_text_hint));
        }
    }
}
