/*
 * Hosts the app's five-tab main screen: a bottom navigation bar whose tab positions index a fixed
 * array of fragments, all added once and then shown or hidden rather than replaced. On start it
 * requests runtime permissions, shows a non-cancelable agreement dialog until an agreement flag is
 * stored in SharedPreferences, fetches static data into MySelfInfo and takes a location fix. The
 * fix's city name goes to a city lookup whose CheckCityCall response stores the city id on the
 * shared MySelfInfo location, hides the error overlay and posts the "start_request_data" event;
 * failures show the error overlay and clear the location. The reset button and the
 * "select_home_city" event reuse that lookup, and the exit paths set a flag that makes onDestroy
 * end the process.
 */
package com.bralebex.developer.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerHomeMainComponent;
import com.bralebex.developer.di.module.HomeMainModule;
import com.bralebex.developer.mvp.contract.HomeMainContract;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.model.entity.StaticEntity;
import com.bralebex.developer.mvp.presenter.HomeMainPresenter;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.location.ChooseShipAddressActivity;
import com.bralebex.developer.mvp.ui.fragment.ClassifyFragment;
import com.bralebex.developer.mvp.ui.fragment.FindFragment;
import com.bralebex.developer.mvp.ui.fragment.HomeFragment;
import com.bralebex.developer.mvp.ui.fragment.OrderFragment;
import com.bralebex.developer.mvp.ui.fragment.ProfileFragment;
import com.bralebex.developer.mvp.ui.util.LocationClient;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.Callback;
import com.welravia.baselibrary.utils.SharedPreferencesUtil;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.framelibrary.widget.bottomnavigation.BottomNavigationBar;
import com.welravia.framelibrary.widget.bottomnavigation.BottomNavigationItem;
import com.welravia.framelibrary.widget.bottomnavigation.OnTabSelectedListener;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.permissions.RxPermissions;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 首页主页面,其余frament使用hide,show
 */
public class HomeMainActivity extends BaseSupportActivity<HomeMainPresenter> implements HomeMainContract.View {

    /**
     * These three views belong to the agreement dialog's layout, not the activity's, so they are
     * looked up in showServiceDialog instead of being bound with the fields below.
     */
    TextView mNoAgreeTv;
    TextView mAgreeTv;
    TextView contentTv;

    @BindView(R.id.bottom_navigation_bar)
    BottomNavigationBar mBottomNavigationBar;
    @BindView(R.id.fragment_group)
    FrameLayout mFrameLayout;

    @BindView(R.id.errorView)
    RelativeLayout errorView;
    @BindView(R.id.handTv)
    TextView handTv;
    @BindView(R.id.resetTv)
    TextView resetTv;
    @BindView(R.id.toastTv)
    TextView toastTv;
    @BindView(R.id.toastView)
    LinearLayout toastView;

