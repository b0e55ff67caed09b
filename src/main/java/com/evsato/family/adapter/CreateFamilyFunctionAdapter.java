/*
 * Fills a list of create-family function tiles, each an icon and a name, and sets half-dp padding
 * gaps between tiles that are treated as rows of three.
 */
package com.evsato.family.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.family.R;
import com.evsato.family.entity.dto.CreateFamilyFunctionDto;

import java.util.List;

public class CreateFamilyFunctionAdapter extends BaseQuickAdapter<CreateFamilyFunctionDto, BaseViewHolder> {
    public CreateFamilyFunctionAdapter(List data) {
        super(R.layout.item_create_family_function,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CreateFamilyFunctionDto item) {
        ConstraintLayout rootLayout = helper.getView(R.id.root);
        ImageView img = helper.getView(R.id.img);
        TextView tv = helper.getView(R.id.tv);
        img.setImageResource(item.imgRes);
        tv.setText(item.name);
        int rightMargin = SizeUtils.dp2px(0.5f);
        int bottomMargin = SizeUtils.dp2px(0.5f);
        // Right padding is 0 for every third item and bottom padding is 0 for the last three
        // positions. With 7 items, positions 2 and 5 lose right padding because (p+1)%3 is 0, and
        // positions 4, 5 and 6 lose bottom padding because 7-(p+1) gives 2, 1 and 0, each under 3.
        rootLayout.setPadding(0, 0, (helper.getLayoutPosition() + 1) % 3 == 0 ? 0 : rightMargin,
                getItemCount() - (helper.getLayoutPosition() + 1) < 3 ? 0 : bottomMargin);
    }
}
