/*
 * Connects an AddAddressActivity to its layout. The constructor finds each required view by id
 * under a root view, casts it into the matching activity field, and gives eleven of them a
 * debouncing click listener that forwards to the activity's one onClick. Those eleven clickable
 * views are also kept in this object's own fields, so unbind can detach their listeners. The
 * activity's view fields hold views only between construction and unbind, which nulls them all and
 * works only once.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, and that null is also how a
   * second unbind call is detected.
   */
  private AddAddressActivity target;

  /**
   * Each ...Click field keeps the view that received a listener, so unbind can still remove the
   * listener after the activity's own field has been nulled.
   */
  private View imgLeftClick;

  private View topRightTvClick;

  private View manIvClick;

  private View womanIvClick;

  private View tongxunlvViewClick;

  private View addressTvClick;

  private View addressIvClick;

  private View jiaIvClick;

  private View companyIvClick;

  private View schoolIvClick;

  private View submitTvClick;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or the required lookups fail.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in this order and throw if an id is missing from source or a view has the wrong
   * class, so a layout change can stop construction partway with some activity fields already
   * assigned.
   */
  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    // Reused as scratch for every view that also gets a listener.
    View view;
    // The description string appears only in the exception message when the lookup or cast fails.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClick = view;
    // All eleven listeners call the same target.onClick, so onClick must branch on the view it
    // receives; the debouncing base class filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that need no listener use findRequiredViewAsType, which does the lookup and the cast
    // in one call, and nothing is kept for unbind.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.topRightTv, "field 'topRightTv' and method 'onClick'");
    target.topRightTv = Utils.castView(view, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    topRightTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.userNameEt = Utils.findRequiredViewAsType(source, R.id.userNameEt, "field 'userNameEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.manIv, "field 'manIv' and method 'onClick'");
    target.manIv = Utils.castView(view, R.id.manIv, "field 'manIv'", ImageView.class);
    manIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.womanIv, "field 'womanIv' and method 'onClick'");
    target.womanIv = Utils.castView(view, R.id.womanIv, "field 'womanIv'", ImageView.class);
    womanIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tongxunlvView, "field 'tongxunlvView' and method 'onClick'");
    // Cast to LinearLayout, so the layout element with this id must be a LinearLayout or a
    // subclass of it.
    target.tongxunlvView = Utils.castView(view, R.id.tongxunlvView, "field 'tongxunlvView'", LinearLayout.class);
    tongxunlvViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressTv, "field 'addressTv' and method 'onClick'");
    target.addressTv = Utils.castView(view, R.id.addressTv, "field 'addressTv'", TextView.class);
    addressTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.addressIv, "field 'addressIv' and method 'onClick'");
    target.addressIv = Utils.castView(view, R.id.addressIv, "field 'addressIv'", ImageView.class);
    addressIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.doorNoEt = Utils.findRequiredViewAsType(source, R.id.doorNoEt, "field 'doorNoEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.jiaIv, "field 'jiaIv' and method 'onClick'");
    // jiaIv, companyIv and schoolIv are cast to TextView, so the layout must declare these ids as
    // TextView or a subclass.
    target.jiaIv = Utils.castView(view, R.id.jiaIv, "field 'jiaIv'", TextView.class);
    jiaIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.companyIv, "field 'companyIv' and method 'onClick'");
    target.companyIv = Utils.castView(view, R.id.companyIv, "field 'companyIv'", TextView.class);
    companyIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.schoolIv, "field 'schoolIv' and method 'onClick'");
    target.schoolIv = Utils.castView(view, R.id.schoolIv, "field 'schoolIv'", TextView.class);
    schoolIvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Call at most once, after the views are no longer needed; a second call finds target null and
   * throws.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so any later call fails fast instead of touching stale
    // views.
    this.target = null;

    // After this, the activity's view fields read null, and the activity no longer holds
    // references into the old view tree.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.userNameEt = null;
    target.manIv = null;
    target.womanIv = null;
    target.phoneEt = null;
    target.tongxunlvView = null;
    target.addressTv = null;
    target.addressIv = null;
    target.doorNoEt = null;
    target.jiaIv = null;
    target.companyIv = null;
    target.schoolIv = null;
    target.submitTv = null;

    // Removing each listener drops the anonymous listener's captured reference to target, so a
    // view that outlives the activity does not keep it reachable.
    imgLeftClick.setOnClickListener(null);
    imgLeftClick = null;
    topRightTvClick.setOnClickListener(null);
    topRightTvClick = null;
    manIvClick.setOnClickListener(null);
    manIvClick = null;
    womanIvClick.setOnClickListener(null);
    womanIvClick = null;
    tongxunlvViewClick.setOnClickListener(null);
    tongxunlvViewClick = null;
    addressTvClick.setOnClickListener(null);
    addressTvClick = null;
    addressIvClick.setOnClickListener(null);
    addressIvClick = null;
    jiaIvClick.setOnClickListener(null);
    jiaIvClick = null;
    companyIvClick.setOnClickListener(null);
    companyIvClick = null;
    schoolIvClick.setOnClickListener(null);
    schoolIvClick = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
  }
}
