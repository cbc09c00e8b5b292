/*
 * Binds the location screen's views into CurLocationActivity's fields and sends clicks on five of
 * them to the activity's single onClick(View); unbind undoes both. Both constructors run the same
 * binding. The one-argument form looks views up under the window's decor view, so it only works
 * after the activity's content view is set. Every lookup is required, so a missing id or a view of
 * the wrong class throws IllegalStateException naming the field. The target field is null after
 * unbind and acts as the still-bound flag, so unbind works only once.
 */
package com.bralebex.developer.mvp.ui.activity.location;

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

import com.amap.api.maps.MapView;
import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;

public class CurLocationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind then finds null and throws.
   */
  private CurLocationActivity target;

  /**
   * Kept only so unbind can detach the click listener later; the other View fields below serve the
   * same purpose for their views.
   */
  private View imgLeftView;

  private View cityTvView;

  private View searchTvView;

  private View cityTv2View;

  private View cancelTvView;

  @UiThread
  public CurLocationActivity_ViewBinding(CurLocationActivity target) {
    // Uses the decor view as the search root, so every bound id must be somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurLocationActivity_ViewBinding(final CurLocationActivity target, View source) {
    this.target = target;

    View view;
    // The plain view is fetched first because it is needed twice: cast into the field and given a
    // listener. The description string is what appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled.
    // It passes the clicked view on, so the activity's onClick tells the views apart by their ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler are looked up and type-checked in one call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mMapView'", MapView.class);
    view = Utils.findRequiredView(source, R.id.cityTv, "field 'cityTv' and method 'onClick'");
    target.cityTv = Utils.castView(view, R.id.cityTv, "field 'cityTv'", TextView.class);
    cityTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchTv, "field 'searchTv' and method 'onClick'");
    target.searchTv = Utils.castView(view, R.id.searchTv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_address, "field 'mRecyclerView'", RecyclerView.class);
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
    // The second RecyclerView holds search results, separate from mRecyclerView's address list.
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", LinearLayout.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurLocationActivity target = this.target;
    // Reading target into a local and clearing the field first makes any later unbind fail here,
    // before it touches any views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references stops the activity from holding views after unbind.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.commonToolbar = null;
    target.mMapView = null;
    target.cityTv = null;
    target.searchTv = null;
    target.mRecyclerView = null;
    target.cityTv2 = null;
    target.searchEt = null;
    target.cancelTv = null;
    target.rvSearch = null;
    target.searchView = null;
    target.emptyView = null;

    // Each anonymous listener captures the activity, so removing the listeners keeps the views
    // from reaching the activity after unbind.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    cityTvView.setOnClickListener(null);
    cityTvView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    cityTv2View.setOnClickListener(null);
    cityTv2View = null;
    cancelTvView.setOnClickListener(null);
    cancelTvView = null;
  }
}
