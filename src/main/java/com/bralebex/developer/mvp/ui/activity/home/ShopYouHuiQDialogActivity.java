/*
 * A bottom-anchored coupon list for one shop. onCreate reads the shop id, binds the adapter to the
 * shared datas list, then reqData calls getShopData, and DataCallBack refills datas from the
 * response's shopData ticket list. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so each "refresh_cart_data" post in between starts another request.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.ArchEntity;
import com.bralebex.developer.mvp.model.entity.ShopDetailEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.YouHuiQAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 领取店铺优惠券：the coupons of shop "data_id" from getShopData; YouHuiQAdapter takes one with
 * takeTicket and posts "refresh_cart_data", on which the list is loaded again.
 */
public class ShopYouHuiQDialogActivity extends Activity {

    /**
     * Read once from the intent, and every later reqData reuses it.
     */
    private String shopId;
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place, never
     * replaced.
     */
    private List<ArchEntity> datas = new ArrayList<>();
    private YouHuiQAdapter adapter;
    private View noDataTv;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_you_hui_q_dialog);
        // Pinned to the bottom edge of the screen at full width.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A plain Activity is not registered by a base class, so the refresh event is subscribed
        // here.
        EventBus.getDefault().register(this);

        shopId = getIntent().getStringExtra("data_id");
        noDataTv = findViewById(R.id.noDataTv);
        adapter = new YouHuiQAdapter(R.layout.item_you_hui_q, datas);
        RecyclerView mRecyclerView = findViewById(R.id.mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        findViewById(R.id.closeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        reqData();
    }

    private void reqData() {
        // The result arrives asynchronously in DataCallBack, and nothing is shown while waiting.
        HttpRequest.getShopData(this, shopId, new DataCallBack());
    }

    /**
     * Posted by YouHuiQAdapter after a coupon is taken, so the taken state shows.
     */
    @Subscriber(tag = "refresh_cart_data")
    private void onEventRefresh(String str) {
        reqData();
    }

    @Override
    protected void onDestroy() {
        // Unregistered here, so refresh posts sent after the screen is destroyed no longer reach
        // it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // A failed request leaves the current list and the empty-state view as they were.
            ToastUtils.showShort("数据获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "店铺优惠券：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The code is compared as text. "200" fills the list, "40020" logs the user out, and
            // any other code only shows the server message.
            if (resp.getCode().equals("200")) {
                // data is itself JSON text, and its "shopData" field is a further JSON string, so
                // it takes two nested parses to reach ShopDetailEntity.
                ShopDetailEntity entity = JSONObject.parseObject(JSONObject.parseObject(resp.getData()).getString("shopData"), ShopDetailEntity.class);
                // Clearing before the refill makes a refresh replace the rows instead of
                // appending. A null entity or ticket list leaves the list empty.
                datas.clear();
                if (entity != null && entity.getTicketList() != null) {
                    datas.addAll(entity.getTicketList());
                }
                adapter.notifyDataSetChanged();
                // The empty-state text shows only when no coupon came back. For example, 0 tickets
                // makes it visible and 3 tickets hides it.
                noDataTv.setVisibility(datas.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                // The login cache is cleared, then home opens with CLEAR_TOP and NEW_TASK, and
                // this dialog finishes too.
                MySelfInfo.getInstance().clearCache(ShopYouHuiQDialogActivity.this);
                Intent intent = new Intent(ShopYouHuiQDialogActivity.this, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after whichever code branch was taken. The stored token is replaced only when
            // token_timeout is exactly "y" and a non-empty token was sent.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(ShopYouHuiQDialogActivity.this, resp.getToken());
            }
        }
    }
}
