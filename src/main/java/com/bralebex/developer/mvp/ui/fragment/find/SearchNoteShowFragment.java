/*
 * Shows saved search-history tags and server-supplied hot tags, and turns a tap on either into an
 * EventBus post tagged "search_note_key_s". History is kept in shared preferences under
 * "search_note_key" as one comma-joined string. Both initData and onEventRefresh split that string
 * into tagData and render it, hiding historyView when it is empty. The delete icon clears the
 * preference and the shown tags once the dialog is confirmed. Hot tags are requested only when the
 * stored location has a city, and HotKeyCallBack fills hotData from the reply; each click listener
 * indexes into the list that backs its own view.
 */
package com.bralebex.developer.mvp.ui.fragment.find;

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
import com.bralebex.developer.di.component.DaggerSearchNoteShowComponent;
import com.bralebex.developer.mvp.contract.SearchNoteShowContract;
import com.bralebex.developer.mvp.presenter.SearchNoteShowPresenter;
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

public class SearchNoteShowFragment extends BaseSupportFragment<SearchNoteShowPresenter> implements SearchNoteShowContract.View {

    /**
     * Takes no arguments, unlike TopicsListFragment.newInstance, because the fragment gets all its
     * state from preferences and the network.
     */
    public static SearchNoteShowFragment newInstance() {
        SearchNoteShowFragment fragment = new SearchNoteShowFragment();
        return fragment;
    }

     @BindView(R.id.deleteIv)
     ImageView deleteIv;
    @BindView(R.id.tagHistoryView)
    TagCloudView tagHistoryView;
    @BindView(R.id.historyView)
    LinearLayout historyView;
    @BindView(R.id.tagHotView)
    TagCloudView tagHotView;

    /**
     * Backs tagHistoryView; tag-click positions are looked up here, so this list must be replaced
     * together with the view's tags.
     */
    List<String> tagData = new ArrayList<>();
    /**
     * Backs tagHotView in the same way; only HotKeyCallBack refills it.
     */
    List<String> hotData = new ArrayList<>();
    /**
     * Builds the Dagger component from the app component and this view, then injects this fragment
     * so its presenter is supplied.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSearchNoteShowComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_note_show, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An empty default makes a missing key behave like cleared history.
        String history = SharedPreferencesUtil.getValue(mContext,"search_note_key","");
        if(!StringUtils.isEmpty(history)){
            historyView.setVisibility(View.VISIBLE);
            String str =history;
            // Example: "cake,tea" gives the two tags cake and tea; String.split drops trailing
            // empty pieces, so "cake,tea," gives the same two.
            String[] ss = str.split(",");
            // The list is cleared before refilling so that repeated loads do not duplicate tags.
            tagData.clear();
            tagData.addAll(Arrays.asList(ss));
            tagHistoryView.setTags(tagData);
            // singleLine(false) lets the tags wrap onto several rows.
            tagHistoryView.singleLine(false);
        }else {
            historyView.setVisibility(View.GONE);
        }
        deleteIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(mContext).showAction("取消", "确定",
                        "确定删除历史搜索？", "提示", new CustomDialog.SubmitOnclickListener() {
                            @Override
                            public void onClick() {
                                // Writes the empty string instead of removing the key; the empty
                                // checks in initData and onEventRefresh treat both cases alike.
                                SharedPreferencesUtil.setValue(mContext,"search_note_key","");
                                tagData.clear();
                                // The rendered tags are removed and tagData is emptied alongside
                                // them, so click positions and views stay in step.
                                tagHistoryView.removeAllViews();
                                historyView.setVisibility(View.GONE);
                            }
                        });
            }
        });
        tagHistoryView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // Uses the tag "search_note_key_s", which differs from the history-refresh tag, so
                // this post does not trigger onEventRefresh.
                EventBus.getDefault().post(tagData.get(position),"search_note_key_s");
            }
        });

        tagHotView.setOnTagClickListener(new TagCloudView.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                EventBus.getDefault().post(hotData.get(position),"search_note_key_s");
            }
        });
        tagHotView.singleLine(false);
        //获取热搜
        if(MySelfInfo.getInstance().getLocation()!=null && !StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())){
            // Runs only when the stored location and its city are both present; otherwise the hot
            // tags stay empty.
            HttpRequest.getHotSearchList(mContext,"discuss",new HotKeyCallBack());
        }
    }

    /**
     * Reloads the history when an event tagged "search_note_key" arrives, repeating initData's
     * parsing so the tags match what was just saved; the event payload is ignored.
     */
    @Subscriber(tag = "search_note_key")
    private void onEventRefresh(Object event) {
        String history = SharedPreferencesUtil.getValue(mContext,"search_note_key","");
        if(!StringUtils.isEmpty(history)){
            historyView.setVisibility(View.VISIBLE);
            String str =history;
            String[] ss = str.split(",");
            tagData.clear();
            tagData.addAll(Arrays.asList(ss));
            tagHistoryView.setTags(tagData);
            tagHistoryView.singleLine(false);
        }else {
            historyView.setVisibility(View.GONE);
        }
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

    /**
     * Handles the hot-search reply; onError does nothing, so any earlier hot tags stay in place.
     */
    private class HotKeyCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e,int id) {
        }
        @Override
        public void onResponse(String response,int id) {
            Log.e("cdj", "获取热搜回调：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only code "200" updates the hot tags. The data field is itself a JSON string, and
            // its "hotSearchList" array is parsed as strings.
            if (resp.getCode().equals("200")) {
                String dataJson = resp.getData();
                JSONObject jsonObject = JSONObject.parseObject(dataJson);
                List<String> hot = JSONArray.parseArray(jsonObject.getString("hotSearchList"),String.class);
                // hotData is refilled in place because the tagHotView click listener reads from
                // this same list.
                hotData.clear();
                hotData.addAll(hot);
                tagHotView.setTags(hotData);
            }
        }
    }
}
