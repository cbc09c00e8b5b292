/*
 * Connects the activity's view fields and its click handler to the layout. The constructor looks
 * each view up by id under a root view and assigns it to the matching field, and unbind reverses
 * that. The back arrow, city label and cancel text are also kept here, so unbind can detach their
 * listeners after clearing the activity's fields.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;

public class ChooseAddressToNoteActivity_ViewBinding implements Unbinder {
  private ChooseAddressToNoteActivity target;

  private View imgLeftView;

  private View cityTv2View;

  private View cancelTvView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * when this runs.
   */
  @UiThread
  public ChooseAddressToNoteActivity_ViewBinding(ChooseAddressToNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: a missing id, or a view of another type, throws
   * IllegalStateException naming the field. The layout must therefore contain all of these ids.
   */
  @UiThread
  public ChooseAddressToNoteActivity_ViewBinding(final ChooseAddressToNoteActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // All three clickable views route to the one onClick, which switches on the view id. The
    // debouncing listener ignores further clicks until the reset posted after the first click has
    // run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.cityTv2, "field 'cityTv2' and method 'onClick'");
    target.cityTv2 = Utils.castView(view, R.id.cityTv2, "field 'cityTv2'", TextView.class);
    cityTv2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.searchEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancelTv, "field 'cancelTv' and method 'onClick'");
    target.cancelTv = Utils.castView(view, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    cancelTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind finds target null and throws, so each binding may be unbound only once.
    ChooseAddressToNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.cityTv2 = null;
    target.searchEt = null;
    target.cancelTv = null;
    target.emptyView = null;
    target.rvSearch = null;
    target.searchView = null;

    // Listeners are removed from the kept views. These views stay referenced until this point even
    // though the activity's fields are already null.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    cityTv2View.setOnClickListener(null);
    cityTv2View = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
