/*
 * Binds UserGameBean entries into game chips: a circular icon, a gradient background from the
 * item's left and right colors, and a name label. While play_game_now is 1, the label shows the
 * "playing now" string and the icon and circles are animated. Otherwise the name is shown and the
 * animation state is cleared.
 */
package com.evsato.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netease.nim.uikit.extension.ExtensionsKt;
import com.netease.nim.uikit.impl.MMKVUtils;
import com.evsato.lib_common.entity.UserGameBean;
import com.evsato.lib_common.utils.AnimationUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.mine.R;

public class UserGameAdapter extends BaseQuickAdapter<UserGameBean, BaseViewHolder> {
    public UserGameAdapter() {
        super(R.layout.item_user_game);
    }

    @Override
    protected void convert(BaseViewHolder holder, UserGameBean item) {
        ImageView circleView = (ImageView) holder.findView(R.id.circle);
        ImageView ivIcon = (ImageView) holder.findView(R.id.iv_icon);
        ImageView circleView1 = (ImageView) holder.findView(R.id.circle1);
        GlideUtils.loadCircleImage(getContext(),holder.getView(R.id.iv_icon),item.icon);
        ExtensionsKt.setGradientColorBackground2(holder.getView(R.id.ll_item), 10f, item.color_left,item.color_right);
        TextView tvName = holder.getView(R.id.tv_name);
        // Text direction is set only when the stored RTL setting is on; no other branch changes
        // it.
        if (MMKVUtils.getInstance().isRTL()){
            tvName.setTextDirection(View.TEXT_DIRECTION_RTL);
        }
        if (item.play_game_now == 1){
            tvName.setText(getContext().getResources().getString(R.string.is_play_now));
            AnimationUtil.setAnimation2(ivIcon,circleView,circleView1);
        }else{
            // Recycled rows may come from a playing item, so this branch clears all three
            // animations and hides both circles.
            tvName.setText(item.name);
            ivIcon.clearAnimation();
            circleView.clearAnimation();
            circleView1.clearAnimation();
            circleView.setVisibility(View.GONE);
            circleView1.setVisibility(View.GONE);
        }
    }
}
