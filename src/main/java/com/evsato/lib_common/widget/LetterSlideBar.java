/*
 * Splits the padded height into one equal cell per letter and maps a touch's y position to a cell
 * index. Touch down and move report a letter only when the index changes. Up or cancel reports the
 * held letter again with finished true and clears the highlight. The letters start as the resource
 * array, and setLetters replaces them and clears the selection.
 */
package com.evsato.lib_common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.evsato.lib_common.R;

/**
 * The index bar at the side of a sorted list: its letters (R.array.letter_list) stand one under
 * the other; touching or sliding over one tells the listener that letter, and lifting the finger
 * tells it once more as finished.
 */
public class LetterSlideBar extends View {

    /** Told the letter under the finger; finished is true when the finger is lifted. */
    public interface LetterChangeListener {
        void onLetterChanged(String letter, boolean finished);
    }

    /**
     * cellHeight reads this array's length, so setLetters must be given a non-null array; an empty
     * one gives zero-height cells, and then touches are ignored.
     */
    private String[] letters;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    /**
     * -1 means no letter is held. onDraw highlights only this index, and up or cancel sends the
     * finished call only when it is 0 or more.
     */
    private int selectedIndex = -1;
    private LetterChangeListener listener;

    public LetterSlideBar(Context context) {
        this(context, null);
    }

    public LetterSlideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterSlideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        letters = context.getResources().getStringArray(R.array.letter_list);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
    }

    public void setOnLetterTouchListener(LetterChangeListener listener) {
        this.listener = listener;
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        selectedIndex = -1;
        invalidate();
    }

    private float cellHeight() {
        // Example: height 280 with top and bottom padding of 10 and 26 letters gives 260 / 26 = 10
        // px per cell; no letters gives 0 instead of dividing by zero.
        return letters.length == 0 ? 0 : (float) (getHeight() - getPaddingTop() - getPaddingBottom()) / letters.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cell = cellHeight();
        float x = getWidth() / 2f;
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Ascent is negative, so subtracting half of ascent plus descent centres the glyphs in the
        // cell; with ascent -11, descent 3 and a cell of 10, the baseline is 5 + 4 = 9.
        float baseline = cell / 2f - (metrics.ascent + metrics.descent) / 2f;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == selectedIndex ? selectedColor : normalColor);
            canvas.drawText(letters[i], x, getPaddingTop() + cell * i + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float cell = cellHeight();
        // With no letters or no height there is no cell to hit, so the touch is left unconsumed.
        if (cell <= 0) {
            return false;
        }
        // Example: y 47, top padding 10 and cell 10 give index 3.
        int index = (int) ((event.getY() - getPaddingTop()) / cell);
        // Clamping keeps a slide above the first cell or below the last one on the edge letter
        // instead of indexing out of the array.
        index = Math.max(0, Math.min(letters.length - 1, index));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Moves inside the same cell don't repeat the callback.
                if (index != selectedIndex) {
                    selectedIndex = index;
                    invalidate();
                    if (listener != null) {
                        listener.onLetterChanged(letters[index], false);
                    }
                }
                // Consuming the down event keeps the following move and up events coming to this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The finished call repeats the last letter reported; if nothing was selected, no
                // call is made.
                if (listener != null && selectedIndex >= 0) {
                    listener.onLetterChanged(letters[selectedIndex], true);
                }
                selectedIndex = -1;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
