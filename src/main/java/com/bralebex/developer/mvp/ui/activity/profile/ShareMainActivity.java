/*
 * Shows the user's referral screen: two summary numbers from the cached user profile, and a list.
 * The list switches between the user's invitees (tab 0) and a ranking (tab 1), and both are
 * fetched over HTTP into the shared datas list that the adapter displays. initData sets up tab 0
 * and sends the first request, and onResume refreshes the profile when the user is logged in. The
 * click handler switches tabs, expands the list or opens related screens. The response callbacks
 * update datas and the tab views, store a new token when the server flags one, and on code 40020
 * clear the cache and return to the home screen.
 */
package com.bralebex.developer.mvp.ui.activity.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.di.component.DaggerShareMainComponent;
import com.bralebex.developer.mvp.contract.ShareMainContract;
import com.bralebex.developer.mvp.model.entity.InviterEntity;
import com.bralebex.developer.mvp.model.entity.UserEntity;
import com.bralebex.developer.mvp.presenter.ShareMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.WebViewActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShareActivity;
import com.bralebex.developer.mvp.ui.adapter.ShareMainAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ShareMainActivity extends BaseSupportActivity<ShareMainPresenter> implements ShareMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.inviterNumTv)
    TextView inviterNumTv;
    @BindView(R.id.moneyNumTv)
    TextView moneyNumTv;
    @BindView(R.id.inviteView)
    LinearLayout inviteView;
    @BindView(R.id.tabATv)
    TextView tabATv;
    @BindView(R.id.tabALine)
    View tabALine;
    @BindView(R.id.tabAView)
    LinearLayout tabAView;
    @BindView(R.id.tabBTv)
    TextView tabBTv;
    @BindView(R.id.tabBLine)
    View tabBLine;
    @BindView(R.id.tabBView)
    LinearLayout tabBView;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.lookMoreView)
    LinearLayout lookMoreView;
    @BindView(R.id.ruleIv)
    ImageView ruleIv;
    @BindView(R.id.ruleHIv)
    ImageView ruleHIv;
    @BindView(R.id.tiXianTv)
    TextView tiXianTv;
    private ShareMainAdapter adapter;
    /**
     * Handed to the adapter by reference. Every refresh clears and refills it in place and then
     * notifies the adapter, so it must not be reassigned.
     */
    private List<InviterEntity> datas = new ArrayList<>();
    /**
     * Holds the full tab-0 result when it has more than five entries, so the look-more click can
     * show everything without another request.
     */
    private List<InviterEntity> mores = new ArrayList<>();
    /**
     * 0 while tab 0 is cut to five rows. 1 once the full list has been shown or was short enough;
     * after that the look-more row stays hidden when returning to tab 0.
     */
    private int lookMore = 0;
    /**
     * 0 selects the invitee list and 1 the ranking. Both reqData and the adapter's row type follow
     * this value.
     */
    private int tabType = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the screen's dependency component with this activity as its view and injects into
        // it.
        DaggerShareMainComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs first because adapter.setType below needs the adapter to exist.
        initAdapter();
        // The first values come from the cached profile. InfoCallBack rewrites both numbers after
        // onResume's refresh.
        inviterNumTv.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getShare_user_num());
        moneyNumTv.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getShare_money());
        // Puts the views into the tab-0 state, like the tabAView branch of onViewClicked. It skips
        // that branch's lookMore check because lookMore starts at 0.
        tabType = 0;
        tabALine.setVisibility(View.VISIBLE);
        tabATv.setTextColor(mContext.getResources().getColor(R.color.tab_new_on));
        ruleHIv.setVisibility(View.VISIBLE);
        lookMoreView.setVisibility(View.VISIBLE);
        tabBLine.setVisibility(View.INVISIBLE);
        tabBTv.setTextColor(mContext.getResources().getColor(R.color.tab_new_off));
        adapter.setType(tabType);
        reqData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logged-out users skip the profile refresh.
        if(MySelfInfo.getInstance().isLogin()){
            HttpRequest.getUserData(MyApplication.getInstance(), new InfoCallBack());
        }
    }

    private void initAdapter() {
        // Reuses an existing adapter, so a repeated call does not create a second one over datas.
        if (adapter == null) {
            adapter = new ShareMainAdapter(R.layout.item_share_main, datas);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_share_main;
    }

    private void reqData() {
        // Each request gets a new DataCallBack, which reads tabType when the response arrives, not
        // when the request was made.
        if (tabType == 0) {
            HttpRequest.getMyShareList(mContext, new DataCallBack());
        } else {
            HttpRequest.getShareRankList(mContext, new DataCallBack());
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
        // Fails fast on a null message before showing the snackbar.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.img_left, R.id.inviteView, R.id.tabAView, R.id.tabBView, R.id.ruleIv, R.id.lookMoreView, R.id.rewardView, R.id.tiXianTv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_left:
                finish();
                break;
            case R.id.ruleIv:
                Intent intent = new Intent(mContext, WebViewActivity.class);
                // The page URL comes from the cached static configuration and is passed with the
                // title as WebViewActivity extras.
                intent.putExtra("data_title", "赚钱规格");
                intent.putExtra("data_url", MySelfInfo.getInstance().getStaticEntity().getUser_share_rules());
                ArmsUtils.startActivity(intent);
                break;
            // rewardView has no bound field but is still listed in the click annotation.
            case R.id.rewardView:
                ArmsUtils.startActivity(RewardDetailActivity.class);
                break;
            case R.id.inviteView:
                Intent intent2 = new Intent(mContext, ShareActivity.class);
                intent2.putExtra("data_desc", "我在买鸭发现一家好店，来一起注册买买买！");
                // Passes the share text and a type value of 2 to ShareActivity as extras.
                intent2.putExtra("data_type", 2);
                ArmsUtils.startActivity(intent2);
                break;
            case R.id.lookMoreView:
                // Expands tab 0 from five rows to the full result saved in mores, with no new
                // request. Setting lookMore to 1 stops DataCallBack from cutting the list again
                // and keeps the look-more row hidden.
                lookMoreView.setVisibility(View.GONE);
                lookMore = 1;
                datas.clear();
                datas.addAll(mores);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tabAView:
                // Acts only on a real tab change, so tapping the current tab does not fetch again.
                if (tabType != 0) {
                    tabType = 0;
                    tabALine.setVisibility(View.VISIBLE);
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.tab_new_on));
                    ruleHIv.setVisibility(View.VISIBLE);
                    // The look-more row comes back only if the full list was never shown, because
                    // lookMore keeps its value across tab switches.
                    if (lookMore == 0) {
                        lookMoreView.setVisibility(View.VISIBLE);
                    }

                    tabBLine.setVisibility(View.INVISIBLE);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.tab_new_off));
                    // Empties the list and notifies the adapter before the request, so old-tab
                    // rows are not drawn with the new row type while waiting.
                    datas.clear();
                    adapter.setType(tabType);
                    adapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            case R.id.tabBView:
                if (tabType != 1) {
                    tabType = 1;
                    tabALine.setVisibility(View.INVISIBLE);
                    tabATv.setTextColor(mContext.getResources().getColor(R.color.tab_new_off));
                    // The ranking tab hides the rule image and the look-more row whatever lookMore
                    // is.
                    ruleHIv.setVisibility(View.GONE);
                    lookMoreView.setVisibility(View.GONE);
                    tabBLine.setVisibility(View.VISIBLE);
                    tabBTv.setTextColor(mContext.getResources().getColor(R.color.tab_new_on));

                    datas.clear();
                    adapter.setType(tabType);
                    adapter.notifyDataSetChanged();
                    reqData();
                }
                break;
            case R.id.tiXianTv:
                ArmsUtils.startActivity(TiXianMainActivity.class);
                break;
            default:
                break;
        }
    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Closes the loading dialog on failure as well; the list keeps its current contents.
            LoadDialog.cancleDialog();
            ToastUtils.showShort("请求出错了，请稍后再试!");
        }

        @Override
        public void onResponse(String s, int id) {
            // the raw response may carry a refreshed token, so only its size is logged
            Log.e("cdj", "getShareList：" + (s == null ? 0 : s.length()));
            LoadDialog.cancleDialog();
            // The token refresh runs before the code check, so it also applies to non-200
            // responses.
            CaiJianBaseResp resp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) { // 添加token多态为y的时候，更新token
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
            if (resp.getCode().equals("200")) {
                // A 200 response carries its data as a JSON string whose fenyeList field holds the
                // page of entries.
                JSONObject dataObj = JSONObject.parseObject(resp.getData());
                List<InviterEntity> tmpData = JSONArray.parseArray(dataObj.getString("fenyeList"), InviterEntity.class);
                // A missing or empty list leaves datas unchanged.
                if (tmpData != null && tmpData.size() != 0) {
                    datas.clear();
                    // Only tab 0 is cut, and only before it has been expanded. Example: 8 entries
                    // with lookMore 0 are all stored in mores and the first 5 are shown. With 5 or
                    // fewer entries, all of them are shown, lookMore becomes 1 and the look-more
                    // row is hidden.
                    if (tabType == 0 && lookMore == 0) {
                        if (tmpData.size() <= 5) {
                            lookMore = 1;
                            lookMoreView.setVisibility(View.GONE);
                            datas.addAll(tmpData);
                        } else {
                            mores.clear();
                            mores.addAll(tmpData);
                            // subList is a view of tmpData, but addAll copies its elements into
                            // datas.
                            datas.addAll(tmpData.subList(0, 5));
                        }
                    } else {
                        // The ranking tab, or tab 0 after it has been expanded, shows the whole
                        // response.
                        datas.addAll(tmpData);
                    }
                    adapter.notifyDataSetChanged();
                }
            } else if (resp.getCode().equals("40020")) {
                // Code 40020 clears the cached session data and brings the home screen forward
                // with CLEAR_TOP, which closes activities above it, then finishes this screen.
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            } else {
                // Any other code only shows the server's message.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }


    /**
     * Refreshes the cached profile and the two summary numbers. onError does nothing, so the
     * values already shown remain.
     */
    private class InfoCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {

        }

        @Override
        public void onResponse(String s, int id) {
            CaiJianBaseResp resp = JSONObject.parseObject(s, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                UserEntity info = JSONObject.parseObject(resp.getData(), UserEntity.class);
                // Stores the new profile first, because the setText calls below read the numbers
                // back from the cache.
                MySelfInfo.getInstance().setUser(mContext, info);
                inviterNumTv.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getShare_user_num());
                moneyNumTv.setText(MySelfInfo.getInstance().getUser().getUserInfoMap().getShare_money());
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                finish();
            }
            // Runs after the code branches, so it also runs after a 40020 response has cleared the
            // cache.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")) { // 添加token多态为y的时候，更新token
                if (!StringUtils.isEmpty(resp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, resp.getToken());
                }
            }
        }
    }

}
