package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The column where repeated ("double hit") gift notices of a room stack up.
 */
public class DoubleHitGiftChatView extends LinearLayout {

    public DoubleHitGiftChatView(Context context) {
        this(context, null);
    }

    public DoubleHitGiftChatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
