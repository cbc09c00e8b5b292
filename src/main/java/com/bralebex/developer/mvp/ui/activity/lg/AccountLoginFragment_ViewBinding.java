/*
 * Connects AccountLoginFragment's layout views to its fields and routes clicks on five of them to
 * its onClick. The constructor must be given the inflated layout root that holds every bound id.
 * unbind undoes this work and can run only once.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class AccountLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the binding as already
   * released.
   */
  private AccountLoginFragment target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View ruleTvClick;
  private View ruleTv2Click;
  private View submitTvClick;
  private View forgetTvClick;
  private View wxLgViewClick;

  @UiThread
  public AccountLoginFragment_ViewBinding(final AccountLoginFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from source or the view is of another
    // type. The string names the field in that error.
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.accountEt, "field 'accountEt'", EditText.class);
    target.accountPwdEt = Utils.findRequiredViewAsType(source, R.id.accountPwdEt, "field 'accountPwdEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ruleTv, "field 'ruleTv' and method 'onClick'");
    target.ruleTv = Utils.castView(view, R.id.ruleTv, "field 'ruleTv'", TextView.class);
    ruleTvClick = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one is
    // handled, then passes the view to target.onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTv2, "field 'ruleTv2' and method 'onClick'");
    target.ruleTv2 = Utils.castView(view, R.id.ruleTv2, "field 'ruleTv2'", TextView.class);
    ruleTv2Click = view;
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
    view = Utils.findRequiredView(source, R.id.forgetTv, "field 'forgetTv' and method 'onClick'");
    target.forgetTv = Utils.castView(view, R.id.forgetTv, "field 'forgetTv'", TextView.class);
    forgetTvClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.wxLgView, "field 'wxLgView' and method 'onClick'");
    target.wxLgView = Utils.castView(view, R.id.wxLgView, "field 'wxLgView'", ImageView.class);
    wxLgViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountLoginFragment target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Field references are cleared first. Then each click view's listener is removed, so the view
    // no longer holds the fragment through the anonymous listener.
    target.accountEt = null;
    target.accountPwdEt = null;
    target.ruleTv = null;
    target.ruleTv2 = null;
    target.submitTv = null;
    target.forgetTv = null;
    target.wxLgView = null;

    ruleTvClick.setOnClickListener(null);
    ruleTvClick = null;
    ruleTv2Click.setOnClickListener(null);
    ruleTv2Click = null;
    submitTvClick.setOnClickListener(null);
    submitTvClick = null;
    forgetTvClick.setOnClickListener(null);
    forgetTvClick = null;
    wxLgViewClick.setOnClickListener(null);
    wxLgViewClick = null;
  }
}
