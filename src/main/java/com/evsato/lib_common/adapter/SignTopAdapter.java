/*
 * Binds the top reward entries of the sign-in screen to item_sign_in_top rows, showing each
 * entry's tips and title, a question-mark icon on request and a reward picture chosen by type.
 */
package com.evsato.lib_common.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.luck.picture.lib.utils.DensityUtil;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.SignInBeanNew;

public class SignTopAdapter extends BaseQuickAdapter<SignInBeanNew.TopListDTO, BaseViewHolder> {

    public SignTopAdapter(){
        super(R.layout.item_sign_in_top);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignInBeanNew.TopListDTO item) {
        // With more than two items each card wraps its content; with two or fewer it is fixed at
        // 110 dp, e.g. 330 px at density 3.
        if(getItemCount()>2){
            helper.getView(R.id.rl_vip).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
        }else{
            helper.getView(R.id.rl_vip).getLayoutParams().width= DensityUtil.dip2px(getContext(),110);
        }
        TextView tvTime = helper.getView(R.id.tv_time);
        TextView tvDownTip = helper.getView(R.id.tv_down_tip);
        ImageView iv_pic = helper.getView(R.id.iv_pic);

        tvTime.setText(item.getTips());
        tvDownTip.setText(item.getTitle());

        // question_mark == 1 shows the iv_desc icon, and any other value hides it.
        if (item.getQuestion_mark() == 1) {
            helper.setGone(R.id.iv_desc, false);
        } else {
            helper.setGone(R.id.iv_desc, true);
        }
        // Only "coin" and "video_card" are matched; every other type falls through to the
        // chat-card picture.
        if (item.getType().equals("coin")) {
            iv_pic.setImageResource( R.mipmap.sign_ly_qd_wqd_icon);
        } else if(item.getType().equals("video_card")) {
            iv_pic.setImageResource( R.mipmap.sign_qd_spk_icon);
        }else{
            iv_pic.setImageResource( R.mipmap.sign_ly_qd_ltk_icon);
        }

    }
}
