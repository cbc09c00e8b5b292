/*
 * Fills EditToNoteActivity's view fields from its layout and sends clicks on four views (img_left,
 * huaTiView, submitTv, deletTv) to the activity's single onClick, which tells them apart by id.
 * The constructor looks up each id under the source view, checks its type and assigns it to the
 * matching field. The four clickable views are also held in private fields here, so unbind can
 * remove their listeners after the activity's fields are nulled. Bind once before the fields are
 * used; unbind works only once, and a second call throws.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.GridNoScrollView;

public class EditToNoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity being filled; unbind sets it to null, which is how a second unbind is detected.
   */
  private EditToNoteActivity target;

  /**
   * Clickable views held apart from the target's fields, so their listeners can still be removed
   * after the target's references are cleared.
   */
  private View imgLeftViewRef;
  private View huaTiViewRef;
  private View submitTvRef;
  private View deletTvRef;

  @UiThread
  public EditToNoteActivity_ViewBinding(EditToNoteActivity target) {
    // The window's decor view is the search root, so ids are looked up across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditToNoteActivity_ViewBinding(final EditToNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the quoted text names the field and method
    // in that error; castView then checks that the view really is an ImageView.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftViewRef = view;
    // Clicks are filtered for rapid repeats before doClick forwards them to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no click handler are found and type-checked in one call.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", GridNoScrollView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.aIv = Utils.findRequiredViewAsType(source, R.id.aIv, "field 'aIv'", ImageView.class);
    target.huaTiTv = Utils.findRequiredViewAsType(source, R.id.huaTiTv, "field 'huaTiTv'", TextView.class);
    // huaTiView is bound as a RelativeLayout, so the whole row, not only huaTiTv, takes the click.
    view = Utils.findRequiredView(source, R.id.huaTiView, "field 'huaTiView' and method 'onClick'");
    target.huaTiView = Utils.castView(view, R.id.huaTiView, "field 'huaTiView'", RelativeLayout.class);
    huaTiViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Each of the four clickable views gets its own listener instance, but all of them call the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.deletTv, "field 'deletTv' and method 'onClick'");
    target.deletTv = Utils.castView(view, R.id.deletTv, "field 'deletTv'", TextView.class);
    deletTvRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditToNoteActivity target = this.target;
    // A second unbind fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.searchTopIv = null;
    target.commonToolbar = null;
    target.rvPicture = null;
    target.contentEt = null;
    target.numTv = null;
    target.aIv = null;
    target.huaTiTv = null;
    target.huaTiView = null;
    target.submitTv = null;
    target.deletTv = null;
    target.titleEt = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    imgLeftViewRef.setOnClickListener(null);
    imgLeftViewRef = null;
    huaTiViewRef.setOnClickListener(null);
    huaTiViewRef = null;
    submitTvRef.setOnClickListener(null);
    submitTvRef = null;
    deletTvRef.setOnClickListener(null);
    deletTvRef = null;
  }
}
