/*
 * Finds eleven views of a TiXianMainActivity in its layout, stores them in the activity's fields,
 * and sends clicks on nine of them to the activity's single onViewClicked method. unbind then
 * clears those fields and detaches the nine listeners. The constructor must run after the
 * activity's layout is in place, and unbind may run only once.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class TiXianMainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private TiXianMainActivity target;

    /**
     * Holds the views that got click listeners so unbind can still detach them after the
     * activity's own fields have been nulled; moneyTv and accountTv have no entry because they
     * take no clicks.
     */
    private View boundImgLeftView;
    private View boundTopRightTvView;
    private View boundTabATvView;
    private View boundTabBTvView;
    private View boundTabCTvView;
    private View boundTabDTvView;
    private View boundTabETvView;
    private View boundEditAccountTvView;
    private View boundSubmitViewView;

    @UiThread
    public TiXianMainActivity_ViewBinding(TiXianMainActivity target) {
        // Searches from the window's decor view, so any id anywhere in the activity's view tree is
        // found; the content view must already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TiXianMainActivity_ViewBinding(final TiXianMainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing, and puts the quoted description into the
        // error message so the failing field and method are named.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onViewClicked'");
        // castView checks that the found view really is an ImageView and throws with the field
        // name if it is not, rather than failing later at use.
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        boundImgLeftView = view;
        // Debouncing drops a click that arrives before the previous click's re-enable step has run
        // on the main thread, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through so onViewClicked can tell the nine sources
                // apart by id.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.topRightTv, "field 'topRightTv' and method 'onViewClicked'");
        target.topRightTv = Utils.castView(view, R.id.topRightTv, "field 'topRightTv'", TextView.class);
        boundTopRightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only field: found and type-checked in one call, with no listener and no
        // bound-view field.
        target.moneyTv = Utils.findRequiredViewAsType(source, R.id.moneyTv, "field 'moneyTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tabATv, "field 'tabATv' and method 'onViewClicked'");
        target.tabATv = Utils.castView(view, R.id.tabATv, "field 'tabATv'", TextView.class);
        boundTabATvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabBTv, "field 'tabBTv' and method 'onViewClicked'");
        target.tabBTv = Utils.castView(view, R.id.tabBTv, "field 'tabBTv'", TextView.class);
        boundTabBTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabCTv, "field 'tabCTv' and method 'onViewClicked'");
        target.tabCTv = Utils.castView(view, R.id.tabCTv, "field 'tabCTv'", TextView.class);
        boundTabCTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabDTv, "field 'tabDTv' and method 'onViewClicked'");
        target.tabDTv = Utils.castView(view, R.id.tabDTv, "field 'tabDTv'", TextView.class);
        boundTabDTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tabETv, "field 'tabETv' and method 'onViewClicked'");
        target.tabETv = Utils.castView(view, R.id.tabETv, "field 'tabETv'", TextView.class);
        boundTabETvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.accountTv = Utils.findRequiredViewAsType(source, R.id.accountTv, "field 'accountTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.editAccountTv, "field 'editAccountTv' and method 'onViewClicked'");
        target.editAccountTv = Utils.castView(view, R.id.editAccountTv, "field 'editAccountTv'", TextView.class);
        boundEditAccountTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // submitView is checked as a LinearLayout, unlike the other clickable views, which are
        // TextViews or an ImageView.
        view = Utils.findRequiredView(source, R.id.submitView, "field 'submitView' and method 'onViewClicked'");
        target.submitView = Utils.castView(view, R.id.submitView, "field 'submitView'", LinearLayout.class);
        boundSubmitViewView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TiXianMainActivity target = this.target;
        // A second call finds target already null and fails fast instead of touching views it no
        // longer owns.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the binding drops its reference to the activity even though the
        // remaining steps still use the local copy.
        this.target = null;

        // Nulling the activity's fields stops it from holding views once they are no longer in
        // use; any later access through these fields then fails with a null pointer.
        target.imgLeft = null;
        target.topRightTv = null;
        target.moneyTv = null;
        target.tabATv = null;
        target.tabBTv = null;
        target.tabCTv = null;
        target.tabDTv = null;
        target.tabETv = null;
        target.accountTv = null;
        target.editAccountTv = null;
        target.submitView = null;

        // Removing each listener breaks the link from the view to the anonymous listener, which
        // captures the activity; the stored view references are used here because the activity
        // fields are already null.
        boundImgLeftView.setOnClickListener(null);
        boundImgLeftView = null;
        boundTopRightTvView.setOnClickListener(null);
        boundTopRightTvView = null;
        boundTabATvView.setOnClickListener(null);
        boundTabATvView = null;
        boundTabBTvView.setOnClickListener(null);
        boundTabBTvView = null;
        boundTabCTvView.setOnClickListener(null);
        boundTabCTvView = null;
        boundTabDTvView.setOnClickListener(null);
        boundTabDTvView = null;
        boundTabETvView.setOnClickListener(null);
        boundTabETvView = null;
        boundEditAccountTvView.setOnClickListener(null);
        boundEditAccountTvView = null;
        boundSubmitViewView.setOnClickListener(null);
        boundSubmitViewView = null;
    }
}
