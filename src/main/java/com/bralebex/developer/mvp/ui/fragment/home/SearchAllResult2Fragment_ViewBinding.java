/*
 * Connects a SearchAllResult2Fragment to its inflated layout. The constructor looks up each
 * required view by id, stores it in the fragment's field, and for ten of those views installs a
 * debouncing listener that forwards every tap to the fragment's single onClick(View). The same ten
 * clickable views are also held in this object so that unbind can detach their listeners. unbind
 * nulls the fragment's thirteen view fields and the ten holders, and a second call throws because
 * target is already null. Binding has to happen on the UI thread after the layout exists, because
 * every lookup is required and fails if an id is missing or has the wrong type.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bralebex.developer.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the fragment's @BindView fields and routes its @OnClick ids to the annotated method;
 * unbind() clears them once.
 */
public class SearchAllResult2Fragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; setting it to null in unbind is what marks the bindings as cleared.
   */
  private SearchAllResult2Fragment target;

  /**
   * Each holder keeps the view that received a click listener, so unbind can still remove the
   * listener after the fragment's own field has been nulled.
   */
  private View classifyATvClickView;
  private View classifyBTvClickView;
  private View classifyCTvClickView;
  private View classifyDTvClickView;
  private View zhpxTvClickView;
  private View juLiTvClickView;
  private View xiaoLiangTvClickView;
  private View dianZanNumTvClickView;
  private View pingLunNumTvClickView;
  private View sortIvClickView;

  @UiThread
  public SearchAllResult2Fragment_ViewBinding(final SearchAllResult2Fragment target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once as a plain View, cast into the typed field,
    // remembered in its holder, and then given its listener.
    View view;
    // The refresh layout and the list are only looked up and cast; they get no listener and need
    // no holder.
    target.mSmartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'mSmartRefresh'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_shop, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and the method, so a failed lookup reports which
    // binding needed the view.
    view = Utils.findRequiredView(source, R.id.classifyATv, "field 'classifyATv' and method 'onClick'");
    target.classifyATv = Utils.castView(view, R.id.classifyATv, "field 'classifyATv'", TextView.class);
    classifyATvClickView = view;
    // DebouncingOnClickListener shares one enabled flag across all such listeners and re-enables
    // it on the main thread afterwards, so a burst of taps within one frame reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All ten listeners call the same onClick, and the fragment tells them apart only by the
        // view passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classifyBTv, "field 'classifyBTv' and method 'onClick'");
    target.classifyBTv = Utils.castView(view, R.id.classifyBTv, "field 'classifyBTv'", TextView.class);
    classifyBTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classifyCTv, "field 'classifyCTv' and method 'onClick'");
    target.classifyCTv = Utils.castView(view, R.id.classifyCTv, "field 'classifyCTv'", TextView.class);
    classifyCTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.classifyDTv, "field 'classifyDTv' and method 'onClick'");
    target.classifyDTv = Utils.castView(view, R.id.classifyDTv, "field 'classifyDTv'", TextView.class);
    classifyDTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhpxTv, "field 'zhpxTv' and method 'onClick'");
    target.zhpxTv = Utils.castView(view, R.id.zhpxTv, "field 'zhpxTv'", TextView.class);
    zhpxTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.juLiTv, "field 'juLiTv' and method 'onClick'");
    target.juLiTv = Utils.castView(view, R.id.juLiTv, "field 'juLiTv'", TextView.class);
    juLiTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xiaoLiangTv, "field 'xiaoLiangTv' and method 'onClick'");
    target.xiaoLiangTv = Utils.castView(view, R.id.xiaoLiangTv, "field 'xiaoLiangTv'", TextView.class);
    xiaoLiangTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dianZanNumTv, "field 'dianZanNumTv' and method 'onClick'");
    target.dianZanNumTv = Utils.castView(view, R.id.dianZanNumTv, "field 'dianZanNumTv'", TextView.class);
    dianZanNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pingLunNumTv, "field 'pingLunNumTv' and method 'onClick'");
    target.pingLunNumTv = Utils.castView(view, R.id.pingLunNumTv, "field 'pingLunNumTv'", TextView.class);
    pingLunNumTvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sortIv, "field 'sortIv' and method 'onClick'");
    target.sortIv = Utils.castView(view, R.id.sortIv, "field 'sortIv'", ImageView.class);
    sortIvClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // sortView is bound as a plain RelativeLayout with no listener, so unbind only nulls its
    // field.
    target.sortView = Utils.findRequiredViewAsType(source, R.id.sortView, "field 'sortView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied into a local and cleared before any other work, so a repeated unbind
    // hits the null check and throws instead of clearing twice.
    SearchAllResult2Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields drops its references to the old view tree while the
    // fragment itself stays alive.
    target.mSmartRefresh = null;
    target.mRecyclerView = null;
    target.classifyATv = null;
    target.classifyBTv = null;
    target.classifyCTv = null;
    target.classifyDTv = null;
    target.zhpxTv = null;
    target.juLiTv = null;
    target.xiaoLiangTv = null;
    target.dianZanNumTv = null;
    target.pingLunNumTv = null;
    target.sortIv = null;
    target.sortView = null;

    // Each listener is detached before its holder is nulled; the holders are needed here because
    // the matching fragment fields were already cleared above.
    classifyATvClickView.setOnClickListener(null);
    classifyATvClickView = null;
    classifyBTvClickView.setOnClickListener(null);
    classifyBTvClickView = null;
    classifyCTvClickView.setOnClickListener(null);
    classifyCTvClickView = null;
    classifyDTvClickView.setOnClickListener(null);
    classifyDTvClickView = null;
    zhpxTvClickView.setOnClickListener(null);
    zhpxTvClickView = null;
    juLiTvClickView.setOnClickListener(null);
    juLiTvClickView = null;
    xiaoLiangTvClickView.setOnClickListener(null);
    xiaoLiangTvClickView = null;
    dianZanNumTvClickView.setOnClickListener(null);
    dianZanNumTvClickView = null;
    pingLunNumTvClickView.setOnClickListener(null);
    pingLunNumTvClickView = null;
    sortIvClickView.setOnClickListener(null);
    sortIvClickView = null;
  }
}
