/*
 * A picker shown as a bottom sheet on a plain Activity. Two lists share the dates and times fields
 * with their adapters, and the right list shows the slots of the day selected on the left. The
 * order preview request fills dates and selects the first day. Tapping a day calls showTimes,
 * which copies that day's slots into times, and tapping a slot posts the result on the EventBus
 * and closes. Both lists are empty until the preview answers.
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

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.SendTimeEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.adapter.SendTimeAdapter;
import com.bralebex.developer.mvp.ui.adapter.SendTimeTypeAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * 选择送达时间：days on the left, that day's time slots on the right. The picked slot goes back
 * to SureOrderMainActivity on "select_send_time" as "date|desc|time".
 */
public class ChooseSendTimeDialogActivity extends Activity {

    /**
     * The adapters get these lists by reference. The lists are only cleared and refilled in place,
     * never replaced, so the adapters keep seeing them.
     */
    private List<SendTimeEntity> dates = new ArrayList<>();
    private List<SendTimeEntity.DeliveryTimesEntity> times = new ArrayList<>();
    private SendTimeTypeAdapter typeAdapter;
    private SendTimeAdapter timeAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // requestWindowFeature has to come before setContentView, or it throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_send_time_dialog);
        // Full width at the bottom of the screen, its height following the content.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        findViewById(R.id.closeTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RecyclerView dateRv = findViewById(R.id.rv_date);
        typeAdapter = new SendTimeTypeAdapter(R.layout.item_send_time_type, dates);
        dateRv.setLayoutManager(new LinearLayoutManager(this));
        dateRv.setAdapter(typeAdapter);
        typeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                showTimes(position);
            }
        });

        RecyclerView timeRv = findViewById(R.id.rv_time);
        timeAdapter = new SendTimeAdapter(R.layout.item_send_time, times);
        timeRv.setLayoutManager(new LinearLayoutManager(this));
        timeRv.setAdapter(timeAdapter);
        timeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // typeAdapter.getPosition() is the day last set by showTimes, so the slot is
                // paired with the day shown on the left.
                SendTimeEntity date = dates.get(typeAdapter.getPosition());
                // Example: a date_str of D, a date_desc of "明天" and a slot of "12:30" give "D|明天
                // 12:30|12:30".
                String time = times.get(position).getDelivery_time();
                // The description is what the order screen shows for a chosen slot, e.g.
                // "明天 12:30"; the date and the time go to the server as they are.
                EventBus.getDefault().post(date.getDate_str() + "|" + date.getDate_desc() + " " + time + "|" + time, "select_send_time");
                finish();
            }
        });

        // The slots come with the order preview of this shop at the delivery position.
        HttpRequest.preOrderBalance(this, getIntent().getStringExtra("shop_id"), getIntent().getStringExtra("longitude"),
                getIntent().getStringExtra("latitude"), new HashMap<String, String>(), new DataCallBack());
    }

    private void showTimes(int position) {
        // The selected day is recorded first, so the date adapter can mark it and a slot click can
        // read it back.
        typeAdapter.setPosition(position);
        times.clear();
        // A day without slots leaves the right list empty rather than keeping the previous day's
        // slots.
        if (dates.get(position).getDelivery_times() != null) {
            times.addAll(dates.get(position).getDelivery_times());
        }
        timeAdapter.notifyDataSetChanged();
    }

    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure the lists stay empty and the sheet stays open until it is closed by hand.
            ToastUtils.showShort("数据获取失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "送达时间：" + response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                // data is a JSON string whose delivery_time_list field is itself a JSON array
                // string, parsed into one SendTimeEntity per day.
                List<SendTimeEntity> list = JSONArray.parseArray(JSONObject.parseObject(resp.getData()).getString("delivery_time_list"), SendTimeEntity.class);
                dates.clear();
                if (list != null) {
                    dates.addAll(list);
                }
                typeAdapter.notifyDataSetChanged();
                // Selects the first day when any days arrived, so day one's slots fill the right
                // list at once.
                if (dates.size() > 0) {
                    showTimes(0);
                }
            } else if (resp.getCode().equals("40020")) {
                ToastUtils.showShort(resp.getMsg());
                // On 40020 the stored user data is cleared, and the app returns to the home screen
                // with the screens above it cleared.
                MySelfInfo.getInstance().clearCache(ChooseSendTimeDialogActivity.this);
                Intent intent = new Intent(ChooseSendTimeDialogActivity.this, HomeMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // Runs after every code, 40020 included, so a renewed token is kept even after the
            // cache was cleared.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(ChooseSendTimeDialogActivity.this, resp.getToken());
            }
        }
    }
}
