/*
 * Shows another user's profile. The user ID from the launching intent drives two paged note lists
 * and one profile request, whose reply fills the avatar, name, follow label and counters.
 * DataCallBack parses that reply into the shared entity field and then calls the private initView.
 * The click handler and OperatCallBack read and change that same entity, so the follow button does
 * nothing until a reply has succeeded. Both callbacks store a refreshed token when the server
 * flags one, and on code 40020 they clear the cached login and start the home screen.
 */
package com.bralebex.developer.mvp.ui.activity.find;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerUserCenterMainComponent;
import com.bralebex.developer.mvp.contract.UserCenterMainContract;
import com.bralebex.developer.mvp.model.entity.AppUserEntity;
import com.bralebex.developer.mvp.presenter.UserCenterMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShareActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.Bundler;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class UserCenterMainActivity extends BaseSupportActivity<UserCenterMainPresenter> implements UserCenterMainContract.View {

  /**
   * Taken from the "user_id" intent extra in initData and reused for the tab arguments, the
   * profile request and the follow-list screens; it is null if the extra is missing.
   */
  private String otherUserId;

  @BindView(R.id.mViewPager)
  ViewPager mViewPager;
  @BindView(R.id.viewpagertab)
  SmartTabLayout viewpagertab;
  private FragmentPagerItemAdapter adapter;
  @BindView(R.id.img_left)
  ImageView imgLeft;
  @BindView(R.id.shareIv)
  ImageView shareIv;
  @BindView(R.id.topView)
  RelativeLayout topView;
  @BindView(R.id.hView)
  LinearLayout hView;
  @BindView(R.id.mEmptyView)
  EmptyView mEmptyView;
  @BindView(R.id.userNameTv)
  TextView userNameTv;
  @BindView(R.id.userView)
  RelativeLayout userView;
  @BindView(R.id.attentionTv)
  TextView attentionTv;
  @BindView(R.id.headerIv)
  ImageView headerIv;
  @BindView(R.id.careTv)
  TextView careTv;
  @BindView(R.id.careView)
  LinearLayout careView;
  @BindView(R.id.fansTv)
  TextView fansTv;
  @BindView(R.id.fansView)
  LinearLayout fansView;
  @BindView(R.id.operateTv)
  TextView operateTv;
  @BindView(R.id.operateView)
  LinearLayout operateView;

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerUserCenterMainComponent
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_user_center_main;
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    otherUserId = getIntent().getStringExtra("user_id");
    FragmentPagerItems pages = new FragmentPagerItems(mContext);
    // Both tabs receive the viewed user's ID under the key "channel_id"; the two pages differ only
    // in their title and fragment class.
    pages.add(FragmentPagerItem.of("笔记", NoteListFragment.class, new Bundler().putString("channel_id", otherUserId).get()));
    pages.add(FragmentPagerItem.of("收藏", NoteListOperateFragment.class, new Bundler().putString("channel_id", otherUserId).get()));
    adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
    // The limit equals the page count, two here, so neither fragment is destroyed when the user
    // switches tabs.
    mViewPager.setOffscreenPageLimit(adapter.getCount());
    mViewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
    mViewPager.setAdapter(adapter);
    viewpagertab.setViewPager(mViewPager);

    // A tap on the empty view repeats the same request with a fresh DataCallBack, which makes it
    // the retry path after a failed load.
    mEmptyView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        LoadDialog.loadDialog(mActivity, "数据获取中...");
        HttpRequest.getOtherHomePageData(mContext, otherUserId, new DataCallBack());
      }
    });
    // Shows a blocking dialog before the first load; both onError and onResponse in DataCallBack
    // cancel it, so the dialog and the callback must stay paired.
    LoadDialog.loadDialog(mActivity, "数据获取中...");
    HttpRequest.getOtherHomePageData(mContext, otherUserId, new DataCallBack());
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @OnClick({R.id.img_left, R.id.attentionTv, R.id.careView, R.id.fansView, R.id.shareIv})
  public void onClick(View view) {
    Intent intent;

    // Dispatches on the clicked view's ID; an ID with no case falls through with no effect.
    switch (view.getId()) {

      case R.id.img_left:
        finish();
        break;
      case R.id.shareIv:
        intent = new Intent(mContext, ShareActivity.class);
        intent.putExtra("data_desc", "我在买鸭发现一个特别有趣的人，快来一起看看！");
        ArmsUtils.startActivity(intent);
        break;
      case R.id.careView:
        intent = new Intent(mContext, CareOrFansActivity.class);
        // The care and fans entries open the same screen and differ only in data_type: 0 for
        // careView and 1 for fansView.
        intent.putExtra("data_type", 0);
        intent.putExtra("user_id", otherUserId);
        ArmsUtils.startActivity(intent);
        break;

      case R.id.fansView:
        intent = new Intent(mContext, CareOrFansActivity.class);
        intent.putExtra("data_type", 1);
        intent.putExtra("user_id", otherUserId);
        ArmsUtils.startActivity(intent);
        break;

      case R.id.attentionTv:

        // A logged-out user is sent to login, and the method returns before the entity check, so
        // no request is made.
        if (!MySelfInfo.getInstance().isLogin()) {
          ToastUtils.showShort("请先登录");
          ArmsUtils.startActivity(LoginMainActivity.class);
          return;
        }

        // Uses entity, which is filled only after the profile response succeeds. A tap before that
        // point does nothing.
        if (entity == null) {
          return;
        }
        // The same "attention" action is sent to follow and to unfollow; OperatCallBack reads the
        // entity's current flag to decide which way to flip the local state.
        HttpRequest.publishUserBehavior(mContext, "attention", "user", entity.getId() + "", new OperatCallBack());

        break;

    }
  }

  /**
   * Null until the first reply with code 200. After that, initView and OperatCallBack both read
   * it, and OperatCallBack changes it in place.
   */
  private AppUserEntity entity;

  /**
   * Handles the profile request for the initial load and for every retry from the empty view.
   */
  private class DataCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      // On a network error the loading dialog is cancelled and the empty view shows its error
      // state.
      LoadDialog.cancleDialog();
      mEmptyView.setState(0);
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "getOtherHomePageData:::" + response);
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      LoadDialog.cancleDialog();
      // State 3 is set first, and the branch for any code other than 200 or 40020 then overwrites
      // it with 0. Only a 200 or 40020 reply leaves state 3.
      mEmptyView.setState(3);
      // A new token is stored only when token_timeout is "y" and the token is non-empty. This runs
      // before the code is checked, so even a failing reply can refresh the token.
      if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
      }
      if (resp.getCode().equals("200")) {
        JSONObject tempJson = JSONObject.parseObject(resp.getData());
        // Replaces any earlier entity, so a retry overwrites follow state and counters that were
        // changed locally.
        entity = JSONObject.parseObject(tempJson.getString("userMap"), AppUserEntity.class);
        initView();

      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent intent = new Intent(mContext, HomeMainActivity.class);
        // CLEAR_TOP with NEW_TASK brings an existing home activity to the front and drops the
        // screens above it; finish then closes this screen as well.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        finish();
      } else {
        ToastUtils.showShort(resp.getMsg());
        mEmptyView.setState(0);
      }
    }
  }

  /**
   * A no-argument overload, separate from initView(Bundle), that fills the header from entity; it
   * is called only from the 200 branch, after entity is set.
   */
  private void initView() {
    // The default avatar shows while loading and on failure. DiskCacheStrategy.ALL stores both the
    // source image and the transformed image on disk.
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.head_icon)
            .error(R.mipmap.head_icon)
            .diskCacheStrategy(DiskCacheStrategy.ALL);
    Glide.with(mContext).load(entity.getHeader()).apply(options).into(headerIv);

    userNameTv.setText(entity.getNick_name());
    // Any value other than "y", including "n", shows the follow label.
    if (entity.getIs_user_attention().equals("y")) {
      attentionTv.setText("已关注");
    } else {
      attentionTv.setText("关注");
    }

    careTv.setText(DisplayUtil.intChange2Str(entity.getAttention_num()));
    fansTv.setText(DisplayUtil.intChange2Str(entity.getFans_num()));
    // The third counter is the sum of likes and collections: for example, 3 likes and 4
    // collections pass 7 to the formatter.
    operateTv.setText(DisplayUtil.intChange2Str(entity.getLike_num() + entity.getCollection_num()));

  }

  /**
   * Handles the reply to the follow toggle; local state changes only when the server returns 200.
   */
  private class OperatCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      ToastUtils.showShort("操作失败");
    }

    @Override
    public void onResponse(String response, int id) {

      Log.e("cdj", "操作回调：" + response);

      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
        MySelfInfo.getInstance().setToken(mContext, resp.getToken());
      }
      if (resp.getCode().equals("200")) {
        // Flips the flag and moves the fan count by one in the same direction. For example, a
        // followed user with 10 fans becomes unfollowed with 9, and the counter is redrawn from
        // the new value.
        if (entity.getIs_user_attention().equals("y")) {
          entity.setIs_user_attention("n");
          attentionTv.setText("关注");
          entity.setFans_num(entity.getFans_num() - 1);
        } else {
          entity.setIs_user_attention("y");
          attentionTv.setText("已关注");
          entity.setFans_num(entity.getFans_num() + 1);
        }
        fansTv.setText(DisplayUtil.intChange2Str(entity.getFans_num()));
      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent intent = new Intent(mContext, HomeMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
      } else {
        ToastUtils.showShort(resp.getMsg());
      }
    }
  }


}
