/*
 * Lists turntable draw records. Each row gets a title picked from the draw count, the session type
 * in parentheses, the draw time, and a six-column grid of rewards shown by a nested adapter.
 * activityStyle switches the row background and the time color.
 */
package com.evsato.party.adapter;

import android.graphics.Color;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.party.R;
import com.evsato.party.entity.PartyTurntableBean;

public class PartyLuckyRecordAdapter extends BaseQuickAdapter<PartyTurntableBean,BaseViewHolder> {
    private boolean activityStyle;
    private GiftRecordPartyAdapter giftAdapter;

    public PartyLuckyRecordAdapter(boolean activityStyle) {
        super(R.layout.item_record_adapter);
        this.activityStyle = activityStyle;
    }

    @Override
    protected void convert(BaseViewHolder helper, PartyTurntableBean item) {
        // Order matters because contains is a substring test: "100" also contains "10" and "1", so
        // the longest pattern is checked first. A number matching none of them leaves the title as
        // it was.
        if (item.number.contains("100")) {
            helper.setText(R.id.tv_title_ira,R.string.click_100);
        } else if (item.number.contains("10")){
            helper.setText(R.id.tv_title_ira,R.string.click_10);
        } else if (item.number.contains("1")){
            helper.setText(R.id.tv_title_ira,R.string.click_1);
        }

        ConstraintLayout cl = helper.getView(R.id.rel_pop_bottom_alg);
        cl.setBackgroundResource(activityStyle ? R.drawable.activity_party_record_bgitem : R.drawable.party_record_bgitem);
        helper.setText(R.id.tv_session, "("+item.type+")");
        helper.setText(R.id.tv_time_ira,item.created_at);

        RecyclerView recordView = helper.getView(R.id.rec_ira);
        // A new layout manager and gift adapter are created on each bind; the giftAdapter field
        // holds only the most recently created one.
        recordView.setLayoutManager(new GridLayoutManager(getContext(),6));
        giftAdapter = new GiftRecordPartyAdapter();
        giftAdapter.setList(item.reward);
        recordView.setAdapter(giftAdapter);
        TextView tvTime = helper.getView(R.id.tv_time_ira);
        String txtColor = activityStyle ? "#06404B" : "#7bf1f9";
        tvTime.setTextColor(Color.parseColor(txtColor));
    }
}
