/*
 * Shows family tasks with an icon, a reward icon, a title and a coin amount. Each row's status
 * label is styled from the task's numeric status, and each known code sets the text, background
 * and text color together.
 */
package com.evsato.family.adapter;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.family.R;
import com.evsato.family.entity.dto.FamilyInfoDto;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.lib_common.utils.Utils;

public class FamilyTaskAdapter extends BaseQuickAdapter<FamilyInfoDto.Task, BaseViewHolder> {
    public FamilyTaskAdapter() {
        super(R.layout.item_family_task);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, FamilyInfoDto.Task item) {
        ImageView icon = helper.getView(R.id.icon);
        GlideUtils.loadRouteImage(getContext(), icon, item.icon);
        ImageView ivCoin = helper.getView(R.id.iv_coin);
        GlideUtils.loadRouteImage(getContext(), ivCoin, item.reward_icon);
        helper.setText(R.id.title, item.title);
        helper.setText(R.id.coin, item.coin);
        TextView status = helper.getView(R.id.status);
        // Status 0 reads in progress, 1 to be issued and 2 completed, each with its own background
        // drawable and text color.
        switch (item.status) {
            case 0:
                status.setText(getContext().getString(R.string.in_progress));
                status.setBackgroundResource(R.drawable.family_task_bg_status2);
                status.setTextColor(Color.parseColor("#9B7414"));
                break;
            case 1:
                status.setBackgroundResource(R.drawable.family_task_bg_status1);
                status.setTextColor(Utils.getColor(R.color.red));
                status.setText(getContext().getString(R.string.to_be_issued));
                break;
            case 2:
                status.setText(getContext().getString(R.string.have_completed));
                status.setBackgroundResource(R.drawable.shape_bg_f9f9f9_radius);
                status.setTextColor(Utils.getColor(R.color.color_cc));
                break;
            // Any other status leaves the label untouched, so a recycled row keeps the text and
            // style of the task it last showed.
            default:
                break;
        }
    }
}
