/*
 * Measures and places its children in one horizontal row inside the padding, each one covering
 * part of the one before it. onMeasure sums the visible widths and keeps the tallest height, and
 * onLayout then walks the children in the same order using the sizes measured there, so layout
 * depends on measure having run first.
 */
package com.evsato.lib_common.widget.roundimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Lays its children in one row, each overlapping the one before it by a third of its width
 * (a stack of avatars).
 */
public class PileLayout extends ViewGroup {

    public PileLayout(Context context) {
        super(context);
    }

    public PileLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PileLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            // Each child after the first adds only w - w/3 in integer maths, so three 90 px
            // children give 90 + 60 + 60 = 210 px.
            width += i == 0 ? w : w - w / 3;
            height = Math.max(height, child.getMeasuredHeight());
        }
        // resolveSize keeps the summed size unless the parent's spec is EXACTLY, or AT_MOST with a
        // smaller limit.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            // All children start at the top padding, so shorter children line up with the top of
            // the tallest.
            child.layout(left, getPaddingTop(), left + w, getPaddingTop() + child.getMeasuredHeight());
            // The next child starts two thirds of the way across this one and covers its last
            // third. ViewGroup draws in child order, so later children appear on top, and with
            // equal widths this matches the total width from onMeasure.
            left += w - w / 3;
        }
    }
}
