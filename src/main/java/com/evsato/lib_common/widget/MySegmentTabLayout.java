/*
 * A SegmentTabLayout whose three constructors pass straight to the library's, adding no behaviour,
 * so layouts and code can name this class in place of the library one.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.flyco.tablayout.SegmentTabLayout;

/**
 * The segmented tab switch of the gift panels.
 */
public class MySegmentTabLayout extends SegmentTabLayout {

    public MySegmentTabLayout(Context context) {
        super(context);
    }

    public MySegmentTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MySegmentTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
