/*
 * Shows the signed-in user's profile header above a four-tab pager of note lists, and sends header
 * taps to related screens. initData builds the pager once. Each onResume requests fresh user data
 * when the user is logged in. InfoCallBack then fills userEntity from the reply or from the user
 * cached in MySelfInfo, and calls the private initView to draw the header. A reply code of 40020
 * instead clears the cache and returns to HomeMainActivity. A switch_home_tab event closes the
 * screen.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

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
import com.bralebex.developer.di.component.DaggerMyNoteMainComponent;
import com.bralebex.developer.mvp.contract.MyNoteMainContract;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.presenter.MyNoteMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListFragment;
import com.bralebex.developer.mvp.ui.fragment.profile.NoteListOperateFragment;
import com.bralebex.developer.mvp.ui.util.DisplayUtil;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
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

import org.simple.eventbus.Subscriber;

public class MyNoteMainActivity extends BaseSupportActivity<MyNoteMainPresenter> implements MyNoteMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.headerIv)
    ImageView headerIv;
    @BindView(R.id.userNameTv)
    TextView userNameTv;
    @BindView(R.id.userIdTv)
    TextView userIdTv;
    @BindView(R.id.userView)
    RelativeLayout userView;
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
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.topView)
    RelativeLayout topView;
    @BindView(R.id.viewpagertab2)
    SmartTabLayout viewpagertab2;
    @BindView(R.id.hView)
    LinearLayout hView;

    /**
     * Set only by InfoCallBack, just before initView runs; initView reads it without a null check,
     * so it must be assigned first.
     */
    private UserEntity.UserInfoMapEntity userEntity;
    private FragmentPagerItemAdapter adapter;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects the presenter into this
        // activity.
        DaggerMyNoteMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout for this screen; it is separate from the private no-argument
        // initView that fills the header.
        return R.layout.activity_my_note_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        FragmentPagerItems pages = new FragmentPagerItems(mContext);
        // Each tab passes its channel_id to its fragment through the arguments bundle. Only the
        // first tab uses NoteListFragment; the other three share NoteListOperateFragment with
        // different channels.
        pages.add(FragmentPagerItem.of("笔记",NoteListFragment.class, new Bundler().putString("channel_id","my_publish").get()));
        pages.add(FragmentPagerItem.of("收藏",NoteListOperateFragment.class, new Bundler().putString("channel_id","collection").get()));
        pages.add(FragmentPagerItem.of("我的赞",NoteListOperateFragment.class, new Bundler().putString("channel_id","like").get()));
        pages.add(FragmentPagerItem.of("草稿箱",NoteListOperateFragment.class, new Bundler().putString("channel_id","my_draft").get()));

        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);
        // An offscreen limit equal to the page count (4) keeps the fragments of all tabs alive
        // once created, so switching tabs does not rebuild their lists.
        mViewPager.setOffscreenPageLimit(adapter.getCount());
        mViewPager.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        mViewPager.setAdapter(adapter);
        // The tab strip is attached after the adapter is set, because it builds its tabs from the
        // pager's adapter.
        viewpagertab.setViewPager(mViewPager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so counts changed elsewhere are refreshed; when
        // logged out no request is made and initView is not called.
        if (MySelfInfo.getInstance().isLogin()) {
            HttpRequest.getUserData(mContext, new InfoCallBack());
        }
    }

    private void initView() {
        // The placeholder and the error image are the same default head icon, so a missing or
        // failing header URL still shows an avatar; DiskCacheStrategy.ALL caches both the source
        // and the transformed images.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.head_icon) //占位图
                .error(R.mipmap.head_icon) //错误图
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        Glide.with(mContext)
                .load(userEntity.getHeader())
                .apply(options)
                .into(headerIv);

        userNameTv.setText(userEntity.getNick_name());
        // Concatenating with an empty string makes setText receive a CharSequence, whatever type
        // getId returns.
        userIdTv.setText("" + userEntity.getId());
        careTv.setText(DisplayUtil.intChange2Str(userEntity.getAttention_num()));
        fansTv.setText(DisplayUtil.intChange2Str(userEntity.getFans_num()));
        // The third counter shows likes plus collections; for example, 3 likes and 5 collections
        // display as the formatted value of 8.
        operateTv.setText(DisplayUtil.intChange2Str(userEntity.getLike_num() + userEntity.getCollection_num()));
    }


    /**
     * Only these four ids reach this handler; operateView has no click handling.
     */
    @OnClick({R.id.img_left, R.id.userView, R.id.careView, R.id.fansView})
    public void onClick(View id) {
        int i = id.getId();
        if (i == R.id.img_left) {
            finish();
        } else if (i == R.id.userView) {
            ArmsUtils.startActivity(ProfileDetailActivity.class);
        } else if (i == R.id.careView) {
            ArmsUtils.startActivity(MyCareMainActivity.class);
        } else if (i == R.id.fansView) {
            ArmsUtils.startActivity(MyFansActivity.class);
        }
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

    /**
     * Handles the reply to getUserData; the network-error path and the path for unknown codes both
     * fall back to the user cached in MySelfInfo, so the header is still drawn.
     */
    private class InfoCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            // On a network error the header is drawn from the user already cached in MySelfInfo.
            userEntity = MySelfInfo.getInstance().getUser().getUserInfoMap();
            initView();
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("cdj", "用户信息回调");
            // The envelope is parsed first; its data field is parsed again into UserEntity only on
            // success.
            CaiJianBaseResp resp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            // On code 200 the new user is stored in MySelfInfo and then read back, so userEntity
            // matches the cache.
            if (resp.getCode().equals("200")) {
                //成功
                MySelfInfo.getInstance().setUser(mContext, JSONObject.parseObject(resp.getData(), UserEntity.class));
                userEntity = MySelfInfo.getInstance().getUser().getUserInfoMap();
                initView();
            } else if (resp.getCode().equals("40020")) {
                //账号过期
                ToastUtils.showShort(resp.getMsg());
                // Expired account: the cache is cleared, HomeMainActivity starts with CLEAR_TOP so
                // activities above it in the task are removed, and this screen finishes.
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code draws the cached user, as on a network error.
                userEntity = MySelfInfo.getInstance().getUser().getUserInfoMap();
                initView();
            }

            // Runs after every branch, the expired one included; a token is stored only when
            // token_timeout is exactly "y" and the reply carries a non-empty token.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y") && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
        }
    }

    /**
     * Any switch_home_tab event closes this screen; the int payload is not read.
     */
    @Subscriber(tag = "switch_home_tab")
    private void onEventChooseTab(int event) {
        finish();
    }
}
