/*
 * Rebuilds one label per tag through the overridable createTag, and places them left to right with
 * one shared gap between tags and between rows. onMeasure and onLayout apply the same wrap rule: a
 * tag starts a new row when it is not first on its row and would run past the inner width. Keeping
 * the two passes identical is what makes the measured height match the positions laid out. In
 * single-line mode measuring stops at the first wrap and layout gives every later tag an empty
 * box.
 */
package com.bralebex.developer.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralebex.developer.R;

import java.util.List;

/**
 * Tag labels laid out left to right, wrapping onto new rows. In single-line mode only the first
 * row is shown; the rest stay hidden until single-line mode is turned off.
 */
public class TagView extends ViewGroup {
    /**
     * Read by both passes; changing it needs a new layout, which singleLine does itself.
     */
    private boolean singleLine;

    public TagView(Context context) {
        this(context, null);
    }

    public TagView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTags(List<String> tags) {
        // Old labels are dropped first, so a null or empty list leaves the view with no children
        // and a height of just its padding.
        removeAllViews();
        if (tags != null) {
            for (int i = 0; i < tags.size(); i++) {
                addView(createTag(tags.get(i), i));
            }
        }
        requestLayout();
    }

    public void singleLine(boolean singleLine) {
        this.singleLine = singleLine;
        requestLayout();
    }

    public boolean getSingleLine() {
        return singleLine;
    }

    /** Builds the label for the tag at index. */
    protected TextView createTag(String text, int index) {
        // index is unused here; it lets an overriding createTag style tags by position.
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setSingleLine(true);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        tv.setTextColor(getResources().getColor(R.color.main_color));
        tv.setPadding(dp(5), dp(1), dp(5), dp(1));
        GradientDrawable bg = new GradientDrawable();
        bg.setCornerRadius(dp(2));
        // The stroke width is one raw pixel, not 1dp.
        bg.setStroke(1, getResources().getColor(R.color.main_color));
        tv.setBackground(bg);
        return tv;
    }

    protected int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected int spacing() {
        // The same gap separates tags in a row and rows from each other.
        return dp(6);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // An unspecified width sets no limit, so every tag lands on one row; padding is taken off
        // only when a real width is given.
        int maxWidth = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int gap = spacing();
        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int usedWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Math.max guards a negative width when padding exceeds the size; a tag wider than the
            // row is measured no wider than the row.
            child.measure(MeasureSpec.makeMeasureSpec(Math.max(maxWidth, 0), MeasureSpec.AT_MOST),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int w = child.getMeasuredWidth();
            // x > 0 means a tag alone on its row never wraps, even when too wide: with 300px inner
            // width, an 18px gap and tags of 120px, the first two fit (x reaches 276) and the
            // third, at 276 + 120 = 396, wraps.
            if (x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    break;
                }
                height += rowHeight + gap;
                x = 0;
                rowHeight = 0;
            }
            // x carries a trailing gap after each tag, which usedWidth removes.
            x += w + gap;
            usedWidth = Math.max(usedWidth, x - gap);
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rowHeight;
        // An exact width is kept as given; otherwise the view shrinks to its widest row plus
        // padding.
        int width = widthMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(widthMeasureSpec)
                : resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        setMeasuredDimension(width, resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The wrap limit comes from the final bounds, which match the measured width when the
        // parent honoured it.
        int maxWidth = r - l - getPaddingLeft() - getPaddingRight();
        int gap = spacing();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // Once a tag has overflowed in single-line mode, hidden stays true, so every later tag
            // is hidden too, even a short one that would fit.
            if (!hidden && x > 0 && x + w > maxWidth) {
                if (singleLine) {
                    hidden = true;
                } else {
                    y += rowHeight + gap;
                    x = 0;
                    rowHeight = 0;
                }
            }
            if (hidden) {
                // Tags past the first row take no space while the view shows one line.
                child.layout(0, 0, 0, 0);
                continue;
            }
            // Rows start at the top padding and tags are shifted by the left padding; right and
            // bottom padding only enter through the measured size.
            child.layout(getPaddingLeft() + x, y, getPaddingLeft() + x + w, y + h);
            x += w + gap;
            rowHeight = Math.max(rowHeight, h);
        }
    }
}
