/*
 * Lists the mic queue: each row shows the queue position, avatar, a nickname tinted for VIPs and a
 * sex/age tag. Its action buttons depend on role. Clicks go to a SequenceListener that is passed
 * in at construction together with the owner flag and the current user's id.
 */
package com.evsato.party.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.utils.CommonUtil;
import com.evsato.lib_common.utils.GlideUtils;
import com.evsato.party.R;
import com.evsato.party.entity.QueuePartyListBean;

public class PartyLineUpMacAdapter extends BaseQuickAdapter<QueuePartyListBean.QueueInnerBean, BaseViewHolder> {


    private boolean manageMode;
    private SequenceListener listener;
    private long userId;

    public PartyLineUpMacAdapter(boolean isOwner, SequenceListener listener, long userId) {
        super(R.layout.item_lineup_adapter);
        this.manageMode = isOwner;
        this.listener = listener;
        this.userId = userId;
    }

    @Override
    protected void convert(BaseViewHolder helper, QueuePartyListBean.QueueInnerBean item) {
        // In manage mode every row shows the move-up button and none shows cancel. Otherwise only
        // the row whose user_id equals the current user's id shows cancel, and no row shows
        // move-up.
        if (manageMode) {
            helper.getView(R.id.tv_click_cancel_sequence).setVisibility(View.GONE);
            helper.getView(R.id.tv_click_up_sequence).setVisibility(View.VISIBLE);
        } else {
            if (userId == item.user_id) {
                helper.getView(R.id.tv_click_cancel_sequence).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.tv_click_cancel_sequence).setVisibility(View.GONE);
            }
            helper.getView(R.id.tv_click_up_sequence).setVisibility(View.GONE);

        }
        // Both listeners are set on every bind, hidden buttons included, so a recycled row acts on
        // its current item.
        helper.getView(R.id.tv_click_cancel_sequence).setOnClickListener(v -> onCancelSequence(v));
        helper.getView(R.id.tv_click_up_sequence).setOnClickListener(v -> onUpSequence(item, v));

        // The shown position is one-based, so the item at adapter index 2 shows 3.
        helper.setText(R.id.tv_number_index, String.valueOf(getItemPosition(item) + 1));

        GlideUtils.loadRoundImage(getContext(), helper.getView(R.id.img_ipm), item.icon, 100);
        helper.setText(R.id.tv_ipm_name, item.nickname);
        // is_vip equal to 1 colors the name pink; any other value gives dark grey.
        helper.setTextColor(R.id.tv_ipm_name, Color.parseColor(item.is_vip == 1 ? "#F6508D" : "#333333"));
        TextView tvLevel = helper.getView(R.id.iv_sex);
        CommonUtil.setSexAndAge(getContext(), item.sex, item.age, tvLevel);

    }

    private void onCancelSequence(View v) {
        // onCancel receives the constant 1 here, not an id taken from the row.
        listener.onCancel(1);

    }

    private void onUpSequence(QueuePartyListBean.QueueInnerBean item, View v) {
        // Passes both the queued user's id and the queue entry id to the listener.
        listener.onUp(item.user_id, item.id);
    }

    public interface SequenceListener {

        void onUp(long user_id, int queue_id);

        void onCancel(long userId);
    }
}
