/*
 * Draws a row of flat bars for a banner, one per page, with the bar at the current position in the
 * selected color and the rest in the normal color. onMeasure sizes the view to fit exactly the
 * bars that onDraw lays out, using the same width, spacing and height fields, so the two methods
 * must change together.
 */
package com.evsato.party.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.indicator.BaseIndicator;

/**
 * Description:自定义指示器
 */
public class MyRectangleIndicator extends BaseIndicator {

    //默认矩形宽度
    private final int normalWidth = SizeUtils.dp2px(10);
    //选中时矩形宽度
    private final int selectedWidth = normalWidth;
    //高度
    private final int indicatorHeight = SizeUtils.dp2px(2);
    //圆角
    private final int cornerRadius = SizeUtils.dp2px(0);
    //间距
    private final int spacing = SizeUtils.dp2px(3);
    //绘制用的矩形
    RectF rectF = new RectF();

    public MyRectangleIndicator(Context context) {
        this(context, null);
    }

    public MyRectangleIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyRectangleIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int count = config.getIndicatorSize();
        // With zero or one page nothing is drawn, so a single banner shows no indicator.
        if (count <= 1) return;
        float left = 0;
        //绘制矩形，从左到右
        for (int i = 0; i < count; i++) {
            mPaint.setColor(config.getCurrentPosition() == i ? config.getSelectedColor() : config.getNormalColor());

            int width = config.getCurrentPosition() == i ? selectedWidth : normalWidth;
            rectF.set(left, 0, left + width, indicatorHeight);
            // Each bar starts after the previous bar plus the spacing: three 10dp bars with 3dp
            // spacing span 0–10, 13–23 and 26–36dp.
            left += width + spacing;
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, mPaint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int count = config.getIndicatorSize();
        if (count <= 1) return;
        //计算宽度：总的间隔宽度+其余正常宽度+当前选中宽度
        int measuredWidth = spacing * (count - 1) + normalWidth * (count - 1) + selectedWidth;
        // For three pages this is 3*2 + 10*2 + 10 = 36dp, the same right edge that onDraw reaches;
        // with one page or none, the size from super.onMeasure is kept.
        setMeasuredDimension(measuredWidth, indicatorHeight);
    }
}
