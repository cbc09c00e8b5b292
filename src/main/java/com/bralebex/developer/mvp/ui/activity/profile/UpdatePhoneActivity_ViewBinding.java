/*
 * Finds twelve views of an UpdatePhoneActivity in its layout and assigns them to the activity's
 * fields. The back button, both code buttons and the submit button get debounced listeners that
 * all call the activity's onClick. unbind clears the twelve fields and detaches those four
 * listeners, and fails if it is called a second time.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
    private UpdatePhoneActivity target;

    /**
     * Keeps the four clickable views so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View boundImgLeftView;
    private View boundCodeBtnView;
    private View boundCodeBtn2View;
    private View boundSubmitTvView;

    @UiThread
    public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePhoneActivity_ViewBinding(final UpdatePhoneActivity target, View source) {
        this.target = target;

        View view;
        // A missing view throws, and the message names both the field and the onClick method that
        // needed it.
        view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
        target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
        boundImgLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // These views are only found and type-checked; they get no listener and no bound-view
        // field.
        target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
        target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
        target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
        target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phoneEt, "field 'phoneEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.codeBtn, "field 'codeBtn' and method 'onClick'");
        target.codeBtn = Utils.castView(view, R.id.codeBtn, "field 'codeBtn'", TextView.class);
        boundCodeBtnView = view;
        // Debounced, so a fast repeat tap on codeBtn does not send two code requests.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeEt = Utils.findRequiredViewAsType(source, R.id.codeEt, "field 'codeEt'", EditText.class);
        target.phoneEt2 = Utils.findRequiredViewAsType(source, R.id.phoneEt2, "field 'phoneEt2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.codeBtn2, "field 'codeBtn2' and method 'onClick'");
        target.codeBtn2 = Utils.castView(view, R.id.codeBtn2, "field 'codeBtn2'", TextView.class);
        boundCodeBtn2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.codeEt2 = Utils.findRequiredViewAsType(source, R.id.codeEt2, "field 'codeEt2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
        target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
        boundSubmitTvView = view;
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
        UpdatePhoneActivity target = this.target;
        // After the first unbind target is null, so a repeat call throws instead of acting twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgLeft = null;
        target.commonToolbarTitleTv = null;
        target.topRightTv = null;
        target.searchTopIv = null;
        target.commonToolbar = null;
        target.phoneEt = null;
        target.codeBtn = null;
        target.codeEt = null;
        target.phoneEt2 = null;
        target.codeBtn2 = null;
        target.codeEt2 = null;
        target.submitTv = null;

        // Detaching each listener drops the view's hold on the listener that captures the
        // activity.
        boundImgLeftView.setOnClickListener(null);
        boundImgLeftView = null;
        boundCodeBtnView.setOnClickListener(null);
        boundCodeBtnView = null;
        boundCodeBtn2View.setOnClickListener(null);
        boundCodeBtn2View = null;
        boundSubmitTvView.setOnClickListener(null);
        boundSubmitTvView = null;
    }
}
