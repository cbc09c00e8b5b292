/*
 * Shows the search-history and hot-keyword tag clouds used to start an order search. History is
 * the comma-separated string stored under search_order_key in shared preferences, split into
 * tagData. It is loaded in initData, reloaded whenever a search_order_key event arrives, and
 * cleared by the delete icon after confirmation. Tapping a history tag or a hot tag posts its text
 * under the search_order_key_s tag. Hot keywords are fetched only when a stored location with a
 * city exists, and HotKeyCallBack fills hotData from the reply.
 */
package com.bralebex.developer.mvp.ui.fragment.order;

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
import com.bralebex.developer.di.component.DaggerSearchOrderShowComponent;
import com.bralebex.developer.mvp.contract.SearchOrderShowContract;
import com.bralebex.developer.mvp.presenter.SearchOrderShowPresenter;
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

public class SearchOrderShowFragment extends BaseSupportFragment<SearchOrderShowPresenter> implements SearchOrderShowContract.View{
    @BindView(R.id.deleteIv)
    ImageView deleteIv;

    @BindView(R.id.tagHistoryView)
    TagCloudView tagHistoryView;

    @BindView(R.id.historyView)
    LinearLayout historyView;

    @BindView(R.id.tagHotView)
    TagCloudView tagHotView;

    /**
     * Holds the history tags in display order, so a tap position indexes straight into it; it must
     * be refilled whenever the tag view is reset.
     */
    List<String> tagData =new ArrayList<>();
    /**
     * Hot keywords in display order; empty until the hot-keyword reply arrives.
     */
    List<String> hotData =new ArrayList<>();

    public static SearchOrderShowFragment newInstance() {
        SearchOrderShowFragment fragment = new SearchOrderShowFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchOrderShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_order_show, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        String string = SharedPreferencesUtil.getValue(mContext, "search_order_key","");
        // An empty or absent value hides the whole history section. Splitting "b,a,c," yields [b,
        // a, c], because split drops the trailing empty piece.
        if (!StringUtils.isEmpty(string)){
            historyView.setVisibility(View.VISIBLE);
            String[] strings = string.split(",");
            tagData.clear();
            tagData.addAll(Arrays.asList(strings));
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        }else{
            historyView.setVisibility(View.GONE);
        }

        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(mContext).showAction("取消", "确定", "确定删除历史搜索？", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        // Confirming writes an empty string, so the next read hides the section.
                        // tagData is cleared as well, which keeps it in step with the emptied tag
                        // view.
                        SharedPreferencesUtil.setValue(mContext, "search_order_key", "");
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
                // Posts the tag text rather than its position, so subscribers to
                // search_order_key_s receive the keyword itself.
                EventBus.getDefault().post(tagData.get(position), "search_order_key_s");
            }
        });

        tagHotView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                EventBus.getDefault().post(hotData.get(position), "search_order_key_s");
            }
        });

        tagHotView.singleLine(false);

        //获取热词
        if(MySelfInfo.getInstance().getLocation()!=null && !StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())){
            // Nothing is requested when there is no stored location or city, and the hot section
            // then stays empty.
            HttpRequest.getHotSearchList(mContext,"shop",new HotKeyCallBack());
        }
    }

    private class HotKeyCallBack extends StringCallback {
        /**
         * A failed request leaves the hot tags unchanged.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "获取热搜回调：" + response);
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only code 200 updates the tags. A missing hotSearchList gives an empty tag cloud
            // rather than keeping the old entries.
            if (baseResp.getCode().equals("200")) {
                JSONObject dataObject = JSONObject.parseObject(baseResp.getData());
                List<String> beanList = JSONArray.parseArray(dataObject.getString("hotSearchList"),String.class);
                hotData.clear();
                if (beanList != null) {
                    hotData.addAll(beanList);
                }
                tagHotView.setTags(hotData);
            }
        }
    }

    //刷新搜索历史
    @Subscriber(tag = "search_order_key")
    private void onEventRefresh(Object search) {
        // Repeats the history loading from initData after a search saves a keyword, so the newest
        // keyword appears first.
        String string = SharedPreferencesUtil.getValue(mContext, "search_order_key","");
        if (!StringUtils.isEmpty(string)){
            historyView.setVisibility(View.VISIBLE);
            String[] strings = string.split(",");
            tagData.clear();
            tagData.addAll(Arrays.asList(strings));
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        }else{
            historyView.setVisibility(View.GONE);
        }
    }

    /**
     * Left empty; this fragment takes no data through the contract.
     */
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
}
