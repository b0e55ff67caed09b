/*
 * Bottom action sheet for a comment. setUserIds stores the ids of the comment author and the topic
 * owner, then builds the action rows in a RecyclerView through CommentAdapter: reply and copy,
 * plus delete when the current user is either of those two. Tapping a row passes its position to
 * the optional OnReplyClickListener and dismisses. setUserIds is the only path that fills the list
 * and wires the cancel button.
 */
package com.evsato.lib_common.widget.pop;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.http.ExceptionHandler;
import com.evsato.lib_common.iservice.UserProviderService;
import com.evsato.lib_common.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import locator.ServiceLocator;

/**
 * 底部评论弹框
 */
public class CommentPopWindow extends BaseBottomPop {

    private Context context;

    public CommentPopWindow(Context context) {
        super(context);
        this.context = context;
        userProvider = ServiceLocator.lookup(UserProviderService.class).get();
    }

    private void initReplyList() {
        // Cancel is wired here, so it responds only after setUserIds. Repeated calls just replace
        // the same listener.
        findViewById(R.id.tv_cancel).setOnClickListener(this::onCancelClick);
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.rv_comment);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));

        List<String> list = new ArrayList<>();

        list.add(getContext().getString(R.string.common_reply));
        list.add(getContext().getString(R.string.common_copy));

        // Example: if the current user is 7, setUserIds(7, 3) or setUserIds(5, 7) gives three rows
        // with delete last, while setUserIds(5, 3) gives only reply and copy.
        if (commentUserId == userProvider.getUserId()
                || topicUserId == userProvider.getUserId()) {
            list.add(getContext().getString(R.string.common_del));
        }

        // The first call creates the adapter and its click listener. Later calls only swap the
        // data, so the listener is attached once.
        if (adapter == null) {
            recyclerView.setAdapter(adapter = new CommentAdapter(list));
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        } else {
            adapter.setList(list);
        }
    }

    /**
     * The listener is optional. dismiss() runs whether or not a listener is set.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (null != itemClickListener) {
            // The position indexes the built list: 0 is reply, 1 is copy, and 2 is delete when it
            // is present.
            itemClickListener.onReplySelected(position);
        }
        dismiss();
    }

    public void setUserIds(long commentUserId, long topicUserId) {
        this.commentUserId = commentUserId;
        this.topicUserId = topicUserId;
        initReplyList();
    }

    private CommentAdapter adapter;
    private long commentUserId;
    private long topicUserId;

    UserProviderService userProvider;

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    protected View createContentView() {
        return createPopupById(R.layout.pop_comment);
    }

    public OnReplyClickListener itemClickListener;

    public void setOnReplyClickListener(OnReplyClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnReplyClickListener {
        void onReplySelected(int pos);
    }

    public static class CommentAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public CommentAdapter(List<String> data) {
            super(R.layout.item_comment_pop, data);
        }

        @Override
        protected void convert(BaseViewHolder holder, String data) {
            holder.setText(R.id.id_report, data);
            // The last row hides its divider view and every other row shows it. getItemPosition
            // finds the row by its string value.
            if (getItemPosition(data) == getData().size() - 1) {
                holder.setGone(R.id.view, true);
            } else {
                holder.setVisible(R.id.view, true);
            }
            // The delete row is recognized by comparing its text with the common_del string and is
            // drawn in red. The other rows use the normal color.
            if (ExceptionHandler.getString(R.string.common_del).equals(data)) {
                holder.setTextColor(R.id.id_report, Utils.getColor(R.color.red));
            } else {
                holder.setTextColor(R.id.id_report, Utils.getColor(R.color.color_normal));
            }
        }
    }
}
