/*
 * Bottom sheet of actions for one chat member. It reports the chosen action to the
 * OperationListener as an int code: 1 for remove, 2 for move to group, 3 for unpin, 4 for pin. A
 * member.sort above 0 counts as pinned and decides both the pin row's label and its code. Only
 * remove and cancel close the sheet; the pin and move actions leave it open for the caller.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.evsato.chat.R;
import com.evsato.lib_common.entity.ChatGroupMemberBean;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

public class GoupSetPopWindow extends BaseBottomPop implements View.OnClickListener {

    private MsgService msgService;
    private ChatGroupMemberBean member;
    public OperationListener listener;

    public GoupSetPopWindow(Context context, ChatGroupMemberBean member) {
        super(context);
        this.member = member;
        initViews();
    }

    private void initViews() {
        TextView mTvDel = findViewById(R.id.tv_del);
        TextView tv_add_group = findViewById(R.id.tv_add_group);
        mTvDel.setText(getContext().getString(R.string.removed_group));
        findViewById(R.id.tv_del).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_add_group).setOnClickListener(this);
        TextView tvName = findViewById(R.id.tv_name);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setOnClickListener(this);
        msgService = NIMClient.getService(MsgService.class);
        // sort 2 shows unpin_this_chat and sort 0 shows pin_this_chat. The click handler uses the
        // same sort > 0 test, so the label and the code always agree.
        tvTitle.setText(member.sort > 0 ? getContext().getString(R.string.unpin_this_chat) : getContext().getString(R.string.pin_this_chat));
        tvName.setText(getContext().getString(R.string.edit_txt)+"\""+member.nickname+"\"");
        tv_add_group.setText(getContext().getString(R.string.move_to_group));
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.tv_title){
            // A pinned member reports 3 (unpin) and any other member reports 4 (pin). This branch
            // does not dismiss the sheet.
            if(member.sort > 0){
                listener.onOperation(3);
            }else {
                listener.onOperation(4);
            }
        }else if(v.getId() == R.id.tv_del){
            if(listener != null){
                listener.onOperation(1);
            }
            // Remove dismisses the sheet even when no listener is set.
            dismiss();
        }else if(v.getId() == R.id.tv_cancel){
            dismiss();
        }else if(v.getId() == R.id.tv_add_group){
            // Move reports 2 but leaves the sheet open.
            if(listener != null){
                listener.onOperation(2);
            }

        }
    }

    @Override
    protected View createContentView() {
        // Uses the pop_message_operation layout, and initViews overwrites its labels with the
        // texts for this sheet.
        return createPopupById(R.layout.pop_message_operation);
    }

    public void setOperationListener(OperationListener listener) {
        this.listener = listener;
    }

    public interface OperationListener{
        void onOperation(int type);
    }
}
