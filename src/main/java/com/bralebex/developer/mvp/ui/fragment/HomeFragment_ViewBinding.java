/*
 * Connects a HomeFragment to the views of its root layout: each required view is found by id, cast
 * to the field's declared type and stored on the fragment. Thirteen views also get a debouncing
 * click listener that forwards the clicked view to the fragment's single onClick. The constructor
 * runs on the UI thread and stops with an exception at the first missing id or wrong type, so the
 * fields after it stay unset. unbind clears everything exactly once and detaches each listener
 * through the view references kept in this class.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.ObservableScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value here is how a second unbind is detected.
     */
    private HomeFragment target;
    /**
     * One field per clickable view, kept only so unbind can remove its listener; each matches a
     * fragment field except lookAllTvView.
     */
    private View locationTvView;
    private View searchViewView;
    private View tabAAViewView;
    private View tabBBViewView;
    private View tabCCTvView;
    private View tabDDTvView;
    private View locationViewView;
    private View tabAViewView;
    private View tabBViewView;
    private View tabCTvView;
    private View tabDTvView;
    private View shopCarIvView;
    private View lookAllTvView;

    @UiThread
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        // source is the root view searched for every id below; all of them must be present in it.
        this.target = target;

        View view;

        // findRequiredViewAsType does the lookup and the cast in one step; it is used for views
        // that need no listener, so no local reference is kept.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);


        target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);

        // For clickable views the lookup is split so the same View object can be cast into the
        // fragment field, remembered in locationTvView and given the listener.
        view = Utils.findRequiredView(source, R.id.locationTv, "field 'locationTv' and method 'onClick'");
        target.locationTv = Utils.castView(view, R.id.locationTv, "field 'locationTv'", TextView.class);
        locationTvView = view;
        // Each listener is a new anonymous object calling target.onClick with the clicked view;
        // target is the constructor's final parameter, so the listener keeps the fragment
        // reachable until unbind sets the listener to null.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // searchView is cast to LinearLayout; the declared type must match the layout element or
        // castView throws an IllegalStateException.
        view = Utils.findRequiredView(source, R.id.searchView, "field 'searchView' and method 'onClick'");
        target.searchView = Utils.castView(view, R.id.searchView, "field 'searchView'", LinearLayout.class);
        searchViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // homeBanner and viewPager are bound without listeners; this class sets no adapter or data
        // on them.
        target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);

        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);

        // Only tabAAView, not tabAATv or tabAAIv, gets a listener here.
        target.tabAATv = Utils.findRequiredViewAsType(source, R.id.tabAATv, "field 'tabAATv'", TextView.class);

        target.tabAAIv = Utils.findRequiredViewAsType(source, R.id.tabAAIv, "field 'tabAAIv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tabAAView, "field 'tabAAView' and method 'onClick'");
        target.tabAAView = Utils.castView(view, R.id.tabAAView, "field 'tabAAView'", LinearLayout.class);
        tabAAViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tabBBTv = Utils.findRequiredViewAsType(source, R.id.tabBBTv, "field 'tabBBTv'", TextView.class);

        target.tabBBIv = Utils.findRequiredViewAsType(source, R.id.tabBBIv, "field 'tabBBIv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tabBBView, "field 'tabBBView' and method 'onClick'");
        target.tabBBView = Utils.castView(view, R.id.tabBBView, "field 'tabBBView'", LinearLayout.class);
        tabBBViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Unlike the AA and BB entries, tabCCTv and tabDDTv are the TextViews themselves receiving
        // clicks.
        view = Utils.findRequiredView(source, R.id.tabCCTv, "field 'tabCCTv' and method 'onClick'");
        target.tabCCTv = Utils.castView(view, R.id.tabCCTv, "field 'tabCCTv'", TextView.class);
        tabCCTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tabDDTv, "field 'tabDDTv' and method 'onClick'");
        target.tabDDTv = Utils.castView(view, R.id.tabDDTv, "field 'tabDDTv'", TextView.class);
        tabDDTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // Bound as ObservableScrollView, so a layout element of another class makes castView throw
        // instead of binding.
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'",
                ObservableScrollView.class);

        target.topBView = Utils.findRequiredViewAsType(source, R.id.topBView, "field 'topBView'", LinearLayout.class);

        // locationView and the single-letter tab entries repeat the pattern of locationTv and the
        // double-letter entries above, each with its own id and its own kept reference.
        view = Utils.findRequiredView(source, R.id.locationView, "field 'locationView' and method 'onClick'");
        target.locationView = Utils.castView(view, R.id.locationView, "field 'locationView'", LinearLayout.class);
        locationViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tabATv = Utils.findRequiredViewAsType(source, R.id.tabATv, "field 'tabATv'", TextView.class);

        target.tabAIv = Utils.findRequiredViewAsType(source, R.id.tabAIv, "field 'tabAIv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tabAView, "field 'tabAView' and method 'onClick'");
        target.tabAView = Utils.castView(view, R.id.tabAView, "field 'tabAView'", LinearLayout.class);
        tabAViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tabBTv = Utils.findRequiredViewAsType(source, R.id.tabBTv, "field 'tabBTv'", TextView.class);

        target.tabBIv = Utils.findRequiredViewAsType(source, R.id.tabBIv, "field 'tabBIv'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.tabBView, "field 'tabBView' and method 'onClick'");
        target.tabBView = Utils.castView(view, R.id.tabBView, "field 'tabBView'", LinearLayout.class);
        tabBViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tabCTv, "field 'tabCTv' and method 'onClick'");
        target.tabCTv = Utils.castView(view, R.id.tabCTv, "field 'tabCTv'", TextView.class);
        tabCTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tabDTv, "field 'tabDTv' and method 'onClick'");
        target.tabDTv = Utils.castView(view, R.id.tabDTv, "field 'tabDTv'", TextView.class);
        tabDTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.tagView = Utils.findRequiredViewAsType(source, R.id.tagView, "field 'tagView'", LinearLayout.class);

        // Within each clickable block the order matters: the view must be found before castView
        // and the listener can use it.
        view = Utils.findRequiredView(source, R.id.shopCarIv, "field 'shopCarIv' and method 'onClick'");
        target.shopCarIv = Utils.castView(view, R.id.shopCarIv, "field 'shopCarIv'", ImageView.class);
        shopCarIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        // limitView, the RecyclerViews and the three time TextViews are plain bindings; nothing in
        // this class fills them.
        target.limitView = Utils.findRequiredViewAsType(source, R.id.limitView, "field 'limitView'", LinearLayout.class);

        target.aRecyclerView = Utils.findRequiredViewAsType(source, R.id.aRecyclerView, "field 'aRecyclerView'", RecyclerView.class);

        target.hourTv = Utils.findRequiredViewAsType(source, R.id.hourTv, "field 'hourTv'", TextView.class);

        target.minuteTv = Utils.findRequiredViewAsType(source, R.id.minuteTv, "field 'minuteTv'", TextView.class);

        target.secondTv = Utils.findRequiredViewAsType(source, R.id.secondTv, "field 'secondTv'", TextView.class);

        target.fSerivceView = Utils.findRequiredViewAsType(source, R.id.fSerivceView, "field 'fSerivceView'", RecyclerView.class);

        target.bRecyclerView = Utils.findRequiredViewAsType(source, R.id.bRecyclerView, "field 'bRecyclerView'", RecyclerView.class);

        // lookAllTv is bound for its click only: the fragment has no field for it, so castView is
        // skipped and unbind clears just this listener.
        view = Utils.findRequiredView(source, R.id.lookAllTv, "method 'onClick'");
        lookAllTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing this.target before the fields means the binding is already marked as cleared if
        // a later step fails.
        this.target = null;

        // After this the fragment no longer holds the old view tree, and any later use of these
        // fields fails with a NullPointerException.
        target.mRecyclerView = null;
        target.mSmartRefresh = null;
        target.locationTv = null;
        target.searchView = null;
        target.homeBanner = null;
        target.viewPager = null;
        target.tabAATv = null;
        target.tabAAIv = null;
        target.tabAAView = null;
        target.tabBBTv = null;
        target.tabBBIv = null;
        target.tabBBView = null;
        target.tabCCTv = null;
        target.tabDDTv = null;
        target.nestedScrollView = null;
        target.topBView = null;
        target.locationView = null;
        target.tabATv = null;
        target.tabAIv = null;
        target.tabAView = null;
        target.tabBTv = null;
        target.tabBIv = null;
        target.tabBView = null;
        target.tabCTv = null;
        target.tabDTv = null;
        target.tagView = null;
        target.shopCarIv = null;
        target.limitView = null;
        target.aRecyclerView = null;
        target.hourTv = null;
        target.minuteTv = null;
        target.secondTv = null;
        target.fSerivceView = null;
        target.bRecyclerView = null;

        // Listeners are removed through the references kept here, since the fragment fields were
        // just set to null; removing them drops each anonymous listener's hold on target.
        locationTvView.setOnClickListener(null);
        locationTvView = null;
        searchViewView.setOnClickListener(null);
        searchViewView = null;
        tabAAViewView.setOnClickListener(null);
        tabAAViewView = null;
        tabBBViewView.setOnClickListener(null);
        tabBBViewView = null;
        tabCCTvView.setOnClickListener(null);
        tabCCTvView = null;
        tabDDTvView.setOnClickListener(null);
        tabDDTvView = null;
        locationViewView.setOnClickListener(null);
        locationViewView = null;
        tabAViewView.setOnClickListener(null);
        tabAViewView = null;
        tabBViewView.setOnClickListener(null);
        tabBViewView = null;
        tabCTvView.setOnClickListener(null);
        tabCTvView = null;
        tabDTvView.setOnClickListener(null);
        tabDTvView = null;
        shopCarIvView.setOnClickListener(null);
        shopCarIvView = null;
        lookAllTvView.setOnClickListener(null);
        lookAllTvView = null;
    }
}
