package com.evsato.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose text is drawn with an orange outline under its own colour (the gift count of
 * the gift banner row).
 */
public class OrangeStrokeTextView extends AppCompatTextView {

    private static final int STROKE_COLOR = 0xFFFF8A00;

    public OrangeStrokeTextView(Context context) {
        super(context);
    }

    public OrangeStrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OrangeStrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        if (layout != null) {
            // the outline first, line by line where the text goes, then the text in its colour over it
            TextPaint stroke = new TextPaint(getPaint());
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(getTextSize() / 8f);
            stroke.setColor(STROKE_COLOR);
            CharSequence text = layout.getText();
            canvas.save();
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop());
            for (int i = 0; i < layout.getLineCount(); i++) {
                canvas.drawText(text, layout.getLineStart(i), layout.getLineEnd(i), layout.getLineLeft(i),
                        layout.getLineBaseline(i), stroke);
            }
            canvas.restore();
        }
        super.onDraw(canvas);
    }
}
