/*
 * Draws the 26 letters in equal vertical slots and maps a touch back to a slot with the same
 * proportion, so drawing and hit-testing agree at any height. The field choose is written by
 * onTouchEvent and read by onDraw; it holds the highlighted index, or -1 for none. The listener
 * fires only when the touched slot changes and lies inside the range, so holding a finger still on
 * one letter reports it once.
 */
package com.bralebex.developer.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.bralebex.developer.R;

/**
 * The A-Z index beside the city list. Letters are drawn top to bottom in equal slots; touching or
 * dragging over a letter reports it to the OnTouchingLetterChangedListener (once per letter
 * reached), and the touched letter is highlighted until the finger lifts.
 */
public class LetterListView extends View {

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    /**
     * A letter's array index is also its slot from the top.
     */
    private static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L",
            "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener listener;
    /**
     * -1 means nothing is highlighted; onTouchEvent resets it to -1 on lift or cancel.
     */
    private int choose = -1;

    public LetterListView(Context context) {
        this(context, null);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LetterListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        // Wanted height gives each letter one and a half text heights: at 36px text, 26 × 36 × 1.5
        // = 1404px; resolveSize still lets an exact or smaller parent size win.
        int minHeight = (int) (LETTERS.length * paint.getTextSize() * 1.5f);
        setMeasuredDimension(resolveSize(minWidth, widthMeasureSpec), resolveSize(minHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Slots follow the actual height, not the wanted one, so a shorter view packs the letters
        // closer.
        float slot = getHeight() / (float) LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(getResources().getColor(i == choose ? R.color.main_color : R.color.main_black_3));
            // ascent is negative, so subtracting half of descent plus ascent moves the baseline
            // down to centre the glyph: with a 50px slot, letter 0 is centred at y = 25.
            float y = slot * i + slot / 2 - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Y over height times 26, truncated: on a 1300px view a touch at y = 130 gives 2.6, so
        // index 2, "C"; a touch slightly above the top gives a small negative fraction that
        // truncates to 0, while one below the bottom gives 26 or more and is dropped by the range
        // check.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (listener != null) {
                        listener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                // Returning true for every action keeps the gesture here, so later moves and the
                // lift still arrive.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                choose = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }
}
