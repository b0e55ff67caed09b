/*
 * Shows appended items in a RecyclerView with a paging snap helper and steps through them
 * automatically. appendItem cancels any pending step, adds the item on the UI thread and, one
 * second later, starts a main-thread Handler loop. The loop advances one position per second until
 * the last item is reached, and 15 seconds after that it posts a CommonEvent on RxBus. This layout
 * takes all touch events, so the list moves only under that loop.
 */
package com.evsato.party.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import bus.RxBus;

import com.evsato.lib_common.event.CommonEvent;
import com.evsato.lib_common.utils.Utils;
import com.evsato.lib_common.widget.PartyLoopLayoutManager;
import com.evsato.party.R;
import com.evsato.party.adapter.PartyScrollerAdapter;

import java.util.List;

public class PartyScrollerView extends LinearLayout {
    private final RecyclerView recyclerView;
    private final PartyScrollerAdapter adapter;

    private static final int MSG_RUN = 1000;
    private static final int MSG_STOP = 1001;
    private int currentPosition = 0;
    private int itemCount;
    DecelerateInterpolator interpolator;
    /**
     * currentPosition is never reset, so after an append the loop continues from where it stopped:
     * at position 2 of 3 items, appending a fourth scrolls once to 3 and then schedules the stop
     * message.
     */
    Handler scrollHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_RUN) {
                // The item count is reread on each tick, so items appended in the meantime extend
                // the run.
                itemCount = adapter.getData().size();
                if (currentPosition + 1 < itemCount) {
                    ++currentPosition;
                    recyclerView.smoothScrollToPosition(currentPosition);
                    scrollHandler.sendEmptyMessageDelayed(MSG_RUN, 1000);
                } else {
                    scrollHandler.sendEmptyMessageDelayed(MSG_STOP, 15000);//15s
                }
            } else if (msg.what == MSG_STOP) {
                RxBus.getDefault().post(new CommonEvent(1080));
            }
        }
    };

    public PartyScrollerView(Context context) {
        this(context, null);
    }

    public PartyScrollerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.scroller_party_view, this);
        recyclerView = findViewById(R.id.recy);

        PartyLoopLayoutManager layoutManager = new PartyLoopLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new PartyScrollerAdapter();
        recyclerView.setAdapter(adapter);

        final PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        interpolator = new DecelerateInterpolator();

        recyclerView.requestDisallowInterceptTouchEvent(true);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true keeps every touch from reaching the list.
        return true;
    }

    public void appendItem(final String id) {

        // Clears pending ticks and any pending stop message before the list changes.
        stopAutoScroll();
        Utils.runOnUiThread(() -> addItemToAdapter(id));
    }

    private void addItemToAdapter(String item) {
        List<String> items = adapter.getData();
        items.add(item);
        adapter.setList(items);

        scrollHandler.sendEmptyMessageDelayed(MSG_RUN, 1000);
    }

    public void stopAutoScroll() {
        if (scrollHandler != null) {
            scrollHandler.removeMessages(0);
            scrollHandler.removeMessages(MSG_RUN);
            // Removing with a null token drops every message and callback on this handler,
            // including a pending MSG_STOP.
            scrollHandler.removeCallbacksAndMessages(null);
        }
    }
}
