/*
 * Binds the phone-login fragment's two input fields and four clickable texts into its fields.
 * Clicks on the code button, both agreement links and the submit button all go to the fragment's
 * single onClick, which switches on the view id. Unlike the activity binding, this one always
 * needs the fragment's inflated root passed in as the source. unbind may run once; it nulls the
 * six fields and removes the four listeners.
 */
package com.bralebex.developer.mvp.ui.activity.lg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class PhoneLoginFragment_ViewBinding implements Unbinder {
  private PhoneLoginFragment target;

  /**
   * One saved view per click-bound id, each held only so unbind can clear the listener set on it.
   */
  private View codeBtnClickView;

  private View ruleTvClickView;

  private View ruleTv2ClickView;

  private View submitTvClickView;

  @UiThread
  public PhoneLoginFragment_ViewBinding(final PhoneLoginFragment target, View source) {
    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
    target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", TextView.class);
    codeBtnClickView = view;
    // The debouncing listener filters out rapid repeated taps, which matters here because an
    // accepted tap on the code button or on submit can start a network request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ruleTv, "field 'ruleTv' and method 'onClick'");
    target.ruleTv = Utils.castView(view, R.id.ruleTv, "field 'ruleTv'", TextView.class);
    ruleTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ruleTv2, "field 'ruleTv2' and method 'onClick'");
    target.ruleTv2 = Utils.castView(view, R.id.ruleTv2, "field 'ruleTv2'", TextView.class);
    ruleTv2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvClickView = view;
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
    PhoneLoginFragment target = this.target;
    // target is cleared before the views are released, so any later unbind throws here instead of
    // reaching the already-nulled click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.codeBtn = null;
    target.codeEt = null;
    target.ruleTv = null;
    target.ruleTv2 = null;
    target.submitTv = null;

    // Removing the listeners drops the anonymous listeners' hold on the fragment, since each one
    // captured the final target.
    codeBtnClickView.setOnClickListener(null);
    codeBtnClickView = null;
    ruleTvClickView.setOnClickListener(null);
    ruleTvClickView = null;
    ruleTv2ClickView.setOnClickListener(null);
    ruleTv2ClickView = null;
    submitTvClickView.setOnClickListener(null);
    submitTvClickView = null;
  }
}
