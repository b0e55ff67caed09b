/*
 * Builds one tab of the gift panel for each list of gifts. Each tab is a ViewPager2 of eight-gift
 * pages backed by a new LiveGiftVpAdapter, with a row of page dots below it. Per tab position it
 * keeps the inner adapter and the currently chosen gift, which callers read through getVpAdapter
 * and getGift. When a page is swiped, the page-change callback resets that page's selection to its
 * first gift, reports the gift and the page to the listener, and updates the dots.
 */
package com.evsato.lib_common.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evsato.lib_common.R;
import com.evsato.lib_common.entity.GiftDto;
import com.evsato.lib_common.utils.Utils;

import listener.GiftSelectListener;

import java.util.List;

public class LiveGiftChildVpAdapter extends BaseQuickAdapter<List<GiftDto>, BaseViewHolder> {
    /**
     * Current gift per tab position. It is seeded with the tab's first gift when bound and
     * overwritten on each page change or putGift.
     */
    private final SparseArray<GiftDto> gifts ;
    private final SparseArray<LiveGiftVpAdapter> vpAdapters;
    private final GiftSelectListener listener;

    public LiveGiftChildVpAdapter(GiftSelectListener listener) {
        super(R.layout.item_child_giftvp_live);
        gifts = new SparseArray<>();
        vpAdapters = new SparseArray<>();
        this.listener = listener;
    }

    //改变小圆点的状态
    private void updatePointStates(LinearLayout llPoint, int position) {
        // Does nothing when the position has no matching dot. Otherwise only the current page's
        // dot is disabled, so the selector background can mark it apart from the others.
        if (llPoint.getChildCount() <= position) return;
        int childCount = llPoint.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = llPoint.getChildAt(i);
            childAt.setEnabled(i != position);
        }
    }

    //创建小圆点
    private void buildPoints(LinearLayout ll, int size) {
        ll.removeAllViews();
        if (size == 0) return;
        // The dot count is the number of eight-gift pages, rounded up: 10 gifts give 10/8 = 1 plus
        // 1 for the remainder, so 2 dots, while 8 gifts give exactly 1.
        int page = size / 8;
        if (size % 8 != 0) {
            page += 1;
        }
        for (int i = 0; i < page; i++) {
            ImageView iv = new ImageView(Utils.getContext());

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = SizeUtils.dp2px(5);
            params.leftMargin = SizeUtils.dp2px(5);
            iv.setLayoutParams(params);
            iv.setBackgroundResource(R.drawable.party_selector_gift_point_bg);
            ll.addView(iv);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final List<GiftDto> item) {
        ViewPager2 viewPager2 = helper.getView(R.id.viewpager2);
        ImageView ivEmpty = helper.getView(R.id.iv_empty);
        TextView tvEmpty = helper.getView(R.id.tv_empty);
        LinearLayout llPoint = helper.getView(R.id.ll_point);
        // An empty tab shows the empty image and text, removes all dots, and stores neither a gift
        // nor an adapter for this position.
        if (item.size() == 0) {
            viewPager2.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            buildPoints(llPoint, 0);
            return;
        } else {
            buildPoints(llPoint, item.size());
            //默认选中该页第一个礼物 然后再去改
            gifts.put(getItemPosition(item),item.get(0));
        }
        viewPager2.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        tvEmpty.setVisibility(View.GONE);
        viewPager2.requestDisallowInterceptTouchEvent(true);
        // A fresh inner adapter is made on every bind, so selections held by the previous one for
        // this tab are dropped.
        LiveGiftVpAdapter vpAdapter = new LiveGiftVpAdapter(getContext(), item, listener);
        viewPager2.setAdapter(vpAdapter);
        // The previous callback is kept in the pager's tag so it can be unregistered here. Without
        // this, a rebound holder would gather callbacks that still refer to stale adapters and
        // lists.
        Object oldCallback = viewPager2.getTag(R.id.viewpager2);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            viewPager2.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
        }
        ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
            /**
             * 该方法回调时机为ViewPager切换完毕
             * @param position      - 当前位置
             */
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                //ViewPager滑动结束，更新对应页的选中状态并调用外部listener的回调方法
                vpAdapter.setPageSelection(position, 0);
                listener.onGiftChanged(vpAdapter.getSelectedGift(position));
                listener.onPageChanged(position);
                //改变小圆点的状态
                updatePointStates(llPoint, position);
                gifts.put(getItemPosition(item),vpAdapter.getSelectedGift(position));
            }
        };
        viewPager2.registerOnPageChangeCallback(callback);
        viewPager2.setTag(R.id.viewpager2, callback);
        // Overwrites any adapter stored for this tab by an earlier bind.
        vpAdapters.put(getItemPosition(item), vpAdapter);
    }

    public LiveGiftVpAdapter getVpAdapter(int pos) {
        return vpAdapters.get(pos);
    }

    public GiftDto getGift(int pos) {
        return gifts.get(pos);
    }

    public void putGift(int pos,GiftDto giftDto) {
        gifts.put(pos,giftDto);
    }
}
