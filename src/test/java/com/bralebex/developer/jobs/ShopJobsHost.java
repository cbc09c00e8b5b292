package com.bralebex.developer.jobs;

import static org.junit.Assert.assertNotNull;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.bralebex.developer.AppTestCase;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/** What the home, shop and search job tests share: list rows, laid out and tapped. */
abstract class ShopJobsHost extends AppTestCase {

    /** The rows a list's adapter holds (without its load-more row). */
    @SuppressWarnings("unchecked")
    static <T> List<T> data(RecyclerView list) {
        // Throws ClassCastException unless the adapter is a BaseQuickAdapter; T is unchecked, so a
        // wrong T fails only where a row is read.
        return ((BaseQuickAdapter<T, ?>) list.getAdapter()).getData();
    }

    /** The view measured and laid out at a phone's width, as a screen would. */
    static <V extends View> V laidOut(V view) {
        // Exactly 1080 wide and at most 1920 tall, so a view taller than that is cut to the height
        // a phone screen allows.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    /** The view of one row of a list, laid out. */
    static View row(RecyclerView list, int position) {
        // The height is left unspecified so the list lays out every row, not only those a screen
        // holds; otherwise a far position has no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps a row as a finger does, for lists that watch touches (OnItemClickListener). */
    static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        // The row's centre in the list's own coordinates, which are what tapAt is given.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        tapAt(list, x, y);
    }

    /** Clicks a view inside one row of a list. */
    static void clickIn(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }
}
