/*
 * Pads only the first and last items with half of the screen width left over after 100 dp, giving
 * a gallery-style layout. The padding is applied as left and right layout margins on the child
 * view, not through outRect. The margin size is worked out once and then reused.
 */
package com.evsato.mine.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

/**
 * item之间设置间隙，达到画廊效果
 */
public class GalleryItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Half-width margin in dp, computed on the first getItemOffsets call; 0 means it has not been
     * computed yet.
     */
    private int edgeMargin;

    //左右间隙
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if(edgeMargin == 0){
            // Example on a 1080 px wide screen at density 3: 1080 - 300 = 780 px, which is 260 dp,
            // halved to 130 dp; dp2px below turns that into 390 px for the end items.
            edgeMargin = GalleryItemDecoration.getScreenWidth() - SizeUtils.dp2px(100);
            edgeMargin = SizeUtils.px2dp(edgeMargin) / 2;
        }

        int position = parent.getChildAdapterPosition(view);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Only position 0 gets a left margin and only the last adapter position a right margin,
        // and with a single item both apply. Every other item is set to 0 so a recycled view does
        // not keep an end margin.
        int leftMargin = position == 0 ? SizeUtils.dp2px(edgeMargin) : SizeUtils.dp2px(0);
        int rightMargin = position == (itemCount - 1) ? SizeUtils.dp2px(edgeMargin) : SizeUtils.dp2px(0);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.setMargins(leftMargin, 0, rightMargin, 0);
        view.setLayoutParams(layoutParams);
        // outRect is left to the base class, so spacing comes only from the margins set above.
        super.getItemOffsets(outRect, view, parent, state);
    }

    //对屏幕宽度的获取
    public static int getScreenWidth(){

        return ScreenUtils.getScreenWidth();
    }
}