    /**
     * Indexed by tab position: 0 home, 1 classify, 2 find, 3 order, 4 profile. This matches the
     * order in which items are added to the bottom bar, so a tab position can be passed straight
     * to switchTo.
     */
    private Fragment[] mFragment = new Fragment[5];
    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at 0 puts
     * the first press outside the 2000 ms window.
     */
    private long firstTime = 0;
    private boolean isAgreeFlag = false;
    /**
     * Set only by the agreement dialog's decline button and by a second back press inside the
     * window; onDestroy reads it to decide whether to call System.exit.
     */
    private boolean isExitRequested = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the generated component from the app-wide component and a module holding this
        // view, then injects this activity's dependencies.
        DaggerHomeMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .homeMainModule(new HomeMainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource the base class uses as this screen's content.
        return R.layout.activity_home_main;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        //请求权限
        requestPermissions();
        // The bar only calls switchTo on later tab changes; the first display of fragment 0 comes
        // from initFragment's own switchTo(0).
        initSpaceNavigationView();
        initFragment();
        // The dialog appears on every launch until its agree button stores true under this same
        // key.
        isAgreeFlag = SharedPreferencesUtil.getBoolean(mContext, "service_agreement");
        if (!isAgreeFlag) {
            showServiceDialog();
        }

        //请求静态数据
        HttpRequest.getStaticData(mContext, new StaticCallBack());

        //定位+匹配城市+获取首页大部分数据
        LocationClient.location(mContext, new Callback<AMapLocation>() {

            @Override
            public boolean onData(AMapLocation aMapLocation) {
                // A null fix shows both the error overlay and its message, and no city lookup is
                // made.
                if (aMapLocation != null) {
                    // A location that MySelfInfo already holds with a non-empty city is kept as
                    // is; only when there is none, or its city is empty, is the fresh fix turned
                    // into a PoiAddressEntity.
                    if (MySelfInfo.getInstance().getLocation() == null || StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {

                        // The province, city and district are joined with no separator because
                        // that is the prefix to strip from the full address.
                        String replace = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                        // Worked example: province "P", city "C", district "D" and address "PCD
                        // Road 1" give "Road 1".
                        String locationStr = aMapLocation.getAddress().replace(replace, "");
                        // Coordinates are stored as strings, and the trimmed address fills both of
                        // the entity's two text slots.
                        MySelfInfo.getInstance().setLocation(mContext, new PoiAddressEntity("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude(), locationStr, locationStr, aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));

                        // The lookup runs after setLocation because CheckCityCall reads the stored
                        // entity back to attach the city id.
                        HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());

                    } else {
                        HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());

                    }

                } else {
                    errorView.setVisibility(View.VISIBLE);
                    toastView.setVisibility(View.VISIBLE);
                    toastTv.setText("地址出错了");
                }
                return false;
            }
        });
        // Lets the user pick an address by hand in ChooseShipAddressActivity instead of relying on
        // the fix.
        handTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ChooseShipAddressActivity.class);
                startActivity(intent);
            }
        });
        // Retry hides the message panel, sets its text to the locating message, and repeats the
        // fix-and-lookup sequence.
        resetTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toastView.setVisibility(View.GONE);
                toastTv.setText("定位中...");

                LocationClient.location(mContext, new Callback<AMapLocation>() {
                    @Override
                    public boolean onData(AMapLocation aMapLocation) {
                        // Closes any open loading dialog before the result is handled.
                        LoadDialog.cancleDialog();
                        if (aMapLocation != null) {
                            if (MySelfInfo.getInstance().getLocation() == null || StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {

                                String replace = aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict();
                                String locationStr = aMapLocation.getAddress().replace(replace, "");
                                MySelfInfo.getInstance().setLocation(mContext, new PoiAddressEntity("" + aMapLocation.getLongitude(), "" + aMapLocation.getLatitude(), locationStr, locationStr, aMapLocation.getProvince(), aMapLocation.getCity(), aMapLocation.getDistrict()));

                                HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());

                            } else {
                                HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());

                            }

                        } else {
                            // Unlike the first attempt, a null fix here only shows the message
                            // panel and leaves errorView's visibility as it was.
                            toastView.setVisibility(View.VISIBLE);
                            toastTv.setText("地址出错了");
                        }
                        return false;
                    }
                });
            }
        });
    }

    private void showServiceDialog() {
        // Not cancelable, so back presses and outside taps cannot dismiss it; only its two buttons
        // close it.
        final Dialog dialog = new Dialog(mActivity, R.style.dialog_basic);
        dialog.setContentView(R.layout.widget_service_agreement);
        dialog.setCancelable(false);
        contentTv = (TextView) dialog.findViewById(R.id.tv_service_content);
        // HTML markup: the non-breaking spaces indent the first line, and the two anchors become
        // the links that getClickableHtml turns into in-app web pages.
        String content = "&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;&nbsp;服务协议和隐私政策请你务必审慎阅读、充分理解“服务协议”和“隐私政策”各条款，包括但不限于:为了向你提供内容分享等服务,我们需要收集你的设备信息、操作日志等个人信息。<strong>你可阅读</strong><a href=\"http://portal.example/app_portal/appInterface/html5/html5Page.jhtml?type=static&id=3\" >《服务协议》</a>和<a href=\"http://portal.example/app_portal/appInterface/html5/html5Page.jhtml?type=static&id=2\">《隐私政策》</a>了解详细信息。如你同意，请点击“同意“开始接受我们的服务。";

        // Without a LinkMovementMethod, the ClickableSpans set by getClickableHtml would be drawn
        // but would not receive taps.
        contentTv.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件

        CharSequence charSequence = getClickableHtml(content);
        contentTv.setText(charSequence);
        mNoAgreeTv = (TextView) dialog.findViewById(R.id.tv_no_agree);
        mAgreeTv = (TextView) dialog.findViewById(R.id.tv_agree);
        mNoAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting the exit flag before finish makes onDestroy end the process rather than
                // just closing this screen.
                isExitRequested = true;
                finish();
            }
        });
        mAgreeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Persisting the flag before dismissing makes later launches skip the dialog; the
                // in-memory isAgreeFlag is not changed here.
                SharedPreferencesUtil.setBoolean(mContext, "service_agreement", true);
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * 处理点击事件的显示
     */
    private CharSequence getClickableHtml(String html) {
        Spanned spannedText;
        // FROM_HTML_MODE_COMPACT needs API 24; older devices use the single-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            spannedText = Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
        } else {
            spannedText = Html.fromHtml(html);
        }
        SpannableStringBuilder clickableHtmlBuilder = new SpannableStringBuilder(spannedText);
        URLSpan[] urls = clickableHtmlBuilder.getSpans(0, spannedText.length(), URLSpan.class);
        // With no links, the original markup string is returned rather than the parsed text, with
        // literal "\n" and "\r" sequences turned into real line breaks.
        if (urls.length == 0) {
            return html.replace("\\n", "\n")
                    .replace("\\r", "\r");
        }
        // Each URLSpan is replaced by a ClickableSpan over the same text, so taps open the in-app
        // web page instead of the default link handler.
        for (final URLSpan span : urls) {
            setLinkClickable(clickableHtmlBuilder, span);
            clickableHtmlBuilder.removeSpan(span);
        }
        return clickableHtmlBuilder;
    }

    /**
     * 文字点击事件
     */
    private void setLinkClickable(final SpannableStringBuilder clickableHtmlBuilder,
                                  final URLSpan urlSpan) {
        // Reusing the URLSpan's start, end and flags places the new span over exactly the same
        // linked text.
        int start = clickableHtmlBuilder.getSpanStart(urlSpan);
        int end = clickableHtmlBuilder.getSpanEnd(urlSpan);
        int flags = clickableHtmlBuilder.getSpanFlags(urlSpan);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(final View view) {
                // The URL is read at tap time and passed to WebViewActivity as "data_url", with a
                // single space as "data_title".
                String url = urlSpan.getURL();
                Intent intent = new Intent(mActivity, WebViewActivity.class);
                intent.putExtra("data_url", url);
                intent.putExtra("data_title", " ");
                ArmsUtils.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // Draws links in blue with no underline instead of the theme's link style.
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        };
        clickableHtmlBuilder.setSpan(clickableSpan, start, end, flags);
    }

    /**
     * Handles the static-data response requested from initData and onResume. Errors are ignored,
     * so the static entity stays null and onResume asks again.
     */
    private class StaticCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "静态数据：" + response);
            // The loading dialog is closed whatever code comes back.
            hideLoading();
            CaiJianBaseResp resultEntity = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Only this code stores the static entity, and once it is stored onResume stops
            // repeating the request.
            if (resultEntity.getCode().equals("200")) {
                StaticEntity entity = JSONObject.parseObject(resultEntity.getData(), StaticEntity.class);
                MySelfInfo.getInstance().setStaticEntity(entity);
            } else if (resultEntity.getCode().equals("40020")) {//下线处理
                // Shows the server message, clears cached user data and opens the login screen as
                // a new task, clearing activities above it.
                ToastUtils.showShort(resultEntity.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intent = new Intent(mContext, LoginMainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            } else {
                ToastUtils.showShort(resultEntity.getMsg());
            }
        }
    }

    /**
     * Handles every city-name lookup. Every path except a matched city with a stored location ends
     * by clearing MySelfInfo's location, so the next fix or selection starts again from nothing.
     */
    private class CheckCityCall extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            toastView.setVisibility(View.VISIBLE);
            toastTv.setText("地址出错了");
            MySelfInfo.getInstance().clearLocation();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", response);
            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")) {
                String data = resp.getData();
                // The data string holds a nested JSON string under "city_info", so it is parsed
                // twice; only its "id" is used.
                JSONObject object = JSONObject.parseObject(data);
                object = JSONObject.parseObject(object.getString("city_info"));
                PoiAddressEntity entity = MySelfInfo.getInstance().getLocation();
                if (entity != null) {
                    // getIntValue gives 0 when "id" is absent, and onEventNewCity treats an id of
                    // 0 as not yet matched.
                    entity.setId(object.getIntValue("id"));
                    MySelfInfo.getInstance().setLocation(mContext, entity);
                    // When errorView is null, this screen is not updated; instead HomeMainActivity
                    // is started again with clear-top and clear-task flags.
                    if (errorView != null) {
                        errorView.setVisibility(View.GONE);
                        //通知开始请求数据
                        EventBus.getDefault().post(new Object(), "start_request_data");

                        //保存最近定位过的城市,最多保留三个
                        String historyStr = SharedPreferencesUtil.getValue(mContext, "location_city");
                        String cityStr;
                        // The first saved city starts the list on its own.
                        if (StringUtils.isEmpty(historyStr)) {
                            cityStr = entity.getCity();
                        } else {
                            // A new city is appended only if the stored text does not already
                            // contain it.
                            if (!historyStr.contains(entity.getCity())) {
                                historyStr = historyStr + "," + entity.getCity();
                            }
                            // Joining only the non-empty parts drops blank entries, and the
                            // substring(1) below removes the leading comma the loop adds.
                            String[] split = historyStr.split(",");
                            cityStr = "";
                            for (int i = 0; i < split.length; i++) {
                                if (!StringUtils.isEmpty(split[i])) {
                                    cityStr = cityStr + "," + split[i];
                                }
                            }
                            cityStr = cityStr.substring(1, cityStr.length());
                            // Worked example: "A,B,C" plus "D" becomes "A,B,C,D", which has four
                            // parts, so the list is cut to "B,C,D" and the oldest city is dropped.
                            if (cityStr.split(",").length > 3) {
                                String[] split1 = cityStr.split(",");
                                cityStr = split1[1] + "," + split1[2] + "," + split1[3];
                            }
                        }
                        SharedPreferencesUtil.setValue(mContext, "location_city", cityStr);

                    } else {
                        Intent intent = new Intent(mContext, HomeMainActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);//去掉当前的页面
                        ArmsUtils.startActivity(intent);
                    }
                } else {
                    toastView.setVisibility(View.VISIBLE);
                    toastTv.setText("地址出错了");
                    MySelfInfo.getInstance().clearLocation();
                }
            } else if (resp.getCode().equals("40026")) {
                // A null toastView means this screen cannot show the message, so HomeMainActivity
                // is restarted with clear-top and new-task flags and this instance finishes.
                // Otherwise the message panel says the current city is not available.
                if (toastView == null) {
                    MySelfInfo.getInstance().clearLocation();
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);//去掉其他页面
                    mContext.startActivity(intent);
                    finish();
                } else {
                    toastView.setVisibility(View.VISIBLE);
                    toastTv.setText("当前城市未开通！");
                    MySelfInfo.getInstance().clearLocation();
                }
            } else {
                toastView.setVisibility(View.VISIBLE);
                toastTv.setText("地址出错了");
                MySelfInfo.getInstance().clearLocation();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sets ToastUtils' default maker to place toasts in the center of the screen.
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
        // Retries the static-data request on each resume until a successful response has stored
        // the entity.
        if (MySelfInfo.getInstance().getStaticEntity() == null) {
            HttpRequest.getStaticData(mContext, new StaticCallBack());
        }
    }

    private void initSpaceNavigationView() {
        BottomNavigationItem home = new BottomNavigationItem()
                .setIconActiveDrawable(getResources().getDrawable(R.mipmap.tab_home_selected))
                .setIconInactiveDrawable(getResources().getDrawable(R.mipmap.tab_home))
                .setLabelInActiveColor(Color.parseColor("#999999"))
                .setLabelActiveColor(Color.parseColor("#ffaa00"))
                .setTitle(getString(R.string.home))
                .setIconWidth(25);

        BottomNavigationItem classfiy = new BottomNavigationItem()
                .setIconActiveDrawable(getResources().getDrawable(R.mipmap.tab_classify_selected))
                .setIconInactiveDrawable(getResources().getDrawable(R.mipmap.tab_classify))
                .setLabelInActiveColor(Color.parseColor("#999999"))
                .setLabelActiveColor(Color.parseColor("#ffaa00"))
                .setTitle(getString(R.string.classfiy))
                .setIconWidth(25);

        BottomNavigationItem find = new BottomNavigationItem()
                .setIconActiveDrawable(getResources().getDrawable(R.mipmap.tab_find_selected))
                .setIconInactiveDrawable(getResources().getDrawable(R.mipmap.tab_find))
                .setLabelInActiveColor(Color.parseColor("#999999"))
                .setLabelActiveColor(Color.parseColor("#ffaa00"))
                .setTitle(getString(R.string.find))
                .setIconWidth(25);

        BottomNavigationItem order = new BottomNavigationItem()
                .setIconActiveDrawable(getResources().getDrawable(R.mipmap.tab_order_selected))
                .setIconInactiveDrawable(getResources().getDrawable(R.mipmap.tab_order))
                .setLabelInActiveColor(Color.parseColor("#999999"))
                .setLabelActiveColor(Color.parseColor("#ffaa00"))
                .setTitle(getString(R.string.order))
                .setIconWidth(25);

        BottomNavigationItem profile = new BottomNavigationItem()
                .setIconActiveDrawable(getResources().getDrawable(R.mipmap.tab_profile_selected))
                .setIconInactiveDrawable(getResources().getDrawable(R.mipmap.tab_profile))
                .setLabelInActiveColor(Color.parseColor("#999999"))
                .setLabelActiveColor(Color.parseColor("#ffaa00"))
                .setTitle(getString(R.string.profile))
                .setIconWidth(25);

        mBottomNavigationBar.addItem(home).addItem(classfiy).addItem(find).addItem(order).addItem(profile);
        // Selecting position 0 here matches the switchTo(0) that initFragment performs.
        mBottomNavigationBar.setFirstSelectedPosition(0);
        mBottomNavigationBar.setViewLineVisible(true);
        mBottomNavigationBar
                .setMenuHeight(52)
                .initialise();

        mBottomNavigationBar.setTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(int position) {
                // Tab positions map one-to-one onto mFragment indexes.
                switchTo(position);
            }

            @Override
            public void onTabUnselected(int position) {
                // Only logs; unselecting a tab needs no work because switchTo already hides every
                // other fragment.
                Log.i("当前取消选中", String.valueOf(position));
            }

            @Override
            public void onTabReselected(int position) {
                // Reselecting the current tab only logs and does not reload anything.
                Log.i("当前再次选中", String.valueOf(position));
            }
        });
    }

    private void initFragment() {
        // All five fragments are added in a single transaction so that each one exists before any
        // show or hide.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        mFragment[0] = HomeFragment.newInstance();
        mFragment[1] = ClassifyFragment.newInstance();
        mFragment[2] = FindFragment.newInstance();
        mFragment[3] = OrderFragment.newInstance();
        mFragment[4] = ProfileFragment.newInstance();
        for (int i = 0; i < mFragment.length; i++) {
            ft.add(R.id.fragment_group, mFragment[i]);
        }
        ft.commit();
        // Transactions run in the order they are committed, so this show/hide applies after the
        // adds above.
        switchTo(0);
    }

    private void switchTo(int position) {
        if (position > mFragment.length) {
            ArmsUtils.startActivity(new Intent(HomeMainActivity.this, WelcomeActivity.class));
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // Exactly one fragment is shown; the others stay added but hidden, so none is recreated
        // when switching tabs.
        for (int i = 0; i < mFragment.length; i++) {
            if (i == position) {
                fragmentTransaction.show(mFragment[i]);
            } else {
                fragmentTransaction.hide(mFragment[i]);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state has
        // been saved, at the cost of that change not being restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Receives tab positions posted under "switch_home_tab" and moves the bottom bar to that
     * position.
     */
    @Subscriber(tag = "switch_home_tab")
    private void onEventChooseTab(int position) {
        mBottomNavigationBar.selectTab(position);
    }

    /**
     * Runs after a city is chosen elsewhere and posted under "select_home_city". An empty city
     * shows the error overlay, a non-zero id starts data loading at once, and an id of 0 triggers
     * a lookup while showing the locating text.
     */
    @Subscriber(tag = "select_home_city")
    private void onEventNewCity(Object object) {
        if (StringUtils.isEmpty(MySelfInfo.getInstance().getLocation().getCity())) {
            errorView.setVisibility(View.VISIBLE);
            toastView.setVisibility(View.GONE);
            toastTv.setText("地址出错了");
        } else {
            if (MySelfInfo.getInstance().getLocation().getId() != 0) {
                errorView.setVisibility(View.GONE);
                //通知开始请求数据
                EventBus.getDefault().post(new Object(), "start_request_data");
            } else {
                HttpRequest.getCityInfoByName(mContext, MySelfInfo.getInstance().getLocation().getCity(), new CheckCityCall());
                errorView.setVisibility(View.VISIBLE);
                toastView.setVisibility(View.GONE);
                toastTv.setText("定位中...");
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Closes the shared loading dialog; showLoading does nothing, so this only dismisses
        // dialogs opened elsewhere.
        LoadDialog.cancleDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws on a null intent before starting the activity through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns false without calling super.onKeyDown, so the back key is handled only by the
        // double-press logic in exitApp.
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键
            exitApp();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exitApp() {
        long secondTime = System.currentTimeMillis();
        // Worked example: a press at 10000 ms with firstTime 0 shows the hint and stores 10000; a
        // press at 11500 ms gives 1500, which is not over 2000, so the app exits.
        if (secondTime - firstTime > 2000) {
            ArmsUtils.snackbarText("再按一次退出程序");
            firstTime = secondTime;
        } else {
            isExitRequested = true;
            finish();
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        // Asks for all eight permissions in one request; the subscriber receives one result per
        // permission.
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions
                .requestEach(
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_PHONE_STATE",
                        "android.permission.CAMERA",
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.READ_CONTACTS",
                        "android.permission.CALL_PHONE",
                        "android.permission.READ_EXTERNAL_STORAGE"
                ).subscribe(permission -> {
                    if (!permission.name.equals("android.permission.WRITE_EXTERNAL_STORAGE")) {
                    }
                }
        );
    }

    @Override
    protected void onDestroy() {

        // The location is cleared on every destroy, so a new instance starts with no city and
        // takes a fresh fix.
        MySelfInfo.getInstance().clearLocation();

        super.onDestroy();
        // System.exit runs after super.onDestroy and only when the exit flag is set; any other
        // destroy leaves the process running.
        if (isExitRequested) {
            System.exit(0);
        }


    }
}
