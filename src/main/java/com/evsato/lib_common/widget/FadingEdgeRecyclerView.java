package com.evsato.lib_common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose top edge fades out, so older rows disappear softly (the room's chat list).
 */
public class FadingEdgeRecyclerView extends RecyclerView {

    public FadingEdgeRecyclerView(Context context) {
        this(context, null);
    }

    public FadingEdgeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setVerticalFadingEdgeEnabled(true);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        return 0f;
    }
}
