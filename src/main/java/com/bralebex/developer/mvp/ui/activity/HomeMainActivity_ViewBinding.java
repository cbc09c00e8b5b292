/*
 * Looks up HomeMainActivity's views by id, stores them in its fields, and sets every one of them
 * back to null in unbind(). The one-argument constructor searches the window's decor view, so it
 * works only after the content view is set; the two-argument one searches any root it is given.
 * Binding and unbinding share the target field, which unbind() clears first, so a second call
 * throws.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.welravia.framelibrary.widget.bottomnavigation.BottomNavigationBar;

/**
 * Binds the activity's @BindView fields; unbind() clears them once.
 */
public class HomeMainActivity_ViewBinding implements Unbinder {
  private HomeMainActivity target;

  @UiThread
  public HomeMainActivity_ViewBinding(HomeMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HomeMainActivity_ViewBinding(final HomeMainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not of the
    // given class, so all seven of these views must exist with these types.
    target.mBottomNavigationBar = Utils.findRequiredViewAsType(source, R.id.bottom_navigation_bar, "field 'mBottomNavigationBar'", BottomNavigationBar.class);
    target.mFrameLayout = Utils.findRequiredViewAsType(source, R.id.fragment_group, "field 'mFrameLayout'", FrameLayout.class);
    target.errorView = Utils.findRequiredViewAsType(source, R.id.errorView, "field 'errorView'", RelativeLayout.class);
    target.handTv = Utils.findRequiredViewAsType(source, R.id.handTv, "field 'handTv'", TextView.class);
    target.resetTv = Utils.findRequiredViewAsType(source, R.id.resetTv, "field 'resetTv'", TextView.class);
    target.toastTv = Utils.findRequiredViewAsType(source, R.id.toastTv, "field 'toastTv'", TextView.class);
    target.toastView = Utils.findRequiredViewAsType(source, R.id.toastView, "field 'toastView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomNavigationBar = null;
    target.mFrameLayout = null;
    target.errorView = null;
    target.handTv = null;
    target.resetTv = null;
    target.toastTv = null;
    target.toastView = null;
  }
}
