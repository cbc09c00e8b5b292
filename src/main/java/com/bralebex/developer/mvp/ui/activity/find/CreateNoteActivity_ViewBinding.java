/*
 * Binds the create-note screen's views to the fields of a CreateNoteActivity and routes ten
 * clickable views to its single onClick method. The constructor looks each id up under a source
 * view that must already contain the inflated layout. It casts each view to the field's type and
 * also keeps the clickable ones in private fields of its own. unbind later uses those saved views
 * to detach the listeners after nulling the activity's fields, and it may run only once per
 * instance.
 */
package com.bralebex.developer.mvp.ui.activity.find;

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
import com.bralebex.developer.widget.ListNoScrollView;

public class CreateNoteActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private CreateNoteActivity target;

  /**
   * Clickable views are kept here as well as on the activity, so unbind can still remove their
   * listeners after the activity's fields are cleared; several share names with activity fields,
   * such as huaTiView, but they are separate fields of the binding.
   */
  private View imgLeftView;
  private View huaTiView;
  private View addressView;
  private View shopView;
  private View goodView;
  private View submitView;
  private View saveView;
  private View noteTypeView;
  private View checkRuleView;
  private View userRuleView;

  @UiThread
  public CreateNoteActivity_ViewBinding(CreateNoteActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set or the first required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateNoteActivity_ViewBinding(final CreateNoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, quoting the description string, when the id
    // is absent; castView throws likewise if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftView = view;
    // Each listener captures the final target and passes the clicked view to target.onClick, so
    // one handler serves all ten clickable views; the debouncing base drops a click that arrives
    // before the previous click's re-enable has run on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views are looked up and cast in one step, with no listener attached.
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.searchTopIv = Utils.findRequiredViewAsType(source, R.id.searchTopIv, "field 'searchTopIv'", ImageView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", GridNoScrollView.class);
    target.contentEt = Utils.findRequiredViewAsType(source, R.id.contentEt, "field 'contentEt'", EditText.class);
    target.numTv = Utils.findRequiredViewAsType(source, R.id.numTv, "field 'numTv'", TextView.class);
    target.aIv = Utils.findRequiredViewAsType(source, R.id.aIv, "field 'aIv'", ImageView.class);
    target.huaTiTv = Utils.findRequiredViewAsType(source, R.id.huaTiTv, "field 'huaTiTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.huaTiView, "field 'huaTiView' and method 'onClick'");
    target.huaTiView = Utils.castView(view, R.id.huaTiView, "field 'huaTiView'", RelativeLayout.class);
    // Saves into the binding's own huaTiView field, not the activity field of the same name
    // assigned just above.
    huaTiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bIv = Utils.findRequiredViewAsType(source, R.id.bIv, "field 'bIv'", ImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.addressView, "field 'addressView' and method 'onClick'");
    target.addressView = Utils.castView(view, R.id.addressView, "field 'addressView'", RelativeLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cIv = Utils.findRequiredViewAsType(source, R.id.cIv, "field 'cIv'", ImageView.class);
    target.shopTv = Utils.findRequiredViewAsType(source, R.id.shopTv, "field 'shopTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.shopView, "field 'shopView' and method 'onClick'");
    target.shopView = Utils.castView(view, R.id.shopView, "field 'shopView'", RelativeLayout.class);
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dIv = Utils.findRequiredViewAsType(source, R.id.dIv, "field 'dIv'", ImageView.class);
    target.goodTv = Utils.findRequiredViewAsType(source, R.id.goodTv, "field 'goodTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goodView, "field 'goodView' and method 'onClick'");
    target.goodView = Utils.castView(view, R.id.goodView, "field 'goodView'", RelativeLayout.class);
    goodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The submit and save views keep their listener references in submitView and saveView, whose
    // names differ from the activity fields submitTv and saveTv.
    view = Utils.findRequiredView(source, R.id.submitTv, "field 'submitTv' and method 'onClick'");
    target.submitTv = Utils.castView(view, R.id.submitTv, "field 'submitTv'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onClick'");
    target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.aListView = Utils.findRequiredViewAsType(source, R.id.aListView, "field 'aListView'", ListNoScrollView.class);
    view = Utils.findRequiredView(source, R.id.noteTypeView, "field 'noteTypeView' and method 'onClick'");
    target.noteTypeView = Utils.castView(view, R.id.noteTypeView, "field 'noteTypeView'", RelativeLayout.class);
    noteTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.noteTypeTv = Utils.findRequiredViewAsType(source, R.id.noteTypeTv, "field 'noteTypeTv'", TextView.class);
    target.bListView = Utils.findRequiredViewAsType(source, R.id.bListView, "field 'bListView'", ListNoScrollView.class);
    target.titleEt = Utils.findRequiredViewAsType(source, R.id.titleEt, "field 'titleEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.checkRuleIv, "field 'checkRuleIv' and method 'onClick'");
    target.checkRuleIv = Utils.castView(view, R.id.checkRuleIv, "field 'checkRuleIv'", ImageView.class);
    checkRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userRuleTv, "field 'userRuleTv' and method 'onClick'");
    target.userRuleTv = Utils.castView(view, R.id.userRuleTv, "field 'userRuleTv'", TextView.class);
    userRuleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * CallSuper means a subclass that overrides unbind must call this version, or the fields and
   * listeners are left in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets this.target be cleared first, so any later unbind throws instead of
    // touching the activity again.
    CreateNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; reading
    // any of them afterwards yields null.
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
    target.bIv = null;
    target.addressTv = null;
    target.addressView = null;
    target.cIv = null;
    target.shopTv = null;
    target.shopView = null;
    target.dIv = null;
    target.goodTv = null;
    target.goodView = null;
    target.submitTv = null;
    target.saveTv = null;
    target.aListView = null;
    target.noteTypeView = null;
    target.noteTypeTv = null;
    target.bListView = null;
    target.titleEt = null;
    target.checkRuleIv = null;
    target.userRuleTv = null;

    // Listeners are detached through the binding's saved references, not the activity fields
    // nulled above, which is why both sets exist; removing them also drops each listener's
    // captured reference to the activity.
    imgLeftView.setOnClickListener(null);
    imgLeftView = null;
    huaTiView.setOnClickListener(null);
    huaTiView = null;
    addressView.setOnClickListener(null);
    addressView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    goodView.setOnClickListener(null);
    goodView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    noteTypeView.setOnClickListener(null);
    noteTypeView = null;
    checkRuleView.setOnClickListener(null);
    checkRuleView = null;
    userRuleView.setOnClickListener(null);
    userRuleView = null;
  }
}
