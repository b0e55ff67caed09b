/*
 * Feeds FateInfo items into a multi-type message list and tracks which items should show a
 * timestamp. View types are numbered from 1 in the order MessageTypeRegistry lists its view holder
 * classes, all sharing the nim_message_item layout, and getViewType maps an item to its holder
 * class and then to that number. updateShowTimeItem walks a batch against a running anchor,
 * recording shown creation times in showTimeSet and, when asked, keeping the last anchor for the
 * next batch.
 */
package com.evsato.chat.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.R;
import com.netease.nim.uikit.business.session.module.Container;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.common.ui.recyclerview.holder.BaseViewHolder;
import com.netease.nim.uikit.impl.NimUIKitImpl;
import com.evsato.chat.model.FateInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import viewholder.MessageTypeRegistry;

public class FateAdapter extends BaseMultiItemFetchLoadAdapter<FateInfo, BaseViewHolder> {

    private LinearLayoutManager layoutManager;
    private Container container;
    private Map<Class, Integer> typeToViewType;
    /**
     * Filled only in the constructor; a holder class that was not registered there yields null,
     * and unboxing that null in getViewType throws.
     */
    private Map<Class, Integer> classToViewType;
    /**
     * Stores created_at values rather than items, so two items with the same time share one entry
     * and removing one removes it for both.
     */
    private Set showTimeSet;
    private FateInfo lastShowTimeInfo;
    private int typeIndex = 0;
    private final float threshold = 0.55f;
    private int anchorIndex = 0;
    private int pendingIndex = -1;

    public FateAdapter(RecyclerView recyclerView, LinearLayoutManager layoutManager, List<FateInfo> datas, Container container) {
        super(recyclerView, datas);
        this.layoutManager = layoutManager;
        showTimeSet = new HashSet();
        typeToViewType = new HashMap<>();
        classToViewType = new HashMap<>();

        int viewType = 0;
        for (Class cls : MessageTypeRegistry.viewHolderClasses()) {
            // Pre-increment makes the first type 1; for example three registered classes get view
            // types 1, 2 and 3.
            addItemType(++viewType, R.layout.nim_message_item, cls);
            classToViewType.put(cls, viewType);
        }

        this.container = container;
    }

    @Override
    protected int getViewType(FateInfo item) {
        Class viewHolderClass = MessageTypeRegistry.viewHolderClassFor(item);
        return classToViewType.get(viewHolderClass);
    }

    @Override
    protected String getItemKey(FateInfo item) {
        return null;
    }

    private void updateShowTimeSet(FateInfo msg, boolean isAdd) {
        if (isAdd) {
            showTimeSet.add(msg.getCreated_at());
        } else {
            showTimeSet.remove(msg.getCreated_at());
        }
    }

    /**
     * Times are multiplied by 1000 before comparing with displayMsgTimeWithInterval, so created_at
     * is read as seconds and the option as milliseconds. Example: created_at 100 and 130 give an
     * interval of 30000; with a 60000 option the time is hidden. An interval of exactly 0 shows
     * the time and also moves lastShowTimeInfo to next, while a negative interval falls into the
     * hide branch.
     */
    private boolean shouldShowTime(FateInfo next, FateInfo pre) {
        boolean showTime = false;
        if (pre == null) {
            updateShowTimeSet(next, true);
            showTime = true;
        } else {
            long curT = pre.getCreated_at()*1000L;
            long nextT = next.getCreated_at()*1000L;
            long interval = nextT - curT;
            if (interval == 0) {
                updateShowTimeSet(next, true);
                lastShowTimeInfo = next;
                showTime = true;
            } else if (interval < NimUIKitImpl.getOptions().displayMsgTimeWithInterval) {
                updateShowTimeSet(next, false);
                showTime = false;
            } else {
                updateShowTimeSet(next, true);
                showTime = true;
            }
        }
        return showTime;
    }

    public void updateShowTimeItem(List<FateInfo> items, boolean fromStart, boolean update) {
        // With fromStart the stored anchor is ignored, so the first item always shows its time.
        // The anchor moves only on items that show a time, so gaps are measured from the last
        // shown time, not the previous item. Example with a 60 s option: times 0, 40, 80 give
        // shown, hidden (40 s), shown (80 s from the anchor).
        FateInfo anchor = fromStart ? null : lastShowTimeInfo;
        for (FateInfo item : items) {
            if (shouldShowTime(item, anchor)) {
                anchor = item;
            }
        }
        // With update false the stored anchor is kept, though showTimeSet and, for equal times,
        // lastShowTimeInfo still change.
        if (update) {
            lastShowTimeInfo = anchor;
        }
    }

}
