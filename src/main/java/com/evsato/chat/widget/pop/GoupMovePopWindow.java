/*
 * Bottom sheet listing the groups a contact can be moved into, titled with the contact's name in
 * quotes. The list is given once at construction. Tapping a row passes that row's entry to the
 * MoveListener and leaves the sheet open. Cancel dismisses it.
 */
package com.evsato.chat.widget.pop;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evsato.chat.R;
import com.evsato.chat.adapter.GroupMoveAdapter;
import com.evsato.lib_common.widget.pop.BaseBottomPop;

import java.util.List;

public class GoupMovePopWindow extends BaseBottomPop implements View.OnClickListener {

    private List groups;
    private Context context;
    public MoveListener listener;
    private RecyclerView recyclerView;
    private String groupName;

    public GoupMovePopWindow(Context context, List groups, String groupName) {
        super(context);
        this.groups = groups;
        this.context = context;
        this.groupName = groupName;
        initViews();
    }

    private void initViews() {
        findViewById(R.id.tv_cancel).setOnClickListener(this);
        TextView tvName = findViewById(R.id.tv_name);
        recyclerView = findViewById(R.id.rcv_group);
        GroupMoveAdapter groupMoveAdapter = new GroupMoveAdapter();
        // The list is set once here. Nothing else in this class refills it later.
        groupMoveAdapter.setList(groups);
        groupMoveAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the entry from the adapter's own data at the tapped position. A listener
                // must be set before any row is tapped.
                listener.onMove(groupMoveAdapter.getData().get(position));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(groupMoveAdapter);
        // Wraps the name in literal double quotes after the edit_txt text.
        tvName.setText(getContext().getString(R.string.edit_txt)+"\""+groupName+"\"");
    }

    @Override
    public void onClick(View v) {
       if(v.getId() == R.id.tv_cancel){
           dismiss();
       }
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_group_move);
    }

    public void setMoveListener(MoveListener listener) {
        this.listener = listener;
    }

    public interface MoveListener{
        void onMove(String contacts);
    }
}
