/*
 * Shows two tag clouds on the search screen: history keywords read from the "search_good_key"
 * preference, and hot keywords loaded from the server. Tapping a tag in either cloud posts that
 * keyword under "search_good_key_s". The delete icon asks for confirmation and then wipes the
 * stored history and its tags. A "search_good_key" event, posted by SearchGoodResultFragment after
 * it saves a keyword, reloads the history cloud from preferences.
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
import com.bralebex.developer.di.component.DaggerSearchGoodShowComponent;
import com.bralebex.developer.mvp.contract.SearchGoodShowContract;
import com.bralebex.developer.mvp.presenter.SearchGoodShowPresenter;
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

/**
 * ================================================
 * 描述:搜索商品
 */
public class SearchGoodShowFragment extends BaseSupportFragment<SearchGoodShowPresenter> implements SearchGoodShowContract.View{
    @BindView(R.id.tagHotView)
    TagCloudView tagHotView;
    @BindView(R.id.tagHistoryView)
    TagCloudView tagHistoryView;
    @BindView(R.id.historyView)
    LinearLayout historyView;
    @BindView(R.id.deleteIv)
    ImageView deleteIv;
    public static SearchGoodShowFragment newInstance() {
        return new SearchGoodShowFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchGoodShowComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_good_show, container, false);
    }
    /**
     * Holds the history tags in the order shown, because the click listener maps a tag position to
     * a keyword through this list.
     */
    List<String> tagData = new ArrayList<>();
    /**
     * Holds the hot tags in the order shown, for the hot-tag click listener's position lookup.
     */
    List<String> hotData = new ArrayList<>();
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        //历史记录
        String history = SharedPreferencesUtil.getValue(mContext, "search_good_key", "");
        // A stored "c,a,b," becomes three tags, because split drops the trailing empty piece.
        if(!StringUtils.isEmpty(history)){
            historyView.setVisibility(View.VISIBLE);
            String[] tempArr = history.split(",");
            tagData.clear();
            tagData.addAll(Arrays.asList(tempArr));
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        }else{
            historyView.setVisibility(View.GONE);
        }
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog dialog = new CustomDialog(mContext);
                // Only on confirm are the preference, tagData, the tag views and the history
                // section all cleared, so they stay in step.
                dialog.showAction("取消", "确定", "确定删除历史搜索？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        SharedPreferencesUtil.setValue(mContext, "search_good_key", "");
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
                EventBus.getDefault().post(tagData.get(position), "search_good_key_s");
            }
        });
        tagHotView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                EventBus.getDefault().post(hotData.get(position), "search_good_key_s");
            }
        });
        tagHotView.singleLine(false);
        // Hot keywords are requested only when a location with a non-empty city is known;
        // otherwise the hot cloud stays empty.
        if(MySelfInfo.getInstance().getLocation() != null){
            if(!StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())){
                HttpRequest.getHotSearchList(mContext, "shop", new HotKeyCallBack());
            }
        }
    }
    @Subscriber(tag = "search_good_key")
    private void onEventRefresh(Object msg) {
        String history = SharedPreferencesUtil.getValue(mContext, "search_good_key", "");
        if(!StringUtils.isEmpty(history)){
            historyView.setVisibility(View.VISIBLE);
            String[] tempArr = history.split(",");
            tagData.clear();
            tagData.addAll(Arrays.asList(tempArr));
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        }else{
            historyView.setVisibility(View.GONE);
        }
    }
    private class HotKeyCallBack extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
        }
        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "获取热搜回调：" + response);
            CaiJianBaseResp baseBean = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if(baseBean.getCode().equals("200")){
                String data = JSONObject.parseObject(baseBean.getData()).getString("hotSearchList");
                // A missing hotSearchList yields null here and leaves the list empty.
                List<String> hot = JSONArray.parseArray(data, String.class);
                hotData.clear();
                if (hot != null) {
                    hotData.addAll(hot);
                }
                // tagHotView shows the list that the hot-tag click listener indexes.
                tagHotView.setTags(hotData);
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
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }
}
