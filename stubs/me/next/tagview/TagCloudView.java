// Stand-in for TagCloudView (not served by any registry): only the members this app calls.
package me.next.tagview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

/**
 * Tags as labels laid out left to right in rows that wrap, or in one row (the tags that do not fit
 * are left out) when singleLine is on. Child i is the label of tag i; a tap reports its position.
 */
public class TagCloudView extends ViewGroup {
    private final int mSpacing;
    private boolean mSingleLine = false;
    private OnTagClickListener mOnTagClickListener;

    public TagCloudView(Context context) {
        this(context, null);
    }

    public TagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub ignores attrs, so spacing is fixed at 8dp and each tag's size, colours and
        // rounded background are set in code; the library's view takes its tag look, spacing and
        // single-line mode from XML attributes.
        super(context, attrs, defStyleAttr);
        mSpacing = dp(8);
    }

    public void setTags(List<String> tags) {
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            TextView tag = new TextView(getContext());
            tag.setText(tags.get(i));
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tag.setTextColor(0xFF666666);
            tag.setSingleLine(true);
            tag.setPadding(dp(10), dp(4), dp(10), dp(4));
            GradientDrawable background = new GradientDrawable();
            background.setCornerRadius(dp(12));
            background.setColor(0xFFF6F6F6);
            background.setStroke(1, 0xFFDDDDDD);
            tag.setBackground(background);
            final int position = i;
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnTagClickListener != null) {
                        mOnTagClickListener.onTagClick(position);
                    }
                }
            });
            addView(tag, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    public void singleLine(boolean singleLine) {
        mSingleLine = singleLine;
        requestLayout();
    }

    public boolean getSingleLine() {
        return mSingleLine;
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int available = widthMode == MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int childWidthSpec = MeasureSpec.makeMeasureSpec(Math.max(0, available),
                widthMode == MeasureSpec.UNSPECIFIED ? MeasureSpec.UNSPECIFIED : MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

        int x = 0;
        int rowHeight = 0;
        int height = 0;
        int width = 0;
        int rows = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            child.measure(childWidthSpec, childHeightSpec);
            if (x > 0 && x + child.getMeasuredWidth() > available) {
                if (mSingleLine) {
                    break;
                }
                height += rowHeight + mSpacing;
                x = 0;
                rowHeight = 0;
            }
            if (x == 0) {
                rows++;
            }
            x += child.getMeasuredWidth();
            width = Math.max(width, x);
            x += mSpacing;
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        height += rows > 0 ? rowHeight : 0;
        setMeasuredDimension(
                resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int available = r - l - getPaddingLeft() - getPaddingRight();
        int x = 0;
        int y = getPaddingTop();
        int rowHeight = 0;
        boolean hidden = false;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (!hidden && x > 0 && x + w > available) {
                if (mSingleLine) {
                    hidden = true;
                } else {
                    y += rowHeight + mSpacing;
                    x = 0;
                    rowHeight = 0;
                }
            }
            if (hidden) {
                child.layout(0, 0, 0, 0);
                continue;
            }
            int left = getPaddingLeft() + x;
            child.layout(left, y, left + w, y + h);
            x += w + mSpacing;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    public interface OnTagClickListener {
        void onTagClick(int position);
    }
}
