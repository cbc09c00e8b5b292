/*
 * Builds the discover screen: a tab strip over a ViewPager with one FindListFragment page for each
 * channel returned by the "discuss" type request. initData shows the search icon, makes emptyView
 * a retry and sends the request; DataCallBack keeps the channels in data and rebuilds the pager
 * adapter on success. The more-tabs arrow opens a popup of channel names, and the tag picked
 * there, held in position, becomes the current page when the popup closes. The search icon opens
 * SearchNoteActivity.
 */
package com.bralebex.developer.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerFindComponent;
import com.bralebex.developer.mvp.contract.FindContract;
import com.bralebex.developer.mvp.model.entity.TypeEntity;
import com.bralebex.developer.mvp.presenter.FindPresenter;
import com.bralebex.developer.mvp.ui.activity.find.SearchNoteActivity;
import com.bralebex.developer.mvp.ui.fragment.find.FindListFragment;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.bralebex.developer.widget.MyPopupWindow;
import com.bralebex.developer.widget.TagView2;
import com.welravia.baselibrary.base.BaseSupportFragment;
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

import java.util.ArrayList;
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.Subscriber;

public class FindFragment extends BaseSupportFragment<FindPresenter> implements FindContract.View {
    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.viewpagertab)
    SmartTabLayout viewpagertab;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.moreTabIv)
    ImageView moreTabIv;

    /**
     * Replaced by a new FragmentPagerItemAdapter on the child fragment manager after each
     * successful response.
     */
    private FragmentPagerItemAdapter adapter;

    /**
     * Channels in tab order, so index i in the popup's tag list matches page i of the pager.
     */
    private List<TypeEntity> data = new ArrayList<>();

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component for this view and injects the fragment, which supplies its
        // FindPresenter.
        DaggerFindComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_find, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The search icon is hidden unless shown here; its tap is handled in onClick.
        searchTopIv.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("发现");
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A retry opens a loading dialog that either callback cancels; the first request
                // below runs without one.
                LoadDialog.loadDialog(mActivity, "数据加载中...");
                HttpRequest.getTypeData(MyApplication.getInstance(), "discuss", new DataCallBack());
            }
        });
        HttpRequest.getTypeData(MyApplication.getInstance(), "discuss", new DataCallBack());
    }



    /**
     * 获取频道
     */
    private class DataCallBack extends StringCallback {

        /**
         * Cancels the dialog and shows a failure toast; data and the current pager are left as
         * they were.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败!");
            // As in ClassifyFragment, emptyView is checked for null, so an error arriving after
            // unbind is ignored.
            if (emptyView == null) return;
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "发现分类返回：" + response);
            LoadDialog.cancleDialog();
            // Returns before parsing if the view is already unbound, so a late response changes
            // nothing.
            if (emptyView == null) return;
            // State 3 is set first and replaced with 2 or 0 below when there is nothing to show.
            emptyView.setState(3);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                JSONObject object = JSONObject.parseObject(resp.getData());
                List<TypeEntity> typeList = JSONArray.parseArray(object.getString("typeList"), TypeEntity.class);
                if (typeList != null && typeList.size() > 0) {
                    data.clear();
                    data.addAll(typeList);
                    // Each channel becomes a page titled with its name and given its id as
                    // channel_id: channels A (id "5") and B (id "7") give two pages with
                    // channel_id "5" and "7".
                    FragmentPagerItems items = new FragmentPagerItems(mContext);
                    for (int i = 0; i < typeList.size(); i++) {
                        TypeEntity entity = typeList.get(i);
                        items.add(FragmentPagerItem.of(entity.getName(), FindListFragment.class, new Bundler()
                                .putString("channel_id", entity.getId()).get()));
                    }
                    adapter = new FragmentPagerItemAdapter(getChildFragmentManager(), items);
                    // The offscreen limit equals the page count, so with four channels every page
                    // stays alive while the user switches tabs.
                    mViewPager.setOffscreenPageLimit(adapter.getCount());
                    mViewPager.setAdapter(adapter);
                    // The tab strip is attached after the adapter is set, so its tabs are built
                    // from the new page titles.
                    viewpagertab.setViewPager(mViewPager);
                } else {
                    // An empty list clears data, which empties the popup's tags, but the old pager
                    // adapter stays in place.
                    data.clear();
                    emptyView.setState(2);
                }
            } else {
                // Any code other than "200" shows the server's message and sets state 0.
                ToastUtils.showShort(resp.getMsg());
                emptyView.setState(0);
            }
        }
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

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Page index shared by the popup's tag listener and its dismiss listener.
     */
    private int position = 0;

    @OnClick({2131231126, 2131231524, 2131231286})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.moreTabIv:
                // The arrow points up while the popup is open; the dismiss listener sets it back
                // to the down icon.
                moreTabIv.setImageResource(R.mipmap.arrow_small_d_up);
                showTabPop();
                break;
            case R.id.searchTopIv:
                //跳转搜索页面
                ArmsUtils.startActivity(SearchNoteActivity.class);
                break;
        }
    }

    /**
     * 展示tab
     */
    private void showTabPop() {
        final View contentView = View.inflate(mContext, R.layout.widget_popwindow_tab, null);
        final TagView2 tagView = (TagView2) contentView.findViewById(R.id.tag_cloud_view);
        View bgView = contentView.findViewById(R.id.bgView);
        List<String> tags = new ArrayList<>();
        // Tags come from data in order, so with channels A, B and C, tapping C gives index 2 and
        // shows page 2.
        for (int i = 0; i < data.size(); i++) {
            tags.add(data.get(i).getName());
        }
        tagView.setTags(tags, mViewPager.getCurrentItem());
        tagView.singleLine(false);

        final MyPopupWindow window = new MyPopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a touch outside the popup
        // dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        window.setTouchable(true);
        window.setOutsideTouchable(true);
        // Each close jumps to position, which starts at the tab now shown, so closing without
        // picking a tag keeps it.
        position = mViewPager.getCurrentItem();
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                moreTabIv.setImageResource(R.mipmap.arrow_small_d_down);
                mViewPager.setCurrentItem(position);
            }
        });
        // Shown below moreTabIv, shifted 20 pixels down.
        window.showAsDropDown(moreTabIv, 0, 20);//显示
        tagView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // The FindFragment.this prefix is needed because the listener's parameter shadows
                // the field; dismissing then applies the new page.
                FindFragment.this.position = position;
                window.dismiss();
            }
        });
        bgView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch on bgView closes the popup; returning false leaves the event
                // unconsumed.
                window.dismiss();
                return false;
            }
        });
    }

    @Subscriber(tag = "start_request_data")
    private void onEventInitData(Object note) {
    }
}
