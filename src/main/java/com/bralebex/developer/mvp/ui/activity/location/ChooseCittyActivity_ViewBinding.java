/*
 * Connects a ChooseCittyActivity's eleven view fields to views found by id under a root view. Only
 * the img_left image gets a click listener, which forwards debounced clicks to the activity's
 * onClick. unbind reverses this once: it nulls every bound field and removes that one listener.
 */
package com.bralebex.developer.mvp.ui.activity.location;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.LetterListView;
import com.bralebex.developer.widget.ListNoScrollView;

public class ChooseCittyActivity_ViewBinding implements Unbinder {
  private ChooseCittyActivity target;

  /**
   * img_left is the only view given a listener, so it is the only one kept here for unbind.
   */
  private View imgLeftClick;

  /**
   * Searches from the decor view, so the activity's content view must already be set before this
   * runs.
   */
  @UiThread
  public ChooseCittyActivity_ViewBinding(ChooseCittyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCittyActivity_ViewBinding(final ChooseCittyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_left, "field 'imgLeft' and method 'onClick'");
    target.imgLeft = Utils.castView(view, R.id.img_left, "field 'imgLeft'", ImageView.class);
    imgLeftClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.commonToolbarTitleTv = Utils.findRequiredViewAsType(source, R.id.common_toolbar_title_tv, "field 'commonToolbarTitleTv'", TextView.class);
    // topRightTv is bound here without a listener, unlike in AddAddressActivity's binding, so this
    // binding never routes its clicks to onClick.
    target.topRightTv = Utils.findRequiredViewAsType(source, R.id.topRightTv, "field 'topRightTv'", TextView.class);
    target.commonToolbar = Utils.findRequiredViewAsType(source, R.id.common_toolbar, "field 'commonToolbar'", Toolbar.class);
    target.totalCityLv = Utils.findRequiredViewAsType(source, R.id.total_city_lv, "field 'totalCityLv'", ListNoScrollView.class);
    // The field names do not match the ids here: lettersLv maps to total_city_letters_lv and
    // searchContentEt to searchEt. Renaming an id means changing the lookup, not the field.
    target.lettersLv = Utils.findRequiredViewAsType(source, R.id.total_city_letters_lv, "field 'lettersLv'", LetterListView.class);
    target.searchCityLv = Utils.findRequiredViewAsType(source, R.id.search_city_lv, "field 'searchCityLv'", ListView.class);
    target.searchContentEt = Utils.findRequiredViewAsType(source, R.id.searchEt, "field 'searchContentEt'", EditText.class);
    target.noSearchDataTv = Utils.findRequiredViewAsType(source, R.id.no_search_result_tv, "field 'noSearchDataTv'", TextView.class);
    target.cancelTv = Utils.findRequiredViewAsType(source, R.id.cancelTv, "field 'cancelTv'", TextView.class);
    // Every lookup is required, so the layout must contain all eleven ids or construction throws.
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCittyActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgLeft = null;
    target.commonToolbarTitleTv = null;
    target.topRightTv = null;
    target.commonToolbar = null;
    target.totalCityLv = null;
    target.lettersLv = null;
    target.searchCityLv = null;
    target.searchContentEt = null;
    target.noSearchDataTv = null;
    target.cancelTv = null;
    target.emptyView = null;

    // Removing the listener releases the anonymous class's captured reference to the activity.
    imgLeftClick.setOnClickListener(null);
    imgLeftClick = null;
  }
}
