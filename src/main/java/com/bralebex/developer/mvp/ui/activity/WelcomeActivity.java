/*
 * The start-up screen, which runs two steps side by side: a static-data request, and a location
 * fix followed by a lookup of its city. Each callback stores its result in MySelfInfo and then
 * calls stepDone. stepDone counts pending down and opens the home screen when it reaches zero.
 * Every branch shown, whether success, server code, error or a null fix, ends its step with one
 * stepDone call.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerWelcomeComponent;
import com.bralebex.developer.di.module.WelcomeModule;
import com.bralebex.developer.mvp.contract.WelcomeContract;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.model.entity.StaticEntity;
import com.bralebex.developer.mvp.presenter.WelcomePresenter;
import com.bralebex.developer.mvp.ui.util.LocationClient;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.Callback;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * 启动页：取一次定位并匹配开通城市，取静态数据，都存入 MySelfInfo 后进入首页。
 * The agreement prompt is left to HomeMainActivity, which shows it on first start.
 */
public class WelcomeActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View {

    /**
     * Start-up steps still waiting for an answer: the static data, and the location with its city.
     * The home screen opens once both have answered, whatever the outcome; HomeMainActivity shows
     * its own error page when no location or city was stored.
     */
    private int pending = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Unlike the other screens, this one hands the view to the component through WelcomeModule
        // rather than a view(...) builder call.
        DaggerWelcomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .welcomeModule(new WelcomeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_welcome;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //请求静态数据
        HttpRequest.getStaticData(mContext, new StaticCallBack());

        //定位+匹配城市
        LocationClient.location(mContext, new Callback<AMapLocation>() {
            @Override
            public boolean onData(AMapLocation aMapLocation) {
                // A null fix ends the location step at once, skipping the city lookup.
                if (aMapLocation == null) {
                    stepDone();
                    return false;
                }
                // As in HomeMainActivity: a city already stored (chosen by the user) wins over the
                // fix, and the street part is what is left after the province, city and district.
                if (MySelfInfo.getInstance().getLocation() == null || StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {
                    // Example: with the address "A省B市C区D路1号" and the province, city and district
                    // "A省", "B市" and "C区", replace is "A省B市C区" and locationStr becomes "D路1号". If
                    // the joined text does not occur in the address, nothing is removed.
                    String replace = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                    String locationStr = aMapLocation.getAddress().replace(replace, "");
                    // locationStr is passed for two of the entity's fields, and longitude and
                    // latitude go in as decimal strings.
                    MySelfInfo.getInstance().setLocation(mContext, new PoiAddressEntity("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude(), locationStr, locationStr, aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));
                }
                // Looks up whichever city is stored now, either the user's choice or the fix just
                // saved. CheckCityCall then ends the location step.
                HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());
                return false;
            }
        });
    }

    private void stepDone() {
        // Only the call that brings pending to exactly zero opens the home screen; later calls
        // take it below zero and do nothing more.
        pending--;
        if (pending == 0) {
            toHome();
        }
    }

    @Override
    public void toHome() {
        // finish() after the start keeps the welcome screen out of the back stack.
        Intent intent = new Intent(mContext, HomeMainActivity.class);
        startActivity(intent);
        finish();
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

    private class StaticCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // HomeMainActivity asks again on resume while no static data is stored.
            stepDone();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "静态数据：" + response);
            // Maps the raw JSON onto the common response envelope. On code "200", data carries the
            // payload as a JSON string, which is parsed a second time.
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                StaticEntity entity = JSONObject.parseObject(resp.getData(), StaticEntity.class);
                MySelfInfo.getInstance().setStaticEntity(entity);
            } else if (resp.getCode().equals("40020")) {//下线处理
                ToastUtils.showShort(resp.getMsg());
                // Clears the stored user cache. Start-up still goes on to home through stepDone
                // below.
                MySelfInfo.getInstance().clearCache(mContext);
            } else {
                ToastUtils.showShort(resp.getMsg());
            }
            // When the server marks the token timed out with "y" and sends a new one, that token
            // replaces the stored one, whatever the code was.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())) {
                MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
            stepDone();
        }
    }

    /**
     * Stores the open-city id on the location; a city that is not open (40026) or any failure
     * drops the location, so HomeMainActivity locates again and shows why.
     */
    private class CheckCityCall extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            MySelfInfo.getInstance().clearLocation();
            stepDone();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The stored entity is read again because the city id is written onto it and it is
            // then saved back.
            PoiAddressEntity entity = MySelfInfo.getInstance().getLocation();
            if (resp.getCode().equals("200") && entity != null) {
                // data holds city_info as a string, so it is parsed twice before the id is read.
                // getIntValue gives 0 when the id is absent.
                JSONObject object = JSONObject.parseObject(JSONObject.parseObject(resp.getData()).getString("city_info"));
                entity.setId(object.getIntValue("id"));
                MySelfInfo.getInstance().setLocation(mContext, entity);
            } else {
                MySelfInfo.getInstance().clearLocation();
            }
            stepDone();
        }
    }
}
