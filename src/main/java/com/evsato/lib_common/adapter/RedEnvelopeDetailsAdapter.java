/*
 * Lists who opened a red envelope. Each row has a rounded avatar, nickname, time, the coin amount
 * with a unit string, and a sex and age badge filled by CommonUtil. The "feeling lucky" label
 * appears only on the row whose user_id equals the currentUserId passed to the constructor.
 * Tapping an avatar opens that user's detail page.
 */
package com.evsato.lib_common.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.RedOpenDetails;
import com.evsato.lib_common.utils.ARouterUtils;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;

public class RedEnvelopeDetailsAdapter extends BaseQuickAdapter<RedOpenDetails.ListBean, BaseViewHolder> {
    private Context context;
    /**
     * Compared with each row's user_id to decide where the "feeling lucky" label shows.
     */
    private int currentUserId;

    public RedEnvelopeDetailsAdapter(Context context, int currentUserId) {
        super(R.layout.item_red_envelope_details);
        this.context = context;
        this.currentUserId = currentUserId;
    }

    @Override
    protected void convert(BaseViewHolder holder, RedOpenDetails.ListBean bean) {
        ImageView icon = holder.getView(R.id.icon);
        TextView name = holder.getView(R.id.name);
        TextView time = holder.getView(R.id.time);
        TextView gold = holder.getView(R.id.gold);
        TextView iv_sex = holder.getView(R.id.iv_sex);
        TextView feeling_lucky = holder.getView(R.id.feeling_lucky);

        GlideUtils.loadRoundImage(context, icon, bean.icon, 6);
        name.setText(bean.nickname);
        time.setText(bean.created_at);
        // The unit string comes from the chat UI library's resources, not from this module's R.
        gold.setText(bean.coin + context.getString(com.netease.nim.uikit.R.string.coin_txt));

        CommonUtil.setSexAndAge(context, bean.sex, bean.age, iv_sex);

        // The label is both shown and hidden on each bind, so a recycled row does not keep it from
        // an earlier user.
        if (currentUserId == bean.user_id) {
            feeling_lucky.setVisibility(View.VISIBLE);
        } else {
            feeling_lucky.setVisibility(View.GONE);
        }
        // A new listener is set on every bind, so a tap always uses the user currently shown in
        // the row; the id is passed as a string.
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouterUtils.toMineDetailActivity(String.valueOf(bean.user_id));
            }
        });


    }
}
