/*
 * Shows one order's details and lets the user act on it: pay, cancel, urge the shop, confirm
 * receipt, buy again, request a refund, complain or review. initData reads the ids from the
 * intent, sets up the map and pull-to-refresh, and calls reqData. DataCallBack parses the reply
 * into entity and calls initView, which resets every panel and then shows the ones that match
 * status_str. Most click handlers and payment callbacks read the shared entity, id and orderId, so
 * they depend on a completed load. Payment goes through a chooser popup that sets payType; the
 * payment callback reads payType later, and the result returns through mHandler or the
 * "wx_pay_notify" event.
 */
package com.bralebex.developer.mvp.ui.activity.order;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerOrderDetailComponent;
import com.bralebex.developer.mvp.contract.OrderDetailContract;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.mvp.model.entity.WXPayEntity;
import com.bralebex.developer.mvp.presenter.OrderDetailPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.BuySuccessActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.adapter.OrderDetailAdapter;
import com.bralebex.developer.mvp.ui.adapter.PicAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.mvp.ui.util.PayResult;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.GridNoScrollView;
import com.bralebex.developer.widget.MapContainer;
import com.bralebex.developer.widget.TimerTextView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.utils.DateUtil;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.header.MaterialHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Acts as the View of the order-detail contract. The presenter is injected in
 * setupActivityComponent, but order data is fetched directly through HttpRequest callbacks in this
 * class.
 */
public class OrderDetailActivity extends BaseSupportActivity<OrderDetailPresenter> implements OrderDetailContract.View {
  @BindView(R.id.img_left)
  ImageView imgLeft;
  @BindView(R.id.common_toolbar_title_tv)
  TextView commonToolbarTitleTv;
  @BindView(R.id.topRightTv)
  TextView topRightTv;
  @BindView(R.id.common_toolbar)
  Toolbar commonToolbar;
  @BindView(R.id.waitPayIv)
  ImageView waitPayIv;
  @BindView(R.id.waitPayView)
  LinearLayout waitPayView;
  @BindView(R.id.waitJieDanIv)
  ImageView waitJieDanIv;
  @BindView(R.id.waitJieDanView)
  LinearLayout waitJieDanView;
  @BindView(R.id.waitGetIv)
  ImageView waitGetIv;
  @BindView(R.id.searchTopIv)
  ImageView searchTopIv;
  @BindView(R.id.lineAView)
  View lineAView;
  @BindView(R.id.topToastTv)
  TextView topToastTv;
  @BindView(R.id.shopPicIv)
  CircleImageView shopPicIv;
  @BindView(R.id.shopeNameTv)
  TextView shopeNameTv;
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;
  @BindView(R.id.peisongfeeTv)
  TextView peisongfeeTv;
  @BindView(R.id.orderFeeTv)
  TextView orderFeeTv;
  @BindView(R.id.yhFeeTv)
  TextView yhFeeTv;
  @BindView(R.id.totalFeeTv)
  TextView totalFeeTv;
  @BindView(R.id.arriveTv)
  TextView arriveTv;
  @BindView(R.id.horseManTv)
  TextView horseManTv;
  @BindView(R.id.callHoresManTv)
  TextView callHoresManTv;
  @BindView(R.id.addressZoneTv)
  TextView addressZoneTv;
  @BindView(R.id.addressFloorTv)
  TextView addressFloorTv;
  @BindView(R.id.addressUserTv)
  TextView addressUserTv;
  @BindView(R.id.callBusinessManTv)
  TextView callBusinessManTv;
  @BindView(R.id.remarkTv)
  TextView remarkTv;
  @BindView(R.id.orderNoTv)
  TextView orderNoTv;
  @BindView(R.id.arriveTimeView)
  RelativeLayout arriveTimeView;
  @BindView(R.id.addressTagIv)
  ImageView addressTagIv;
  @BindView(R.id.cZBSPView)
  LinearLayout cZBSPView;
  @BindView(R.id.cCDDTv)
  TextView cCDDTv;
  @BindView(R.id.cQXDDTv)
  TextView cQXDDTv;
  @BindView(R.id.bDDJDView)
  LinearLayout bDDJDView;
  @BindView(R.id.bQXDDTv)
  TextView bQXDDTv;
  @BindView(R.id.dSPPSView)
  LinearLayout dSPPSView;
  @BindView(R.id.dCDDTv)
  TextView dCDDTv;
  @BindView(R.id.dQXDDTv)
  TextView dQXDDTv;
  @BindView(R.id.dQRSHTv)
  TextView dQRSHTv;
  @BindView(R.id.eDDWCView)
  LinearLayout eDDWCView;
  @BindView(R.id.buyAgainTv)
  TextView buyAgainTv;
  @BindView(R.id.ePJDDTv)
  TextView ePJDDTv;
  @BindView(R.id.applyTuiKuanTv)
  TextView applyTuiKuanTv;
  @BindView(R.id.eDDTSTv)
  TextView eDDTSTv;
  @BindView(R.id.orderTimeTv)
  TextView orderTimeTv;
  @BindView(R.id.payTypeTv)
  TextView payTypeTv;
  TextView waitPayTv;
  TextView waitJieDanTv;
  TextView waitGetTv;
  TextView fPJDDTv;
  MapView mMapView;
  GridNoScrollView gridNoScrollView;
  RequestOptions options;
  private IWXAPI api;
  private OrderDetailAdapter adapter;
  /**
   * Comes from the "data_id" extra. It is the key for most requests here: rider location, confirm,
   * cancel, urge, copy and complaint.
   */
  private String id;
  /**
   * Comes from the "order_id" extra. It is sent with the detail request and, unlike id, it is the
   * key used by payOrder.
   */
  private String orderId;
  /**
   * Null until the first successful DataCallBack. Every refresh replaces it, and the click
   * handlers and payment callbacks read whatever was loaded last.
   */
  private OrderDetailEntity entity;
  TextView sjpsToastTv;
  LinearLayout orderTouSuView;
  TextView complaintTypeTv;
  TextView complaintContentTv;
  TextView replyContentTv;
  LinearLayout fDDYSDView;
  NestedScrollView mScrollView;
  MapContainer mapContainer;
  @BindView(R.id.smart_refresh)
  SmartRefreshLayout mSmartRefresh;
  private int status = 0;
  /**
   * Backing list for the goods adapter. initView clears and refills it on every load.
   */
  private List<OrderDetailEntity.OrderGoodListEntity> datas = new ArrayList<>();
  /**
   * Complaint picture URLs, split from the comma-separated complaint_pic field.
   */
  private List<String> touSuData = new ArrayList<>();

