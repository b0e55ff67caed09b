/*
 * Binds sign-in days to item_sign_in_new rows and styles each by comparing its day_number with a
 * current day held by the adapter. convert reads currentDay for every row, so setCurrentDay must
 * be called before the list is bound for the highlight to land. The matching row gets the "today"
 * backgrounds and solid white text; other rows get the normal look, a full or faded reward icon
 * and a stroked background when checked.
 */
package com.evsato.lib_common.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.SignInBeanNew;

public class SignNewAdapter extends BaseQuickAdapter<SignInBeanNew.ListDTO, BaseViewHolder> {

    public SignNewAdapter() {
        super(R.layout.item_sign_in_new);
    }

    // 当前第几天
    private int currentDay;

    /**
     * Only stores the value; rows that are already bound keep their old styling until they are
     * bound again.
     */
    public void setCurrentDay(Integer currentDay) {
        this.currentDay = currentDay;
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBeanNew.ListDTO item) {
        // no_sign == 1 sets the not-signed icon and takes precedence over is_complete; otherwise a
        // signed day shows the signed icon and an unsigned one hides it.
        if (item.no_sign==1){
            helper.setImageResource(R.id.iv_has_sign,R.mipmap.sign_qd_wqd_icon);
        } else{
            if(item.is_complete==1){
                helper.setImageResource(R.id.iv_has_sign,R.mipmap.sign_qd_yqd_icon);
                helper.setGone(R.id.iv_has_sign,false);
            }else{
                //未签到
                helper.setGone(R.id.iv_has_sign,true);
            }
        }
        // Exactly one title shows: non-empty tips show tv_vip_title, while null or empty tips show
        // the day caption in ll_no_vip_title.
        if(TextUtils.isEmpty(item.getTips())){
            helper.setGone(R.id.tv_vip_title,true);
            helper.setGone(R.id.ll_no_vip_title,false);
        }else{
            helper.setGone(R.id.tv_vip_title,false);
            helper.setGone(R.id.ll_no_vip_title,true);
        }
        // Builds the caption from two localized strings around the number, e.g. day_number 3 gives
        // the di string, then 3, then the day string.
        helper.setText(R.id.tv_no_vip_title, getContext().getResources().getString(com.netease.nim.uikit.R.string.di) + item.day_number + getContext().getResources().getString(com.netease.nim.uikit.R.string.day));
        helper.setText(R.id.tv_coin, item.getCost());
        helper.setText(R.id.tv_vip_title, item.getTips());

        // Today's row hides the sign icon even when it was shown above.
        if(currentDay==item.day_number){
            helper.setGone(R.id.iv_has_sign,true);
            helper.setTextColor(R.id.tv_coin, Color.parseColor("#ffffff"));
            helper.setTextColor(R.id.tv_no_vip_title, Color.parseColor("#ffffff"));
            helper.setBackgroundResource(R.id.view_left, R.drawable.shape_sign_left_line_today);
            helper.setBackgroundResource(R.id.view_right, R.drawable.shape_sign_right_line_today);
            helper.setBackgroundResource(R.id.tv_vip_title, R.drawable.shape_sign_today_top_bg);
            helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_sign_today_all_bg);
            switch (item.type){
                case "coin":
                    helper.setImageResource(R.id.iv_pic,R.mipmap.sign_ly_qd_wqd_icon);
                    break;
                case "video_card":
                    helper.setImageResource(R.id.iv_pic,R.mipmap.sign_qd_spk_icon);
                    break;
                case "chat_card":
                    helper.setImageResource(R.id.iv_pic,R.mipmap.sign_ly_qd_ltk_icon);
                    break;
            }
        }else{
            // #c9ffffff is white with alpha 0xc9 (201 of 255), so rows other than today read
            // slightly dimmer.
            helper.setTextColor(R.id.tv_coin, Color.parseColor("#c9ffffff"));
            helper.setTextColor(R.id.tv_no_vip_title, Color.parseColor("#c9ffffff"));
            helper.setBackgroundResource(R.id.view_left, R.drawable.shape_sign_left_line_normal);
            helper.setBackgroundResource(R.id.view_right, R.drawable.shape_sign_right_line_normal);
            helper.setBackgroundResource(R.id.tv_vip_title, R.drawable.shape_sign_vip_bg);
            if(item.isChecked){
                helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_sign_all_bg_stroke);
            }else{
                helper.setBackgroundResource(R.id.rl_item, R.drawable.shape_sign_all_bg);
            }
            switch (item.type){
                case "coin":
                    // Later days keep the full icon and days up to currentDay get the _no variant;
                    // with currentDay 3, day 5 is full and day 2 faded.
                    helper.setImageResource(R.id.iv_pic,item.day_number>currentDay?R.mipmap.sign_ly_qd_wqd_icon:R.mipmap.sign_ly_qd_wqd_icon_no);
                    break;
                case "video_card":
                    helper.setImageResource(R.id.iv_pic,item.day_number>currentDay?R.mipmap.sign_qd_spk_icon:R.mipmap.sign_qd_spk_icon_no);
                    break;
                case "chat_card":
                    helper.setImageResource(R.id.iv_pic,item.day_number>currentDay?R.mipmap.sign_ly_qd_ltk_icon:R.mipmap.sign_ly_qd_ltk_icon_no);
                    break;
            }
        }
    }

}
