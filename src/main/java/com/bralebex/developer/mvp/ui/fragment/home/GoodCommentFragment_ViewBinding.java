/*
 * Binds the views of a good-comment layout to the fragment's fields through Butter Knife, and
 * clears them again. The constructor looks up each field's view by id under the given root view
 * and assigns it. unbind nulls the same fields, so the fragment stops holding views once its
 * layout is torn down. The constructor runs once per layout, and unbind may run only once after
 * it.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.widget.CircleImageView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * already cleared.
 */
public class GoodCommentFragment_ViewBinding implements Unbinder {
  private GoodCommentFragment target;

  @UiThread
  public GoodCommentFragment_ViewBinding(GoodCommentFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted string, when the id
    // is missing from the layout or the view is not of the requested class. A layout change
    // therefore fails at bind time rather than as a later NullPointerException.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", EmptyView.class);
    target.userNameTv = Utils.findRequiredViewAsType(source, R.id.userNameTv, "field 'userNameTv'", TextView.class);
    target.pRecyclerView = Utils.findRequiredViewAsType(source, R.id.pRecyclerView, "field 'pRecyclerView'", RecyclerView.class);
    target.cRecyclerView = Utils.findRequiredViewAsType(source, R.id.cRecyclerView, "field 'cRecyclerView'", RecyclerView.class);
    target.detailView = Utils.findRequiredViewAsType(source, R.id.detailView, "field 'detailView'", LinearLayout.class);
    target.childHeaderIv = Utils.findRequiredViewAsType(source, R.id.childHeaderIv, "field 'childHeaderIv'", CircleImageView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.timeTv, "field 'timeTv'", TextView.class);
    target.attributeTv = Utils.findRequiredViewAsType(source, R.id.attributeTv, "field 'attributeTv'", TextView.class);
    target.likeIv = Utils.findRequiredViewAsType(source, R.id.likeIv, "field 'likeIv'", ImageView.class);
    target.likeNumTv = Utils.findRequiredViewAsType(source, R.id.likeNumTv, "field 'likeNumTv'", TextView.class);
    target.commentContentTv = Utils.findRequiredViewAsType(source, R.id.commentContentTv, "field 'commentContentTv'", TextView.class);
    target.childTopView = Utils.findRequiredViewAsType(source, R.id.childTopView, "field 'childTopView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GoodCommentFragment target = this.target;
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.emptyView = null;
    target.userNameTv = null;
    target.pRecyclerView = null;
    target.cRecyclerView = null;
    target.detailView = null;
    target.childHeaderIv = null;
    target.timeTv = null;
    target.attributeTv = null;
    target.likeIv = null;
    target.likeNumTv = null;
    target.commentContentTv = null;
    target.childTopView = null;
  }
}
