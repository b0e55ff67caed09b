/*
 * Shows a list of couple tasks, each row with an icon, an HTML-formatted title and tip, and a
 * button whose image, background and text opacity follow the task's status. Both convert
 * overloads, the plain one and the payload one, route into bindTask, so full and partial refreshes
 * redraw the row the same way. A click on the button looks up the task's current position and
 * hands it, with the task, to the listener given at construction. updateTask replaces one task in
 * place and refreshes only that row.
 */
package com.evsato.chat.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.chat.R;
import com.evsato.chat.model.dto.GroupCoupleDto;
import com.evsato.lib_common.utils.GlideUtils;

import java.util.List;

public class CouplesTaskAdapter extends BaseQuickAdapter<GroupCoupleDto.CoupleTask, BaseViewHolder> {

    /**
     * Set once in the constructor and called on every button click; if it is null, onButtonClick
     * throws a NullPointerException.
     */
    private TaskClickListener listener;

    public CouplesTaskAdapter(TaskClickListener listener) {
        super(R.layout.adapter_couples_task);
        this.listener = listener;
    }

    public void bindTask(BaseViewHolder helper, GroupCoupleDto.CoupleTask item) {
        ConstraintLayout con_root_gg = helper.getView(R.id.con_root_gg);

        TextView tv_couples_task_name = helper.getView(R.id.tv_couples_task_name);

        TextView tv_hint = helper.getView(R.id.tv_hint);
        ImageView img_click_btn = helper.getView(R.id.img_click_btn);
        ImageView img_header = helper.getView(R.id.img_header);

        GlideUtils.loadImage(CouplesTaskAdapter.this.getContext(), img_header, item.icon);

        tv_couples_task_name.setText(Html.fromHtml(item.title));
        // Status 0, 1 and 2 each pick their own button image and background drawable, and only
        // status 2 dims the title and hint to 40% opacity. Any other status sets none of these, so
        // a recycled row keeps the look of the task it showed before.
        switch (item.status) {
            case 0:
                img_click_btn.setImageResource(R.mipmap.chat_couples_task_btn_loading);
                tv_couples_task_name.setAlpha(1.0f);
                tv_hint.setAlpha(1.0f);
                con_root_gg.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_loading));
                break;
            case 1:
                img_click_btn.setImageResource(R.mipmap.chat_couples_task_btn_get);
                tv_couples_task_name.setAlpha(1.0f);
                tv_hint.setAlpha(1.0f);
                con_root_gg.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_get));
                break;
            case 2:
                img_click_btn.setImageResource(R.mipmap.chat_couples_task_btn_complate);
                tv_couples_task_name.setAlpha(0.4f);
                tv_hint.setAlpha(0.4f);
                con_root_gg.setBackground(helper.itemView.getContext().getDrawable(R.drawable.bg_couples_task_com));
                break;
        }
        tv_hint.setText(Html.fromHtml(item.tips));

        // The listener is replaced on every bind so a click reports the task bound now, not one
        // from an earlier use of this recycled row.
        helper.getView(R.id.img_click_btn).setOnClickListener(v -> {
            onButtonClick(item, v);
        });
    }


    @Override
    protected void convert(BaseViewHolder helper, GroupCoupleDto.CoupleTask item) {
        bindTask(helper, item);
    }


    /**
     * setData swaps the item at this index and notifyItemChanged rebinds only that row through
     * convert; position must be a valid index into the current data.
     */
    public void updateTask(GroupCoupleDto.CoupleTask task, int position) {
        setData(position, task);
        notifyItemChanged(position);
    }

    private void onButtonClick(GroupCoupleDto.CoupleTask item, View view) {
        // The position is looked up at click time rather than captured at bind time, so it stays
        // correct after rows above were inserted or removed.
        int position = getItemPosition(item);


        listener.onTaskClick(position, item);

    }

    public interface TaskClickListener {
        void onTaskClick(int position, GroupCoupleDto.CoupleTask taskItem);

    }

    /**
     * Payloads are ignored, so a partial refresh rebinds every view of the row just like a full
     * one.
     */
    @Override
    protected void convert(BaseViewHolder viewHolder, GroupCoupleDto.CoupleTask t, List<?> payloads) {
        CouplesTaskAdapter.this.bindTask(viewHolder, t);
    }
}
