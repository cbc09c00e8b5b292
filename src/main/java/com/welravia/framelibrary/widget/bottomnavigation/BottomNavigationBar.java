/*
 * Lays out a vertical LinearLayout holding a top line and a horizontal row of equal-width tabs,
 * each an icon over a title. addItem and the setters only record settings, and nothing appears
 * until initialise() rebuilds every view from them. The icon and title views sit in lists that
 * match mItems index for index. showState paints one position from its item's active or inactive
 * icon and colour. mSelectedPosition, -1 when no tab is selected, is shared by initialise and
 * selectTab and decides which listener calls fire.
 */
package com.welravia.framelibrary.widget.bottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A bar of equal-width tabs, each an icon over a title, built by initialise() from the items added.
 * A thin line may run along its top. Tapping a tab, or selectTab, selects it and tells the
 * listener: onTabSelected for the new tab then onTabUnselected for the old one, or onTabReselected
 * when the tab was already selected.
 */
public class BottomNavigationBar extends LinearLayout {

    /**
     * Default tab height in dp, turned into pixels by dp() when initialise runs.
     */
    private static final int DEFAULT_MENU_HEIGHT = 56;
    private static final int LINE_COLOR = Color.parseColor("#E5E5E5");

    private final List<BottomNavigationItem> mItems = new ArrayList<>();
    /**
     * Index-aligned with mItems and filled only by initialise, so items added afterwards have no
     * views until the next initialise.
     */
    private final List<ImageView> mIconViews = new ArrayList<>();
    private final List<TextView> mTitleViews = new ArrayList<>();
    private OnTabSelectedListener mListener;
    /**
     * A value outside the items' range leaves no tab selected after initialise.
     */
    private int mFirstSelectedPosition = 0;
    private int mSelectedPosition = -1;
    private int mMenuHeight = DEFAULT_MENU_HEIGHT;
    private boolean mLineVisible;

    public BottomNavigationBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public BottomNavigationBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    public BottomNavigationBar addItem(BottomNavigationItem item) {
        mItems.add(item);
        return this;
    }

    /**
     * The tab selected when the bar is initialised.
     */
    public BottomNavigationBar setFirstSelectedPosition(int position) {
        mFirstSelectedPosition = position;
        return this;
    }

    /**
     * Shows or hides the line along the top of the bar.
     */
    public BottomNavigationBar setViewLineVisible(boolean visible) {
        mLineVisible = visible;
        return this;
    }

    /**
     * The height of the tabs, in dp.
     */
    public BottomNavigationBar setMenuHeight(int menuHeight) {
        mMenuHeight = menuHeight;
        return this;
    }

    public BottomNavigationBar setTabSelectedListener(OnTabSelectedListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Builds the tabs from the items and selects the first position, without telling the listener.
     */
    public void initialise() {
        // Clearing first lets initialise run again without stacking a second line and row, or
        // keeping stale views in the lists.
        removeAllViews();
        mIconViews.clear();
        mTitleViews.clear();
        mSelectedPosition = -1;

        View line = new View(getContext());
        line.setBackgroundColor(LINE_COLOR);
        line.setVisibility(mLineVisible ? VISIBLE : GONE);
        // Keeps the line at least 1px: at density 1, 0.5dp truncates to 0 and becomes 1; at
        // density 3, 1.5 truncates to 1.
        addView(line, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dp(0.5f))));

        LinearLayout tabs = new LinearLayout(getContext());
        tabs.setOrientation(HORIZONTAL);
        tabs.setBackgroundColor(Color.WHITE);
        addView(tabs, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(mMenuHeight)));

        for (int i = 0; i < mItems.size(); i++) {
            BottomNavigationItem item = mItems.get(i);
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            // Taps go through selectTab, so they follow the same listener rules as selection made
            // from code.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });

            ImageView icon = new ImageView(getContext());
            icon.setScaleType(ImageView.ScaleType.FIT_CENTER);
            int iconSize = dp(item.getIconWidth());
            tab.addView(icon, new LayoutParams(iconSize, iconSize));

            TextView title = new TextView(getContext());
            title.setText(item.getTitle());
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            titleParams.topMargin = dp(2);
            tab.addView(title, titleParams);

            // Width 0 with weight 1 shares the row equally; for example, four tabs across 1080px
            // get 270px each.
            tabs.addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
            mIconViews.add(icon);
            mTitleViews.add(title);
            // Each tab starts inactive; this must follow the list adds because showState reads the
            // views by position.
            showState(i, false);
        }

        // The first selection is painted and recorded directly, so no listener call fires for it.
        if (mFirstSelectedPosition >= 0 && mFirstSelectedPosition < mItems.size()) {
            showState(mFirstSelectedPosition, true);
            mSelectedPosition = mFirstSelectedPosition;
        }
    }

    /**
     * Selects the tab at position as a tap on it would, telling the listener.
     */
    public void selectTab(int position) {
        // Bounded by the views, not the items, so before initialise every position is ignored.
        if (position < 0 || position >= mIconViews.size()) {
            return;
        }
        int oldPosition = mSelectedPosition;
        if (position == oldPosition) {
            if (mListener != null) {
                mListener.onTabReselected(position);
            }
            return;
        }
        if (oldPosition != -1) {
            showState(oldPosition, false);
        }
        showState(position, true);
        mSelectedPosition = position;
        // Selected comes before unselected: going from tab 0 to tab 2 calls onTabSelected(2), then
        // onTabUnselected(0); with no earlier selection only onTabSelected fires.
        if (mListener != null) {
            mListener.onTabSelected(position);
            if (oldPosition != -1) {
                mListener.onTabUnselected(oldPosition);
            }
        }
    }

    private void showState(int position, boolean active) {
        BottomNavigationItem item = mItems.get(position);
        mIconViews.get(position).setImageDrawable(item.getIcon(active));
        mTitleViews.get(position).setTextColor(item.getLabelColor(active));
    }

    /**
     * Truncates toward zero: 2dp at density 2.75 is 5.5, which gives 5px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
