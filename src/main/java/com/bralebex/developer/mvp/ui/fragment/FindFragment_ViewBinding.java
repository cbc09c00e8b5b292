/*
 * Looks up the views of a FindFragment's root view, stores them in the fragment's fields, and
 * sends clicks on three of them (img_left, searchTopIv and moreTabIv) to the fragment's onClick
 * through debouncing listeners. The constructor must run on the UI thread once the layout exists,
 * and every lookup is required, so a missing id stops binding with an exception. unbind undoes the
 * work once: it clears the fragment's fields and detaches the three listeners. The clickable views
 * are kept in this class's own fields until then because unbind needs them to remove the
 * listeners.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment       target;
    /**
     * Views that carry click listeners, held here only so unbind can detach them; the other bound
     * views need no such reference.
     */
    private View               imgLeftView;
    private View               searchTopIvView;
    private View               moreTabIvView;

    /**
     *
     * @param target
     * @param source  rootView
     */
    @UiThread
    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;

        // findRequiredView throws an IllegalStateException naming this description when the id is
        // absent; the view is found once, then cast into the fragment field, remembered here and
        // given the listener.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft =
                Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        imgLeftView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable is posted
        // back to the main thread, so a fast double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.commonToolbarTitleTv =
                Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);

        target.topRightTv =
                Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);

        view = Utils.findRequiredView(source, R.id.searchTopIv, "field 'searchTopIv' and method 'onClick'");
        target.searchTopIv =
                Utils.castView(view, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
        searchTopIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


        target.commonToolbar =
                Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);

        target.viewpagertab =
                Utils.findRequiredViewAsType(source, R.id.viewpagertab, "field 'viewpagertab'", SmartTabLayout.class);

        view = Utils.findRequiredView(source, R.id.moreTabIv, "field 'moreTabIv' and method 'onClick'");
        target.moreTabIv =
                Utils.castView(view, R.id.moreTabIv, "field 'moreTabIv'", ImageView.class);
        moreTabIvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        target.mViewPager =
                Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);

        target.emptyView =
                Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind throw
        // instead of clearing again on null references.
        FindFragment target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.imgLeft = null;
            target.commonToolbarTitleTv = null;
            target.topRightTv = null;
            target.searchTopIv = null;
            target.commonToolbar = null;
            target.viewpagertab = null;
            target.moreTabIv = null;
            target.mViewPager = null;
            target.emptyView = null;
            imgLeftView.setOnClickListener(null);
            imgLeftView = null;
            searchTopIvView.setOnClickListener(null);
            searchTopIvView = null;
            moreTabIvView.setOnClickListener(null);
            moreTabIvView = null;
        }
    }
}
