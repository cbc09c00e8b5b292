package com.bralebex.developer.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bralebex.developer.R;

/**
 * The placeholder shown in place of a list. States: 0 = loading failed (tap to retry through the
 * view's own click listener), 2 = no data, 3 = content shown (this view is gone). setState puts
 * back the state's default message and icon; setMessage and setIcon after it replace them. The
 * view starts gone, until a state is set. Laid over its list, a shown EmptyView hides the rows
 * beneath it and takes their touches.
 */
public class EmptyView extends LinearLayout {
    private static final int STATE_ERROR = 0;
    private static final int STATE_EMPTY = 2;
    private static final int STATE_CONTENT = 3;

    private final ImageView iconIv;
    private final TextView messageTv;
    /**
     * Starts as 3, so the constructor's setVisibility(GONE) keeps the view hidden.
     */
    private int state = STATE_CONTENT;

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = dp(60);
        setPadding(0, pad, 0, pad);
        setBackgroundColor(getResources().getColor(R.color.main_bg));
        // Without this, taps on a shown EmptyView would fall through to the rows beneath.
        setClickable(true);

        iconIv = new ImageView(context);
        iconIv.setId(android.R.id.icon);
        addView(iconIv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        messageTv = new TextView(context);
        messageTv.setId(android.R.id.message);
        messageTv.setGravity(Gravity.CENTER);
        messageTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        messageTv.setTextColor(getResources().getColor(R.color.main_black_9));
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.topMargin = dp(12);
        addView(messageTv, lp);

        setVisibility(GONE);
    }

    public void setState(int state) {
        // Stored before setVisibility is called below, because the override reads it.
        this.state = state;
        switch (state) {
            case STATE_ERROR:
                // The error state shows no icon until setIcon is called after it.
                iconIv.setVisibility(GONE);
                messageTv.setText("加载失败，点击重试");
                setVisibility(VISIBLE);
                break;
            case STATE_EMPTY:
                iconIv.setImageResource(R.mipmap.search_empty_icon);
                iconIv.setVisibility(VISIBLE);
                messageTv.setText("暂无数据~");
                setVisibility(VISIBLE);
                break;
            // Any value other than 0 and 2 hides the view here. Only 3 keeps it hidden against
            // later setVisibility calls.
            default:
                setVisibility(GONE);
                break;
        }
    }

    /** In state 3 the view stays gone, even when its screen shows it with its list. */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(state == STATE_CONTENT ? GONE : visibility);
    }

    public void setMessage(String message) {
        messageTv.setText(message);
    }

    /**
     * Also makes the icon visible, which undoes the hidden icon of the error state.
     */
    public void setIcon(int resId) {
        iconIv.setImageResource(resId);
        iconIv.setVisibility(VISIBLE);
    }

    /** Sets the background colour (a colour value, not a resource id). */
    public void setBg(int color) {
        setBackgroundColor(color);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
