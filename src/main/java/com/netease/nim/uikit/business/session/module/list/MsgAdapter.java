package com.netease.nim.uikit.business.session.module.list;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * The message list of a chat: one holder per message (keyed by its uuid). Rows that want to
 * follow the scrolling register an OnScrollListener: on each scroll it is told, for every row on
 * screen, its position and which share of its height shows (alpha, 0 to 1).
 */
public abstract class MsgAdapter extends BaseMultiItemFetchLoadAdapter<IMMessage, BaseViewHolder> {

    public interface OnScrollListener {
        void getScrollPosition(float alpha, RecyclerView view, int position, View childView, int section);
    }

    private final List<OnScrollListener> scrollListeners = new ArrayList<>();

    public MsgAdapter(RecyclerView recyclerView, List<IMMessage> data) {
        super(recyclerView, data);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                for (int i = 0; i < view.getChildCount(); i++) {
                    View child = view.getChildAt(i);
                    int height = child.getHeight();
                    if (height == 0) {
                        continue;
                    }
                    int shown = Math.min(child.getBottom(), view.getHeight()) - Math.max(child.getTop(), 0);
                    float alpha = Math.max(0f, Math.min(1f, shown / (float) height));
                    int position = view.getChildAdapterPosition(child);
                    for (OnScrollListener listener : new ArrayList<>(scrollListeners)) {
                        listener.getScrollPosition(alpha, view, position, child, 0);
                    }
                }
            }
        });
    }

    public void addOnScrollListener(OnScrollListener listener) {
        if (!scrollListeners.contains(listener)) {
            scrollListeners.add(listener);
        }
    }

    @Override
    protected String getItemKey(IMMessage item) {
        return item.getUuid();
    }
}
