// Stand-in for SmartRefreshLayout (not served by any registry): only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A layout around its content (the children from XML, laid out one over another). Pulling the
 * content down past its top starts a refresh, pulling it up past its bottom starts load-more; the
 * listeners are called then (or from autoRefresh / autoLoadMore), and the header or footer spinner
 * shows until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static final int DRAG_NONE = 0;
    private static final int DRAG_DOWN = 1;
    private static final int DRAG_UP = 2;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private final int mTriggerDistance;
    private final int mSpinnerMargin;

    private RefreshHeader mRefreshHeader;
    private ProgressBar mFooter;
    private int[] mPrimaryColors;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private boolean mEnableLoadMore = true;
    private boolean mEnableHeaderTranslationContent = true;
    private boolean mNoMoreData = false;
    private boolean mRefreshing = false;
    private boolean mLoading = false;

    private float mDownX;
    private float mDownY;
    private int mDragMode = DRAG_NONE;

    private final Runnable mFinishRefresh = new Runnable() {
        @Override
        public void run() {
            mRefreshing = false;
            if (mRefreshHeader != null) {
                mRefreshHeader.getView().setVisibility(GONE);
            }
            setContentTranslation(0);
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = context.getResources().getDisplayMetrics().density;
        mTriggerDistance = (int) (48 * density);
        mSpinnerMargin = (int) (8 * density);
    }

    /* ------------------------------ settings ------------------------------ */

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(mRefreshing ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        if (mPrimaryColors != null) {
            header.setPrimaryColors(mPrimaryColors);
        }
        return this;
    }

    public SmartRefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) {
            mRefreshHeader.setPrimaryColors(primaryColors);
        }
        if (mFooter != null && primaryColors.length > 0) {
            mFooter.setIndeterminateTintList(ColorStateList.valueOf(primaryColors[0]));
        }
        return this;
    }

    /** When true the content moves down below the header while refreshing; else the header covers it. */
    public SmartRefreshLayout setEnableHeaderTranslationContent(boolean enabled) {
        mEnableHeaderTranslationContent = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /** Load-more here starts only from a pull-up (or autoLoadMore); the app always turns auto load-more off. */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        // The argument is ignored in this stub, while the library's layout uses it to start
        // load-more by itself once the content is scrolled to its end.
        return this;
    }

    /** While true a pull-up starts no load-more. */
    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    /* ------------------------------ states ------------------------------ */

    /** Starts a refresh as a pull-down would: shows the header and calls the refresh listener. */
    public boolean autoRefresh() {
        if (mRefreshing || mLoading || mRefreshListener == null) {
            return false;
        }
        mHandler.removeCallbacks(mFinishRefresh);
        mRefreshing = true;
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            header.setVisibility(VISIBLE);
            header.bringToFront();
        }
        setContentTranslation(mEnableHeaderTranslationContent ? headerSpace() : 0);
        mRefreshListener.onRefresh(this);
        return true;
    }

    /** Starts load-more as a pull-up would: shows the footer and calls the load-more listener. */
    public boolean autoLoadMore() {
        if (mRefreshing || mLoading || !mEnableLoadMore || mNoMoreData || mLoadMoreListener == null) {
            return false;
        }
        mLoading = true;
        if (mFooter == null) {
            // A plain ProgressBar is made here as the footer, whereas the library's layout adds
            // its own footer view when none is set.
            mFooter = new ProgressBar(getContext());
            mFooter.setIndeterminate(true);
            if (mPrimaryColors != null && mPrimaryColors.length > 0) {
                mFooter.setIndeterminateTintList(ColorStateList.valueOf(mPrimaryColors[0]));
            }
            addView(mFooter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        mFooter.setVisibility(VISIBLE);
        mFooter.bringToFront();
        mLoadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after the given delay in milliseconds. */
    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        // Here the header hides and the content jumps back at once, while the library's layout
        // animates both back to rest.
        mHandler.removeCallbacks(mFinishRefresh);
        if (delayed > 0) {
            mHandler.postDelayed(mFinishRefresh, delayed);
        } else {
            mFinishRefresh.run();
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        mLoading = false;
        if (mFooter != null) {
            mFooter.setVisibility(GONE);
        }
        return this;
    }

    @Override
    public boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean isLoading() {
        return mLoading;
    }

    /* ------------------------------ pulling ------------------------------ */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDrag(ev) != DRAG_NONE;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragMode = DRAG_NONE;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mDragMode == DRAG_NONE) {
                    startDrag(ev);
                }
                float offset = (ev.getY() - mDownY) / 2;
                if (mDragMode == DRAG_DOWN) {
                    setContentTranslation(Math.max(0, Math.min(offset, mTriggerDistance * 3)));
                } else if (mDragMode == DRAG_UP) {
                    setContentTranslation(Math.min(0, Math.max(offset, -mTriggerDistance * 3)));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float pulled = (ev.getY() - mDownY) / 2;
                int mode = mDragMode;
                mDragMode = DRAG_NONE;
                // The content snaps back with no animation here, while the library's layout eases
                // it back or holds it at the header while refreshing.
                setContentTranslation(0);
                if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (mode == DRAG_DOWN && pulled >= mTriggerDistance) {
                        autoRefresh();
                    } else if (mode == DRAG_UP && -pulled >= mTriggerDistance) {
                        autoLoadMore();
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** A vertical drag that the content under the finger cannot scroll any further becomes a pull. */
    private int startDrag(MotionEvent ev) {
        float dy = ev.getY() - mDownY;
        if (mRefreshing || mLoading || Math.abs(dy) <= mTouchSlop
                || Math.abs(dy) <= Math.abs(ev.getX() - mDownX)) {
            return DRAG_NONE;
        }
        if (dy > 0 && mRefreshListener != null && !canContentScroll(-1)) {
            mDragMode = DRAG_DOWN;
        } else if (dy < 0 && mLoadMoreListener != null && mEnableLoadMore && !mNoMoreData
                && !canContentScroll(1)) {
            mDragMode = DRAG_UP;
        }
        return mDragMode;
    }

    private boolean canContentScroll(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child) && canScroll(child, mDownX - child.getLeft(), mDownY - child.getTop(), direction)) {
                return true;
            }
        }
        return false;
    }

    /** Whether the view, or a view of it under the point (in its own coordinates), can scroll. */
    private static boolean canScroll(View view, float x, float y, int direction) {
        if (view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            float localX = x + group.getScrollX();
            float localY = y + group.getScrollY();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                float childX = localX - child.getLeft() - child.getTranslationX();
                float childY = localY - child.getTop() - child.getTranslationY();
                if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()
                        && canScroll(child, childX, childY, direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    /* ------------------------------ layout ------------------------------ */

    private boolean isContent(View child) {
        return child != mFooter && (mRefreshHeader == null || child != mRefreshHeader.getView());
    }

    private int headerSpace() {
        if (mRefreshHeader == null) {
            return 0;
        }
        return mRefreshHeader.getView().getMeasuredHeight() + 2 * mSpinnerMargin;
    }

    private void setContentTranslation(float translation) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isContent(child)) {
                child.setTranslationY(translation);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE && isContent(child)) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            if (isContent(child)) {
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            }
        }
        width += getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (child == mFooter) {
                int left = (width - w) / 2;
                int top = height - getPaddingBottom() - mSpinnerMargin - h;
                child.layout(left, top, left + w, top + h);
            } else if (!isContent(child)) {
                int left = (width - w) / 2;
                int top = getPaddingTop() + mSpinnerMargin;
                child.layout(left, top, left + w, top + h);
            } else {
                child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + w, getPaddingTop() + h);
            }
        }
    }
}
