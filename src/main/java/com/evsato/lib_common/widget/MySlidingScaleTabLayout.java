/*
 * Fills a horizontal row with one TextView per title. Tapping a title sets the pager's page, and
 * the pager's page callback restyles every title so that the shown page's title is 18 sp bold and
 * the others are 14 sp. Child index i always stands for page i, so the titles must be given in
 * page order.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

/**
 * A row of tab titles for a ViewPager2: tapping a title shows its page, and the title of the shown
 * page is drawn larger and bold.
 */
public class MySlidingScaleTabLayout extends LinearLayout {

    private ViewPager2 viewPager;

    public MySlidingScaleTabLayout(Context context) {
        this(context, null);
    }

    public MySlidingScaleTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    /** One title a page, in page order. */
    public void setViewPager(ViewPager2 pager, List<String> titles) {
        viewPager = pager;
        // Old titles are dropped so that child indexes start again at 0 and match page positions.
        removeAllViews();
        for (int i = 0; i < titles.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(titles.get(i));
            tab.setGravity(Gravity.CENTER);
            // These values are raw pixels, not dp, so the gap looks narrower on denser screens.
            tab.setPadding(24, 0, 24, 0);
            // Copied to a final local so that each click lambda keeps its own page index.
            int position = i;
            tab.setOnClickListener(v -> viewPager.setCurrentItem(position));
            addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        // Styles the page that is already shown at once, without waiting for a page change.
        select(pager.getCurrentItem());
    }

    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // The cast holds only while every child comes from setViewPager; any other child added
            // to this layout would fail here.
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == position;
            // A position without a matching child leaves every title unselected.
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 18 : 14);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
