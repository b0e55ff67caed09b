/*
 * Draws one cell per sign-in day: the day text, a status icon chosen from no_sign and is_complete,
 * a today or tomorrow hint, and a reward icon by reward type. Two constructor values drive these
 * choices: currentDay is compared with each item's day_number, and showTomorrow decides whether
 * the hint targets the next day or the current one.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.entity.SignInBeanNew;
import com.evsato.mine.R;

public class MineSignAdapter extends BaseQuickAdapter<SignInBeanNew.ListDTO, BaseViewHolder> {

    /**
     * The user's current day number; it is compared with each item's day_number for the hint and
     * for the reward icon variant.
     */
    private final int currentDay;
    /**
     * When true, the hint marks day currentDay + 1 as available tomorrow; when false, it marks
     * currentDay as available today.
     */
    private final boolean showTomorrow;

    public MineSignAdapter(int currentDay, boolean showTomorrow) {
        super(R.layout.item_mine_sign);
        this.currentDay = currentDay;
        this.showTomorrow = showTomorrow;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder baseViewHolder, SignInBeanNew.ListDTO data) {
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_is_sign);
        ImageView ivOpenVip = (ImageView) baseViewHolder.getView(R.id.iv_gold);
        baseViewHolder.getView(com.evsato.lib_common.R.id.view);
        TextView tvDay = (TextView) baseViewHolder.getView(com.evsato.lib_common.R.id.tv_day);
        tvDay.setText(data.day);
        // no_sign 1 shows the not-signed icon; otherwise is_complete 1 shows the signed icon, and
        // anything else hides the icon. no_sign is checked first, so it wins when both flags are
        // 1.
        if (data.no_sign == 1) {
            baseViewHolder.setImageResource(com.evsato.lib_common.R.id.iv_has_sign, com.evsato.lib_common.R.mipmap.sign_qd_wqd_icon);
            baseViewHolder.setGone(com.evsato.lib_common.R.id.iv_has_sign, false);
        } else {
            if (data.is_complete == 1) {
                baseViewHolder.setImageResource(com.evsato.lib_common.R.id.iv_has_sign, com.evsato.lib_common.R.mipmap.sign_qd_yqd_icon);
                baseViewHolder.setGone(com.evsato.lib_common.R.id.iv_has_sign, false);
            } else {
                baseViewHolder.setGone(com.evsato.lib_common.R.id.iv_has_sign, true);
            }
        }
        // The hint is reset to INVISIBLE, keeping its space, on every bind, so a reused cell never
        // keeps an old hint.
        textView.setVisibility(View.INVISIBLE);
        // Completed days never show a hint; e.g. currentDay 3 with showTomorrow true labels only
        // an uncompleted day_number 4.
        if (data.is_complete != 1) {
            if (showTomorrow) {//是否显示明日可签
                if (currentDay + 1 == data.day_number) {
                    textView.setText(getContext().getResources().getString(R.string.available_tomorrow));
                    textView.setVisibility(View.VISIBLE);
                }
            } else {
                if (currentDay == data.day_number) {
                    textView.setText(getContext().getResources().getString(R.string.available_today));
                    textView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Reward types other than coin, chat_card and video_card leave the icon as it is. Days
        // after currentDay get the normal icon, and days up to and including currentDay get the
        // _no variant; e.g. currentDay 3 gives day 4 the normal icon and day 3 the _no one.
        switch (data.type) {//奖励类型
            case "coin":
                ivOpenVip.setImageResource(data.day_number > currentDay ? com.evsato.lib_common.R.mipmap.sign_mine_qd_gold_icon : com.evsato.lib_common.R.mipmap.sign_mine_qd_gold_icon_no);
                break;
            case "chat_card":
                //聊天卡
                ivOpenVip.setImageResource(data.day_number > currentDay ? com.evsato.lib_common.R.mipmap.sign_mine_qd_ltk_icon : com.evsato.lib_common.R.mipmap.sign_mine_qd_ltk_icon_no);
                break;
            case "video_card":
                //视频卡
                ivOpenVip.setImageResource(data.day_number > currentDay ? com.evsato.lib_common.R.mipmap.sign_mine_qd_spk_icon : com.evsato.lib_common.R.mipmap.sign_mine_qd_spk_icon_no);
                break;
        }
    }
}
