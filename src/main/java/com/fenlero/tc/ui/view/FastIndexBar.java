/*
 * Splits the view's height, less padding, into 26 equal cells, draws each letter centred in its
 * cell, and maps a touch's y position to a cell. touchIndex links the two parts: touch handling
 * sets it and redraws, and drawing makes that letter bold. The listener is called only when the
 * cell changes. touchIndex is reset on lift or cancel, so touching the same letter again reports
 * it again.
 */
package com.fenlero.tc.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A–Z letter bar beside the city list. Touching or dragging over it reports the letter
 * under the finger, once each time the letter changes.
 */
public class FastIndexBar extends View {

    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    /**
     * Height of one letter cell. It is 0 until the first layout, and touches before then are
     * ignored.
     */
    private float cellHeight;
    /**
     * Index of the letter last reported, -1 when no finger is on the bar.
     */
    private int touchIndex = -1;
    private OnTouchIndexChangedListner listener;

    public FastIndexBar(Context context) {
        this(context, null);
    }

    public FastIndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FastIndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public void setOnTouchLetterChangeListener(OnTouchIndexChangedListner listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a height of 560 with 10 px of padding at top and bottom gives (560 − 20) / 26 ≈
        // 20.77 px per letter.
        cellHeight = (h - getPaddingTop() - getPaddingBottom()) * 1f / LETTERS.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int i = 0; i < LETTERS.length; i++) {
            String letter = LETTERS[i];
            paint.getTextBounds(letter, 0, letter.length(), bounds);
            float x = (getWidth() - paint.measureText(letter)) / 2f;
            // The baseline sits half a cell plus half the glyph height below the cell's top, which
            // centres the glyph. For a 20 px cell and a 12 px glyph that is 16 px into the cell.
            float y = getPaddingTop() + cellHeight * i + (cellHeight + bounds.height()) / 2f;
            paint.setFakeBoldText(i == touchIndex);
            canvas.drawText(letter, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example with a 20 px cell and 10 px top padding: y = 75 gives (75 − 10) / 20 =
                // 3.25, cast to 3, the letter D. Above the padding the quotient is negative, and a
                // value such as −0.25 truncates to 0. So a touch up to one cell above the first
                // letter still reads A.
                int index = cellHeight > 0 ? (int) ((event.getY() - getPaddingTop()) / cellHeight) : -1;
                // A cell out of range, such as a finger dragged past either end, is ignored and
                // leaves the last letter highlighted.
                if (index >= 0 && index < LETTERS.length && index != touchIndex) {
                    touchIndex = index;
                    if (listener != null) {
                        listener.onLetterChange(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchIndex = -1;
                invalidate();
                break;
        }
        // Returning true for every event keeps the gesture's later moves and its lift coming to
        // this view.
        return true;
    }

    public interface OnTouchIndexChangedListner {
        void onLetterChange(String letter);
    }
}
