/*
 * Shows each list of gifts as one row with its own ViewPager2 of gift pages, a row of page dots
 * and an empty state. convert builds a GiftVpAdapter for the list and sets one dot per page of
 * eight gifts. It also registers a page callback that resets the new page's selection to its first
 * gift, reports that gift and the page index to the listener, and moves the dot. Two sparse
 * arrays, keyed by the list's position in this adapter, keep each list's page adapter and last
 * selected gift for callers of getGiftAdapter and getGift.
 */
package com.evsato.lib_common.adapter;

import android.util.SparseArray;
import android.view.View;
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

public class GiftChildVpAdapter extends BaseQuickAdapter<List<GiftDto>, BaseViewHolder> {
    private final GiftSelectListener listener;
    /**
     * Maps a row position to the most recently selected gift in that row; it can hold null when
     * the selected page's grid was not yet built.
     */
    private final SparseArray giftsByPosition = new SparseArray();
    /**
     * Maps a row position to the GiftVpAdapter built in the last convert of that row.
     */
    private final SparseArray adaptersByPosition = new SparseArray();

    public GiftChildVpAdapter(GiftSelectListener listener) {
        super(R.layout.item_child_giftvp);
        this.listener = listener;
    }

    private void updatePointSelection(LinearLayout llPoint, int position) {
        // A position with no matching dot leaves every dot as it is.
        if (llPoint.getChildCount() <= position) {
            return;
        }

        for (int i = 0; i < llPoint.getChildCount(); ++i) {
            View child = llPoint.getChildAt(i);
            // The dot for the current page is disabled and every other dot enabled, so the
            // selector background can tell them apart by their enabled state.
            child.setEnabled(i != position);
        }

    }

    private void buildPoints(LinearLayout llPoint, int giftCount) {
        llPoint.removeAllViews();
        if (giftCount == 0) {
            return;
        }

        // Rounds up to whole pages of eight: 19 gifts give 2 full pages plus 3 left over, so 3
        // dots, while 16 gifts give exactly 2.
        int mod = giftCount % 8;
        int pointCount = giftCount / 8;
        if (mod != 0) {
            ++pointCount;
        }

        for (int i = 0; i < pointCount; ++i) {
            ImageView point = new ImageView(Utils.getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lp.rightMargin = SizeUtils.dp2px(5.0F);
            lp.leftMargin = SizeUtils.dp2px(5.0F);
            point.setLayoutParams(lp);
            point.setBackgroundResource(R.drawable.selector_gift_point_bg);
            llPoint.addView(point);
        }

    }

    protected void convert(BaseViewHolder helper, List<GiftDto> item) {

        ViewPager2 viewPager = (ViewPager2) helper.getView(R.id.viewpager2);
        ImageView ivEmpty = (ImageView) helper.getView(R.id.iv_empty);
        TextView tvEmpty = (TextView) helper.getView(R.id.tv_empty);
        LinearLayout llPoint = (LinearLayout) helper.getView(R.id.ll_point);
        // Holders are reused for other rows, so the callback registered for the previous list is
        // taken from the tag and removed; otherwise swiping would still report that list's gifts.
        Object oldCallback = viewPager.getTag(R.id.viewpager2);
        if (oldCallback instanceof ViewPager2.OnPageChangeCallback) {
            viewPager.unregisterOnPageChangeCallback((ViewPager2.OnPageChangeCallback) oldCallback);
            viewPager.setTag(R.id.viewpager2, null);
        }
        if (item.size() == 0) {
            viewPager.setVisibility(View.GONE);
            ivEmpty.setVisibility(View.VISIBLE);
            tvEmpty.setVisibility(View.VISIBLE);
            this.buildPoints(llPoint, 0);
        } else {
            this.buildPoints(llPoint, item.size());
            // Until a page is swiped, the row's remembered gift is the first gift of the list.
            this.giftsByPosition.put(this.getItemPosition(item), item.get(0));
            viewPager.setVisibility(View.VISIBLE);
            ivEmpty.setVisibility(View.GONE);
            tvEmpty.setVisibility(View.GONE);
            viewPager.requestDisallowInterceptTouchEvent(true);
            GiftVpAdapter adapter = new GiftVpAdapter(this.getContext(), item, this.listener);
            viewPager.setAdapter(adapter);
            ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    // Resets the newly shown page to its first gift before the selection is read.
                    adapter.selectGift(position, 0);
                    // getSelectedGift returns null for a page whose grid adapter has not been
                    // bound yet, and in that case the listener receives null.
                    listener.onGiftSelected(adapter.getSelectedGift(position));
                    listener.onPageChanged(position);
                    updatePointSelection(llPoint, position);
                    giftsByPosition.put(getItemPosition(item), adapter.getSelectedGift(position));
                }
            };
            viewPager.registerOnPageChangeCallback(callback);
            // Stored on the view so that the next convert of this holder can unregister it.
            viewPager.setTag(R.id.viewpager2, callback);
            this.adaptersByPosition.put(this.getItemPosition(item), adapter);
        }

    }

    public GiftVpAdapter getGiftAdapter(int position) {
        return (GiftVpAdapter) this.adaptersByPosition.get(position);
    }

    public GiftDto getGift(int position) {
        return (GiftDto) this.giftsByPosition.get(position);
    }

    public void putGift(int position, GiftDto gift) {
        this.giftsByPosition.put(position, gift);
    }
}
