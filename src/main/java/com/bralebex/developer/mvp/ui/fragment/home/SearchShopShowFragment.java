/*
 * Shows the shop-search landing panel: a tag cloud of past search words, kept as one
 * comma-separated string in shared preferences under "search_shop_key", and a tag cloud of hot
 * search words fetched from the server. initData fills the history from preferences, wires the
 * delete button and both tag clouds, and requests hot words only when a city is known. Tapping any
 * tag posts that word on the EventBus tag "search_shop_key_s". An event on "search_shop_key" makes
 * the fragment reread the history. tagData and hotData back the two clouds, so a tapped position
 * indexes straight into them.
 */
package com.bralebex.developer.mvp.ui.fragment.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSearchShopShowComponent;
import com.bralebex.developer.mvp.contract.SearchShopShowContract;
import com.bralebex.developer.mvp.presenter.SearchShopShowPresenter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.welravia.baselibrary.base.BaseSupportFragment;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.next.tagview.TagCloudView;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class SearchShopShowFragment extends BaseSupportFragment<SearchShopShowPresenter> implements SearchShopShowContract.View {

    @BindView(R.id.deleteIv)
    ImageView deleteIv;//删除
    @BindView(R.id.tagHistoryView)
    TagCloudView tagHistoryView;//搜索历史
    @BindView(R.id.historyView)
    LinearLayout historyView;
    @BindView(R.id.tagHotView)
    TagCloudView tagHotView;//热搜

    /**
     * Must hold exactly the strings last passed to tagHistoryView.setTags, because the click
     * listener maps a tag position back through this list.
     */
    List<String> tagData = new ArrayList<>();//标签 历史数据
    /**
     * Same rule for tagHotView; it stays empty until a hot-search reply arrives.
     */
    List<String> hotData = new ArrayList<>();//热搜数据

    public static SearchShopShowFragment newInstance() {
        SearchShopShowFragment fragment = new SearchShopShowFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchShopShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_shop_show, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The empty-string default means no history was saved or it was cleared. For example
        // "coffee,tea" splits into two tags, while "" hides the whole history section.
        String mHistory = SharedPreferencesUtil.getValue(mContext, "search_shop_key", "");
        if (!StringUtils.isEmpty(mHistory)) {
            historyView.setVisibility(View.VISIBLE);
            // String.split drops trailing empty pieces, so "a,b," gives two tags, but an empty
            // piece between commas, as in "a,,b", stays as an empty tag.
            String[] his = mHistory.split(",");
            // Clearing first makes a rebuild replace the tags instead of appending to them.
            tagData.clear();
            List<String> mList = Arrays.asList(his);//数组转集合
            tagData.addAll(mList);
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        } else {
            historyView.setVisibility(View.GONE);

        }
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion only happens after the user confirms in the dialog; cancelling leaves
                // preferences and tags untouched.
                new CustomDialog(mContext).showAction("取消", "确定", "确定删除历史搜索？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // Clearing the stored string as well as the views keeps the next initData
                        // or refresh event from bringing the old tags back.
                        SharedPreferencesUtil.setValue(mContext, "search_shop_key", "");
                        tagData.clear();
                        tagHistoryView.removeAllViews();
                        historyView.setVisibility(View.GONE);
                    }
                });
            }
        });
        tagHistoryView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // The tapped word goes out as the event payload, and the subscriber to
                // "search_shop_key_s" receives it.
                EventBus.getDefault().post(tagData.get(position), "search_shop_key_s");
            }
        });
        tagHotView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                EventBus.getDefault().post(hotData.get(position), "search_shop_key_s");
            }
        });
        tagHotView.singleLine(false);
        // Without a location and a non-empty city, no request is sent and the hot cloud stays
        // empty.
        if (null != MySelfInfo.getInstance().getLocation() && !StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {
            HttpRequest.getHotSearchList(mContext, "shop", new HotKeyCallBack());
        }
    }

    /**
     * Reruns the same history load as initData whenever a "search_shop_key" event arrives, so
     * words saved elsewhere appear; the payload is ignored.
     */
    @Subscriber(tag = "search_shop_key")
    private void onEventRefresh(Object msg) {
        String mHistory = SharedPreferencesUtil.getValue(mContext, "search_shop_key", "");
        if (!StringUtils.isEmpty(mHistory)) {
            historyView.setVisibility(View.VISIBLE);
            String[] his = mHistory.split(",");
            tagData.clear();
            List<String> mList = Arrays.asList(his);//数组转集合
            tagData.addAll(mList);
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        } else {
            historyView.setVisibility(View.GONE);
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Fills the hot-search cloud from the server reply; an error does nothing, leaving the cloud
     * as it was.
     */
    private class HotKeyCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "获取热搜回调：" + response);
            CaiJianBaseResp caiJianBaseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Any code other than "200" leaves the hot words unchanged.
            if (caiJianBaseResp.getCode().equals("200")) {
                JSONObject mJSON = JSONObject.parseObject(caiJianBaseResp.getData());
                // The data field is itself a JSON string, parsed again to reach the
                // "hotSearchList" array of plain strings.
                List<String> list = JSONArray.parseArray(mJSON.getString("hotSearchList"), String.class);
                // Cleared before adding so a repeated reply replaces the list; a missing array
                // leaves the cloud with no tags.
                hotData.clear();
                if (list != null) {
                    hotData.addAll(list);
                }
                tagHotView.setTags(hotData);
            }
        }
    }
}