  LinearLayout waitGetView;
  RelativeLayout payTypeView;
  @BindView(R.id.aDDZFView)
  LinearLayout aDDZFView;
  RecyclerView aRecyclerView;
  TimerTextView aQZFTv;
  LinearLayout startAndEndTopView;
  /**
   * Both stay null until refreshRider gets its first usable position. After that the same marker
   * is moved instead of a new one being added.
   */
  private MarkerOptions mMarkerOption;
  private Marker marker;
  private AMap aMap;
  /**
   * Repeating 15-second poll for the rider position. It is started only while a platform-delivered
   * order is in delivery and is cancelled in onDestroy.
   */
  private TimeCount time;
  @BindView(R.id.aQXDDTv)
  TextView aQXDDTv;
  @BindView(R.id.aPYDFTv)
  TextView aPYDFTv;
  private PicAdapter touSuAdapter;

  /**
   * Builds the Dagger component with the app component and this view, then injects the presenter
   * into this activity.
   */
  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerOrderDetailComponent
      .builder()
      .appComponent(appComponent)
      .view(this)
      .build()
      .inject(this);
  }

  /**
   * Returns the layout id for the base activity to inflate. It is unrelated to the private
   * no-argument initView, which renders the loaded order.
   */
  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_order_detail;
  }

  /**
   * Runs after the layout is inflated. It wires up views, the map, the refresh header and the poll
   * timer, then shows a loading dialog and starts the first detail request.
   */
  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    imgLeft.setVisibility(View.VISIBLE);
    id = getIntent().getStringExtra("data_id");
    orderId = getIntent().getStringExtra("order_id");
    options = new RequestOptions()
      .placeholder(R.mipmap.default_icon)
      .error(R.mipmap.default_icon)
      .diskCacheStrategy(DiskCacheStrategy.ALL);
    // The WeChat API instance is kept for startWechatPay. The same app id string is also written
    // into each PayReq.
    api = WXAPIFactory.createWXAPI(OrderDetailActivity.this, "YOUR_WECHAT_APP_ID");
    sjpsToastTv = findViewById(R.id.sjpsToastTv);
    orderTouSuView = findViewById(R.id.orderTouSuView);
    complaintTypeTv = findViewById(R.id.complaintTypeTv);
    complaintContentTv = findViewById(R.id.complaintContentTv);
    replyContentTv = findViewById(R.id.replyContentTv);
    fDDYSDView = findViewById(R.id.fDDYSDView);
    waitGetTv = findViewById(R.id.waitGetTv);
    waitJieDanTv = findViewById(R.id.waitJieDanTv);
    waitPayTv = findViewById(R.id.waitPayTv);
    mMapView = findViewById(R.id.map);
    gridNoScrollView = findViewById(R.id.gridView);
    aRecyclerView = findViewById(R.id.aRecyclerView);
    aQZFTv = findViewById(R.id.aQZFTv);
    fPJDDTv = findViewById(R.id.fPJDDTv);
    payTypeView = findViewById(R.id.payTypeView);
    startAndEndTopView = findViewById(R.id.startAndEndTopView);
    waitGetView = findViewById(R.id.waitGetView);
    mapContainer = findViewById(R.id.map_container);
    mScrollView = findViewById(R.id.mScrollView);
    mapContainer.setScrollView(mScrollView);

    initSmartRefresh();
    // The AMap MapView must get onCreate before getMap is used. The later lifecycle overrides
    // forward onResume, onPause, onSaveInstanceState and onDestroy to it in the same way.
    mMapView.onCreate(savedInstanceState);
    if (aMap == null) {
      aMap = mMapView.getMap();
    }
    // Starts at zoom level 15. refreshRider later only moves the camera centre, so this zoom level
    // is kept.
    aMap.moveCamera(CameraUpdateFactory.zoomTo(15));
    // 15 000 ms in total with a 1 000 ms tick. onTick does nothing, so in effect this fires once
    // every 15 seconds. It is created here but not started.
    time = new TimeCount(15 * 1000, 1000);
    // DataCallBack cancels this dialog on both success and error.
    LoadDialog.loadDialog(mContext, "");
    reqData();
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  /**
   * A pull re-sends the detail request. finishRefresh(1500) closes the header after 1.5 s whether
   * or not the reply has arrived.
   */
  private void initSmartRefresh() {
    mSmartRefresh.setRefreshHeader(new MaterialHeader(mContext));
    int color = getResources().getColor(R.color.main_color);
    mSmartRefresh.setPrimaryColors(color);
    // hideLoading is empty in this class, so this call has no effect on the refresh setup.
    hideLoading();
    mSmartRefresh.setEnableHeaderTranslationContent(true);
    mSmartRefresh.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshlayout) {
        reqData();
        mSmartRefresh.finishRefresh(1500);
      }
    });
  }

  /**
   * Builds a new adapter on every load and passes the current status_str to it, so the goods rows
   * match the latest status after a refresh.
   */
  private void initAdapter() {
    adapter = new OrderDetailAdapter(R.layout.item_order_detail_good, datas, entity.getStatus_str());
    adapter.openLoadAnimation(2);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    mRecyclerView.setItemAnimator(new DefaultItemAnimator());
    mRecyclerView.setAdapter(adapter);
  }

  /**
   * Like the goods adapter, this is recreated on each render that has a complaint, wrapping the
   * refilled touSuData.
   */
  private void initTouSuAdapter() {
    touSuAdapter = new PicAdapter(mContext, touSuData);
    gridNoScrollView.setAdapter(touSuAdapter);
  }

  /**
   * Reloads the order whenever "refresh_order_list" is posted, including the posts this activity
   * makes after a cancel, a confirm or a successful payment. The string payload is ignored.
   */
  @Subscriber(tag = "refresh_order_list")
  private void onEventRefresh(String data) {
    reqData();
  }

  private void reqData() {
    HttpRequest.getOrderInfoData(mContext, id, orderId, new DataCallBack());
  }

  /**
   * Renders entity in two passes. The first pass puts every panel back to its default; the second
   * pass changes only what one status branch needs. The reset is needed because refreshes reuse
   * the same views. For example, after a cancel, status "待商家接单" becomes "取消订单申请中", and without the
   * reset bDDJDView with its cancel button would stay visible. A status_str that matches no branch
   * keeps the defaults.
   */
  private void initView() {
    if (entity != null) {
      startAndEndTopView.setVisibility(View.VISIBLE);
      mMapView.setVisibility(View.GONE);
      waitPayView.setVisibility(View.VISIBLE);
      lineAView.setVisibility(View.VISIBLE);
      sjpsToastTv.setVisibility(View.GONE);
      applyTuiKuanTv.setVisibility(View.GONE);
      buyAgainTv.setVisibility(View.GONE);
      callHoresManTv.setVisibility(View.GONE);
      orderTouSuView.setVisibility(View.GONE);
      aDDZFView.setVisibility(View.GONE);
      bDDJDView.setVisibility(View.GONE);
      cZBSPView.setVisibility(View.GONE);
      dSPPSView.setVisibility(View.GONE);
      eDDWCView.setVisibility(View.GONE);
      fDDYSDView.setVisibility(View.GONE);
      payTypeView.setVisibility(View.VISIBLE);
      commonToolbarTitleTv.setText(entity.getStatus_str());
      datas.clear();
      // The list is refilled before initAdapter is called, so the new adapter starts with the
      // current goods.
      datas.addAll(entity.getOrderGoodList());
      initAdapter();
      Glide.with(mContext).load(entity.getShop_header()).apply(options).into(shopPicIv);
      shopeNameTv.setText(entity.getShop_name());
      peisongfeeTv.setText("配送费：￥" + entity.getDelivery_fee());
      orderFeeTv.setText("店铺" + entity.getDiscount_type() + "优惠：-￥" + entity.getDiscount_money());
      // When no coupon record id is present, the line shows 0 whatever ticket_money holds.
      if (StringUtils.isEmpty(entity.getTicket_record_id())) {
        yhFeeTv.setText("使用优惠券：-￥0");
      } else {
        yhFeeTv.setText("使用优惠券：-￥" + entity.getTicket_money());
      }
      totalFeeTv.setText(entity.getPay_money() + "元");
      arriveTv.setText(entity.getEstimate_arrive_time());
      // Only "plat" counts as platform delivery. Any other value is shown as shop delivery, and
      // the rider call button is hidden.
      if (!entity.getDelivery_type().equals("plat")) {
        horseManTv.setText("商家配送");
        callHoresManTv.setVisibility(View.GONE);
      } else {
        horseManTv.setText("平台配送");
        callHoresManTv.setVisibility(View.VISIBLE);
      }
      addressZoneTv.setText(entity.getConsignee_address());
      // The house-number view is hidden when the value is empty, but its text is still set below,
      // so a hidden view holds the empty value.
      if (StringUtils.isEmpty(entity.getHouse_number())) {
        addressFloorTv.setVisibility(View.GONE);
      } else {
        addressFloorTv.setVisibility(View.VISIBLE);
      }
      addressFloorTv.setText(entity.getHouse_number());
      addressUserTv.setText(entity.getConsignee_name() + "(" + entity.getConsignee_sex() + ")" + entity.getConsignee_tel());
      if (StringUtils.isEmpty(entity.getRemrk())) {
        remarkTv.setText("无");
      } else {
        remarkTv.setText(entity.getRemrk());
      }

      orderNoTv.setText(entity.getOrder_id());
      if (StringUtils.isEmpty(entity.getPay_type())) {
        payTypeTv.setText("--");
      } else {
        payTypeTv.setText(entity.getPay_type());
      }

      orderTimeTv.setText(entity.getOrder_time());
      // Stops the payment countdown before the status branches run. Only the awaiting-payment
      // branch starts it again, so the countdown does not keep running after a refresh moves the
      // order to another status.
      if (aQZFTv.isRun()) {
        aQZFTv.stop();
      }
      if (entity.getStatus_str().equals("等待支付")) {
        topToastTv.setText("逾期未支付订单将自动取消");
        waitPayIv.setImageResource(R.mipmap.ddzf_off_icon);
        waitPayTv.setText("等待支付");
        waitJieDanIv.setImageResource(R.mipmap.ddjd_off_icon);
        waitJieDanTv.setText("等待接单");
        waitGetIv.setImageResource(R.mipmap.ddsd_off_icon);
        waitGetTv.setText("等待送达");
        aDDZFView.setVisibility(View.VISIBLE);
        // left_time is parsed as a long and passed to the countdown view before the countdown
        // starts.
        aQZFTv.setTimes(Long.valueOf(entity.getLeft_time()));
        if (!aQZFTv.isRun()) {
          aQZFTv.start();
        }
      }
      else if (entity.getStatus_str().equals("待商家接单")) {
        commonToolbarTitleTv.setText("等待接单");
        topToastTv.setText("已经完成支付，等待商家接单");
        waitPayIv.setImageResource(R.mipmap.ddzf_on_icon);
        waitPayTv.setText("已支付");
        waitJieDanIv.setImageResource(R.mipmap.ddjd_off_icon);
        waitJieDanTv.setText("等待接单");
        waitGetIv.setImageResource(R.mipmap.ddsd_off_icon);
        waitGetTv.setText("等待送达");
        bDDJDView.setVisibility(View.VISIBLE);
        callHoresManTv.setVisibility(View.GONE);
      }
      else if (entity.getStatus_str().equals("商品准备中")) {
        commonToolbarTitleTv.setText("商家已接单");
        topToastTv.setText("正在准备商品");
        waitPayIv.setImageResource(R.mipmap.ddzf_on_icon);
        waitPayTv.setText("已支付");
        waitJieDanIv.setImageResource(R.mipmap.ddjd_on_icon);
        waitJieDanTv.setText("已接单");
        waitGetIv.setImageResource(R.mipmap.ddsd_off_icon);
        waitGetTv.setText("等待送达");
        cZBSPView.setVisibility(View.VISIBLE);
        callHoresManTv.setVisibility(View.GONE);

      }
      else if (entity.getStatus_str().equals("商品配送中")) {
        commonToolbarTitleTv.setText("商品正在配送");
        topToastTv.setText("商品已在路上");
        // Shop delivery: the map and the payment step are hidden, and the shop-delivery hint is
        // shown in their place.
        if (!entity.getDelivery_type().equals("plat")) { //商家配送
          startAndEndTopView.setVisibility(View.VISIBLE);
          mMapView.setVisibility(View.GONE);
          waitPayView.setVisibility(View.GONE);
          lineAView.setVisibility(View.GONE);
          sjpsToastTv.setVisibility(View.VISIBLE);
          callHoresManTv.setVisibility(View.GONE);
          waitJieDanIv.setImageResource(R.mipmap.ddjd_on_icon);
          waitJieDanTv.setText("订单已提交");
          waitGetIv.setImageResource(R.mipmap.ddsd_off_icon);
          waitGetTv.setText("等待送达");
        } else {
          mMapView.setVisibility(View.VISIBLE);
          startAndEndTopView.setVisibility(View.GONE);
          callHoresManTv.setVisibility(View.VISIBLE);
          horseManTv.setText("骑手" + entity.getRider_name());
          // Platform delivery: fetches the rider position at once, then starts the 15-second poll.
          // Each TimeCount.onFinish calls refreshRider and restarts the timer.
          refreshRider();
          time.start();
        }
        dSPPSView.setVisibility(View.VISIBLE);
      }

      else if (entity.getStatus_str().equals("订单已送达") || entity.getStatus_str().equals("订单已完成")) { //已送达
        topToastTv.setText(entity.getStatus_reason());
        startAndEndTopView.setVisibility(View.VISIBLE);
        mMapView.setVisibility(View.GONE);
        waitPayView.setVisibility(View.GONE);
        lineAView.setVisibility(View.GONE);
        waitJieDanIv.setImageResource(R.mipmap.ddjd_on_icon);
        waitJieDanTv.setText("订单已提交");
        waitGetIv.setImageResource(R.mipmap.ddsd_on_icon);
        waitGetTv.setText("已送达");
        buyAgainTv.setVisibility(View.VISIBLE);
        if (entity.getStatus_str().equals("订单已送达")) {
          // The refund button appears only when can_refund is exactly "y".
          if (entity.getCan_refund().equals("y")) { //可以退货退款
            applyTuiKuanTv.setVisibility(View.VISIBLE);
          } else {
            applyTuiKuanTv.setVisibility(View.GONE);
          }
          fDDYSDView.setVisibility(View.VISIBLE);
        } else {

          // A non-empty complaint_type marks an existing complaint. complaint_pic is split on
          // commas, so "a.jpg,b.jpg" gives two grid items; an empty value leaves the grid empty.
          if (!StringUtils.isEmpty(entity.getComplaint_type())) { //有投诉
            orderTouSuView.setVisibility(View.VISIBLE);
            complaintTypeTv.setText("投诉类型：" + entity.getComplaint_type());
            complaintContentTv.setText(entity.getComplaint_content());
            replyContentTv.setText("回复内容：" + entity.getReply_content());
            touSuData.clear();
            if (!StringUtils.isEmpty(entity.getComplaint_pic())) {
              String[] ss = entity.getComplaint_pic().split(",");
              touSuData.addAll(Arrays.asList(ss));
            }
            initTouSuAdapter();

          }


          eDDWCView.setVisibility(View.VISIBLE);
          // The review button is hidden only when is_evaluate is exactly "y".
          if (entity.getIs_evaluate().equals("y")) {
            ePJDDTv.setVisibility(View.GONE);
          } else {
            ePJDDTv.setVisibility(View.VISIBLE);
          }
        }
        if (entity.getDelivery_type().equals("plat")) {
          callHoresManTv.setVisibility(View.VISIBLE);
          horseManTv.setText("骑手" + entity.getRider_name());
        }
      }
      else if (entity.getStatus_str().equals("取消订单申请中") || entity.getStatus_str().equals("订单已取消")) {
        topToastTv.setText(entity.getStatus_reason());
        startAndEndTopView.setVisibility(View.VISIBLE);
        mMapView.setVisibility(View.GONE);
        waitPayView.setVisibility(View.GONE);
        lineAView.setVisibility(View.GONE);
        waitJieDanIv.setImageResource(R.mipmap.ddjd_on_icon);
        waitJieDanTv.setText("订单已提交");
        waitGetIv.setImageResource(R.mipmap.ddsd_off_icon);
        waitGetTv.setText("等待送达");
        if (entity.getStatus_str().equals("订单已取消")) {
          buyAgainTv.setVisibility(View.VISIBLE);
        }
        payTypeView.setVisibility(View.GONE);
        callHoresManTv.setVisibility(View.GONE);
      }
      else if (entity.getStatus_str().equals("订单关闭")) {
        topToastTv.setText("");
        startAndEndTopView.setVisibility(View.GONE);
        mMapView.setVisibility(View.GONE);
        bDDJDView.setVisibility(View.GONE);
        callHoresManTv.setVisibility(View.GONE);
      }


    } else {
      sjpsToastTv.setVisibility(View.GONE);
      startAndEndTopView.setVisibility(View.GONE);
      mMapView.setVisibility(View.GONE);
      orderTouSuView.setVisibility(View.GONE);
      aDDZFView.setVisibility(View.GONE);
      cZBSPView.setVisibility(View.GONE);
      dSPPSView.setVisibility(View.GONE);
      eDDWCView.setVisibility(View.GONE);
      fDDYSDView.setVisibility(View.GONE);
      applyTuiKuanTv.setVisibility(View.GONE);
      buyAgainTv.setVisibility(View.GONE);
      callHoresManTv.setVisibility(View.GONE);
      if (aQZFTv.isRun()) {
        aQZFTv.stop();
      }
    }
  }

  /**
   * Fetches the rider coordinates for this order and moves the map to them. On the first usable
   * position it adds the rider marker; after that it only moves the existing marker.
   */
  private void refreshRider() {
    HttpRequest.getRiderLocation(mContext, id, new StringCallback() {
      @Override
      public void onError(Call call, Exception e, int id) {

      }

      @Override
      public void onResponse(String response, int id) {
        Log.e("cdj", "getRiderLocation：" + response);
        // This call also closes a loading dialog opened by another request if one is showing,
        // because the dialog is shared.
        LoadDialog.cancleDialog();
        CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
        if (resp.getCode().equals("200")) {
          if (!StringUtils.isEmpty(resp.getData())) {
            JSONObject object = JSONObject.parseObject(resp.getData());
            double longitude = object.getDoubleValue("longitude");
            double latitude = object.getDoubleValue("latitude");
            // A longitude of 0 is treated as "no position yet". The return leaves onResponse
            // entirely, so the token update at the end is skipped for that reply too.
            if (longitude == 0) return;
            LatLng latLng = new LatLng(latitude, longitude);
            if (mMarkerOption == null) {
              mMarkerOption = new MarkerOptions()
                .icon(BitmapDescriptorFactory
                  .fromResource(R.mipmap.qishou_locatioin_icon))
                .position(latLng)
                .draggable(true);
              marker = aMap.addMarker(mMarkerOption);
            } else {
              marker.setPosition(latLng);
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
          }

        } else if (resp.getCode().equals("40020")) {
          ToastUtils.showShort(resp.getMsg());
          MySelfInfo.getInstance().clearCache(mContext);
          Intent i = new Intent(mContext, HomeMainActivity.class);
          i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
          mContext.startActivity(i);
          finish();
        } else {
          ToastUtils.showShort(resp.getMsg());
        }
        // Runs after every code branch. When token_timeout is "y" and a new token came back, the
        // stored token is replaced with it.
        if (!StringUtils.isEmpty(resp.getToken_timeout())) {
          if (resp.getToken_timeout().equals("y")) {
            if (!StringUtils.isEmpty(resp.getToken())) {
              MySelfInfo.getInstance().setToken(mContext, resp.getToken());
            }
          }
        }
      }
    });
  }

  @Override
  public void showMessage(@NonNull String message) {
    // Throws on a null message before anything is shown.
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

  /**
   * Releases the map and stops both timers. Cancelling time matters because TimeCount.onFinish
   * restarts itself; without the cancel, refreshRider would keep firing after the activity is
   * gone.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (mMapView != null) {
      mMapView.onDestroy();
    }
    if (aQZFTv.isRun()) {
      aQZFTv.stop();
    }
    if (time != null) {
      time.cancel();
    }
  }

  /**
   * Forwards resume to the map view; the null check guards against a call before initData has
   * assigned it.
   */
  @Override
  protected void onResume() {
    super.onResume();
    if (mMapView != null) {
      mMapView.onResume();
    }
  }

  @Override
  protected void onPause() {
    super.onPause();
    if (mMapView != null) {
      mMapView.onPause();
    }
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    if (mMapView != null) {
      mMapView.onSaveInstanceState(outState);
    }
  }

  /**
   * One handler for every order action. Buttons with the same role in different status panels
   * share a case, for example the four cancel buttons a to d. Cases that read entity without a
   * guard rely on a completed load.
   */
  @OnClick({R.id.img_left, R.id.callHoresManTv, R.id.dQXDDTv, R.id.callBusinessManTv, R.id.dCDDTv,
    R.id.shopPicIv, R.id.shopeNameTv, R.id.cCDDTv, R.id.cQXDDTv, R.id.dQRSHTv,
    R.id.buyAgainTv, R.id.bQXDDTv, R.id.aQXDDTv, R.id.applyTuiKuanTv, R.id.aQZFTv,
    R.id.fPJDDTv, R.id.ePJDDTv, R.id.eDDTSTv, R.id.fQRSHTv})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.img_left:
        finish();
        break;
      // The confirm dialog reads the auto-confirm day count from the static config held in
      // MySelfInfo. For example, if the value is 7, the text says receipt is confirmed
      // automatically after 7 days.
      case R.id.dQRSHTv: // 确认收货
      case R.id.fQRSHTv:
        new CustomDialog(mContext).showAction("取消", "确定", "确认收货后无法退换货，" + MySelfInfo.getInstance()
          .getStaticEntity().getOrder_auto_sure_get() + "天内未确认收货系统自动默认收货", "提示",
          new CustomDialog.SubmitOnclickListener() {
            @Override
            public void onClick() {
              LoadDialog.loadDialog(mContext, "数据提交中...");
              HttpRequest.sureReceiveOrder(mContext, id, new CancelOrSureCallBack());
            }
          });
        break;
      // Either urge button sends the same request with id. UrgeCallBack closes the dialog and
      // shows the result.
      case R.id.cCDDTv: // 催单
      case R.id.dCDDTv:
        LoadDialog.loadDialog(mContext, "催单中...");
        HttpRequest.urgeUserOrder(mContext, id, new UrgeCallBack());
        break;
      case R.id.aQXDDTv:
      case R.id.bQXDDTv:
      case R.id.cQXDDTv:
      case R.id.dQXDDTv:
        // The dialog shows how many minutes the shop has before the cancel goes through
        // automatically; the number comes from the static config. Only confirming the dialog sends
        // the request.
        new CustomDialog(mContext).showAction("取消", "确定", "取消申请发送商家后，请耐心等待！（" + MySelfInfo.getInstance()
          .getStaticEntity().getOrder_shop_auto_sure_cancel() + "分钟后商家未同意则自动取消）", "提示",
          new CustomDialog.SubmitOnclickListener() {
            @Override
            public void onClick() {
              LoadDialog.loadDialog(mContext, "数据提交中...");
              HttpRequest.cancelOrder(mContext, id, new CancelOrSureCallBack());
            }
          });
        break;
      case R.id.buyAgainTv: // 再次购买
        LoadDialog.loadDialog(mContext, "数据提交中...");
        // CopyCallBack opens the shop page on success, where the copied items are meant to be
        // used.
        HttpRequest.copyOldOrder(mContext, id, new CopyCallBack());
        break;
      case R.id.applyTuiKuanTv: // 申请退款
        Intent intent = new Intent(mContext, ApplyRefundActivity.class);
        intent.putExtra("data_entity", entity);
        ArmsUtils.startActivity(intent);
        break;
      case R.id.callBusinessManTv: // 联系商家
        if (entity != null) {
          Intent intent1 = new Intent(mContext, ShopPhoneDialogActivity.class);
          // ShopPhoneDialogActivity uses data_type to choose the contact: 0 is the rider, 1 is the
          // shop.
          intent1.putExtra("data_type", 1); //0:骑手,1:商家
          intent1.putExtra("data_phone", entity.getShop_contact_tel());
          ArmsUtils.startActivity(intent1);
        }

        break;
      case R.id.callHoresManTv: // 骑手电话
        if (entity != null) {
          Intent intent2 = new Intent(mContext, ShopPhoneDialogActivity.class);
          intent2.putExtra("data_type", 0); //0:骑手,1:商家
          intent2.putExtra("data_phone", entity.getRider_tel());
          ArmsUtils.startActivity(intent2);
        }

        break;

      case R.id.shopPicIv:
      case R.id.shopeNameTv:
        if (entity == null) return;
        Intent intent3 = new Intent(mContext, ShopMainDetailActivity.class);
        intent3.putExtra("data_id", entity.getShop_id());
        ArmsUtils.startActivity(intent3);
        break;
      case R.id.aQZFTv:
        if (entity == null) return;
        // Resets the selection so every time the popup opens the user must pick a channel before
        // sureTv will submit.
        payType = -1;
        showPopPayType();
        break;
      case R.id.fPJDDTv: //一键评价
      case R.id.ePJDDTv:
        Intent intent4 = new Intent(mContext, OrderCommentActivity.class);
        intent4.putExtra("data_entity", entity);
        ArmsUtils.startActivity(intent4);
        break;
      // Only one complaint per order is allowed. A complaint is also allowed only when
      // user_sure_time is set and the value DateUtil derives from it is not above the configured
      // limit. For example, with a limit of 7 and a derived value of 8, a toast is shown instead
      // of opening ComplainTypeActivity. When user_sure_time is empty, nothing happens.
      case R.id.eDDTSTv:
        if (entity == null) return;
        if (!StringUtils.isEmpty(entity.getComplaint_type())) {
          ToastUtils.showShort("您已投诉过该订单");
        } else {
          if (!StringUtils.isEmpty(entity.getUser_sure_time())) {
            long time = DateUtil.getDayToOneTime(entity.getUser_sure_time());
            long over = Long.valueOf(MySelfInfo.getInstance().getStaticEntity().getOrder_overtime_complaint());
            if (time > over) {
              ToastUtils.showShort("订单完成超过" + over + "天无法投诉");
            } else {
              Intent intent5 = new Intent(mContext, ComplainTypeActivity.class);
              intent5.putExtra("data_plat", entity.getDelivery_type());
              intent5.putExtra("order_id", id);
              ArmsUtils.startActivity(intent5);
            }
          }
        }
        break;
    }
  }

  /**
   * Selected channel: -1 is none, 0 is Alipay, 1 is WeChat. It is written by the popup and read
   * again later by OrderCallBack, so a change between submitting and the reply would change which
   * SDK is called.
   */
  private int payType = -1;

  /*
  * 选择支付平台
  * */
  private void showPopPayType() {
    // Builds the channel-chooser popup and shows it at the bottom of the screen with the order
    // total. The two rows toggle payType and their check icons; sureTv sends the pay request for
    // the chosen channel.
    View view = View.inflate(mContext, R.layout.widget_pop_order_pay, null);
    ImageView closeIv = view.findViewById(R.id.closeIv);
    RelativeLayout alipayView = view.findViewById(R.id.alipayView);
    RelativeLayout wechatView = view.findViewById(R.id.wechatView);
    ImageView alipayCkTv = view.findViewById(R.id.alipayCkTv);
    ImageView wechatCkIv = view.findViewById(R.id.wechatCkIv);
    TextView payPriceTv = view.findViewById(R.id.payPriceTv);
    TextView sureTv = view.findViewById(R.id.sureTv);
    payPriceTv.setText("￥" + entity.getPay_money());
    CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mContext);
    builder.setView(view);
    builder.setFocusable(true).setFullWith(true);
    builder.setOutsideTouchable(true).enableBackgroundDark(true);
    final CustomPopWindow popWindow = builder.create().showAtLocation(view, Gravity.BOTTOM, 0, 0);

    closeIv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        popWindow.dissmiss();
      }
    });

    alipayView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        payType = 0;
        alipayCkTv.setImageResource(R.mipmap.check_yellow_on);
        wechatCkIv.setImageResource(R.mipmap.check_off);
      }
    });

    wechatView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        payType = 1;
        alipayCkTv.setImageResource(R.mipmap.check_off);
        wechatCkIv.setImageResource(R.mipmap.check_yellow_on);
      }
    });

    sureTv.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // With no channel chosen, the user only gets a toast and no request is sent.
        if (payType == -1) {
          ToastUtils.showShort("请选择支付渠道");
        } else {
          // The channel string sent to the server: "aliPay" for 0 and "wechatPay" for 1.
          String sure = "";
          if (payType == 0) {
            sure = "aliPay";
          } else if (payType == 1) {
            sure = "wechatPay";
          }
          // Unlike most requests here, payment is keyed by orderId rather than id.
          HttpRequest.payOrder(mContext, sure, orderId, new OrderCallBack());
        }
      }
    });

  }

  // 再次购买回调
  private class CopyCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      LoadDialog.cancleDialog();
      ToastUtils.showShort("提交失败，请重试！");
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "copyOldOrder：" + response);
      LoadDialog.cancleDialog();
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (resp.getCode().equals("200")) {
        Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
        intent.putExtra("data_id", entity.getShop_id());
        intent.putExtra("copy_order", 1);
        ArmsUtils.startActivity(intent);
      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent i = new Intent(mContext, HomeMainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
        finish();
      } else {
        ToastUtils.showShort(resp.getMsg());
      }
      if (!StringUtils.isEmpty(resp.getToken_timeout())) {
        if (resp.getToken_timeout().equals("y")) {
          if (!StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(mContext, resp.getToken());
          }
        }
      }
    }
  }


  // 发起支付回调
  private class OrderCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      LoadDialog.cancleDialog();
      ToastUtils.showShort("提交订单失败，请重试!");
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "发起支付前回调：" + response);
      LoadDialog.cancleDialog();
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (resp.getCode().equals("200")) {
        JSONObject dataObject = JSONObject.parseObject(resp.getData());
        // payMap is parsed twice: here as a generic object for the Alipay order string, and below
        // as WXPayEntity for the WeChat fields.
        JSONObject payMObject = JSONObject.parseObject(dataObject.getString("payMap"));
        if (payType == 0) {
          alipay(payMObject.getString("aliPayOrderString"));
        } else if (payType == 1) {
          WXPayEntity entity = JSONObject.parseObject(dataObject.getString("payMap"), WXPayEntity.class);
          startWechatPay(entity);
        }
      }
      else {
        ToastUtils.showShort(resp.getMsg());
      }
    }
  }

  /*
 * 支付宝支付
 * */
  private void alipay(final String orderInfo) {
    Runnable payRunnable = new Runnable() {
      @Override
      public void run() {
        PayTask alipay = new PayTask(OrderDetailActivity.this);
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = 1;
        msg.obj = result;
        mHandler.sendMessage(msg);
      }
    };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  private static final int SDK_PAY_FLAG = 1;
  private static final int SDK_AUTH_FLAG = 2;

  /**
   * Created during construction on the main thread, so the no-argument Handler is bound to the
   * main looper. That is what lets the pay thread's message update the UI.
   */
  @SuppressLint("HandlerLeak") private Handler mHandler = new Handler() {
    @SuppressWarnings("unused")
    public void handleMessage(Message msg) {
      switch (msg.what) {
        case SDK_PAY_FLAG: {
          @SuppressWarnings("unchecked")
          PayResult payResult = new PayResult((Map<String, String>) msg.obj);
          /**
           * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
           */
          String resultInfo = payResult.getResult();// 同步返回需要验证的信息
          String resultStatus = payResult.getResultStatus();
          // 判断resultStatus 为9000则代表支付成功
          if (TextUtils.equals(resultStatus, "9000")) {
            Intent intent = new Intent(mContext, BuySuccessActivity.class);
            intent.putExtra("data_id", id);
            intent.putExtra("order_id", orderId);
            intent.putExtra("arrive_time", entity.getEstimate_arrive_time());
            ArmsUtils.startActivity(intent);
            EventBus.getDefault().post("1", "refresh_order_list");
            finish();
          }
          else {
            // 判断resultStatus 为非9000则代表可能支付失败
            ToastUtils.showShort("支付失败");

          }
          break;
        }
        // No authorisation flow posts this flag here, so nothing is done.
        case SDK_AUTH_FLAG: {

          break;
        }
        default:
          break;
      }
    }
  };

  // 发起微信支付
  private void startWechatPay(WXPayEntity entity) {
    PayReq request = new PayReq();
    request.appId = "YOUR_WECHAT_APP_ID";
    request.partnerId = entity.getPartnerid();
    request.prepayId = entity.getPrepayid();
    request.packageValue = entity.getPackage_str();
    request.nonceStr = entity.getNoncestr();
    request.timeStamp = entity.getTimestamp();
    request.sign = entity.getSign();
    api.sendReq(request);
  }

  /**
   * Receives the WeChat payment outcome. 1 is handled like Alipay's "9000": open the success page,
   * post the refresh event and finish. Any other code shows a failure toast.
   */
  @Subscriber(tag = "wx_pay_notify")
  public void wxPayNotify(int code) {
    if (code == 1) { //表示支付成功
      Intent intent = new Intent(mContext, BuySuccessActivity.class);
      intent.putExtra("data_id", id);
      intent.putExtra("order_id", orderId);
      intent.putExtra("arrive_time", entity.getEstimate_arrive_time());
      ArmsUtils.startActivity(intent);
      EventBus.getDefault().post("1", "refresh_order_list");
      finish();
    } else {
      ToastUtils.showShort("支付失败");
    }
  }

  // 催单回调
  private class UrgeCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      LoadDialog.cancleDialog();
      ToastUtils.showShort("催单失败，请重试！");
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "urgeUserOrder：" + response);
      LoadDialog.cancleDialog();
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (resp.getCode().equals("200")) {
        ToastUtils.showShort("已催促商家");
      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent i = new Intent(mContext, HomeMainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
        finish();
      } else {
        ToastUtils.showShort(resp.getMsg());
      }
      if (!StringUtils.isEmpty(resp.getToken_timeout())) {
        if (resp.getToken_timeout().equals("y")) {
          if (!StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(mContext, resp.getToken());
          }
        }
      }
    }
  }

  // 定时刷新骑手位置
  class TimeCount extends CountDownTimer {
    public TimeCount(long millisInFuture, long countDownInterval) {
      super(millisInFuture, countDownInterval);
      //参数依次为总时长,和计时的时间间隔
    }

    @Override
    public void onFinish() {
      refreshRider();
      time.start();
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }
  }


  // 取消订单或确认收货回调
  private class CancelOrSureCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      LoadDialog.cancleDialog();
      ToastUtils.showShort("提交失败，请重试！");
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "cancelOrder：" + response);
      LoadDialog.cancleDialog();
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (resp.getCode().equals("200")) {
        ToastUtils.showShort("提交成功");
        EventBus.getDefault().post("1", "refresh_order_list");
      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent i = new Intent(mContext, HomeMainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
        finish();
      } else {
        ToastUtils.showShort(resp.getMsg());
      }
      if (!StringUtils.isEmpty(resp.getToken_timeout())) {
        if (resp.getToken_timeout().equals("y")) {
          if (!StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(mContext, resp.getToken());
          }
        }
      }
    }
  }

  /**
   * The only place entity is assigned. A 200 reply's data.orderMap is parsed into
   * OrderDetailEntity, and initView re-renders the whole screen from it.
   */
  private class DataCallBack extends StringCallback {
    @Override
    public void onError(Call call, Exception e, int id) {
      LoadDialog.cancleDialog();
      ToastUtils.showShort("数据加载失败，请重试！");
    }

    @Override
    public void onResponse(String response, int id) {
      Log.e("cdj", "getOrderInfoData：" + response);
      LoadDialog.cancleDialog();
      CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
      if (resp.getCode().equals("200")) {
        JSONObject object = JSONObject.parseObject(resp.getData());
        entity = JSONObject.parseObject(object.getString("orderMap"), OrderDetailEntity.class);
        initView();
      } else if (resp.getCode().equals("40020")) {
        ToastUtils.showShort(resp.getMsg());
        MySelfInfo.getInstance().clearCache(mContext);
        Intent i = new Intent(mContext, HomeMainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mContext.startActivity(i);
        finish();
      } else {
        ToastUtils.showShort(resp.getMsg());
      }
      if (!StringUtils.isEmpty(resp.getToken_timeout())) {
        if (resp.getToken_timeout().equals("y")) {
          if (!StringUtils.isEmpty(resp.getToken())) {
            MySelfInfo.getInstance().setToken(mContext, resp.getToken());
          }
        }
      }
    }
  }
}
