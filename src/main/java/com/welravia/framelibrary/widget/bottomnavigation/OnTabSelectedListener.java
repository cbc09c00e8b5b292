package com.welravia.framelibrary.widget.bottomnavigation;

/**
 * Told which tab of a BottomNavigationBar the user (or selectTab) picked.
 */
public interface OnTabSelectedListener {

    /**
     * A tab other than the current one became selected.
     */
    void onTabSelected(int position);

    /**
     * The tab that was selected before lost the selection.
     */
    void onTabUnselected(int position);

    /**
     * The tab already selected was picked again.
     */
    void onTabReselected(int position);
}
