/*
 * Builds the order-confirmation screen for one shop: it asks the server for a pre-order balance at
 * a delivery location, shows fees, cart items, coupon and arrival time, then submits the order and
 * starts Alipay or WeChat payment. The shared params map collects the buyer's choices, which
 * arrive as EventBus events tagged select_send_address, select_send_time, select_send_ticket and
 * select_send_remark; every change except the remark calls reqData again, whose DataCallBack
 * stores entity and redraws through initView. Submitting runs submitOrder, then SubmitCallBack
 * saves the order ids and calls payOrder, and OrderCallBack hands the pay data to the chosen SDK.
 * Both payment results open a result screen, post refresh events and finish this screen.
 */
package com.bralebex.developer.mvp.ui.activity.home;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.di.component.DaggerSureOrderMainComponent;
import com.bralebex.developer.mvp.contract.SureOrderMainContract;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.model.entity.CarEntity;
import com.bralebex.developer.mvp.model.entity.SureOrderEntity;
import com.bralebex.developer.mvp.model.entity.WXPayEntity;
import com.bralebex.developer.mvp.presenter.SureOrderMainPresenter;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.adapter.SureOrderCarAdapter;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.mvp.ui.util.PayResult;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.welravia.baselibrary.base.BaseSupportActivity;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 描述：确认订单页面
 */

public class SureOrderMainActivity extends BaseSupportActivity<SureOrderMainPresenter> implements SureOrderMainContract.View {

    @BindView(R.id.img_left)
    ImageView imgLeft;
    @BindView(R.id.common_toolbar_title_tv)
    TextView commonToolbarTitleTv;
    @BindView(R.id.topRightTv)
    TextView topRightTv;
    @BindView(R.id.common_toolbar)
    Toolbar commonToolbar;
    @BindView(R.id.searchTopIv)
    ImageView searchTopIv;
    @BindView(R.id.noAddressTv)
    TextView noAddressTv;
    @BindView(R.id.addressDView)
    LinearLayout addressDView;
    @BindView(R.id.addressView)
    RelativeLayout addressView;
    @BindView(R.id.deliveryTypeTv)
    TextView deliveryTypeTv;
    @BindView(R.id.arriveTv)
    TextView arriveTv;
    @BindView(R.id.arriveTimeView)
    RelativeLayout arriveTimeView;
    @BindView(R.id.yhqIv)
    ImageView yhqIv;
    @BindView(R.id.yhqTv)
    TextView yhqTv;
    @BindView(R.id.yhqView)
    RelativeLayout yhqView;
    @BindView(R.id.shopPicIv)
    CircleImageView shopPicIv;
    @BindView(R.id.shopNameTv)
    TextView shopNameTv;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.peisongfeeTv)
    TextView peisongfeeTv;
    @BindView(R.id.orderFeeTv)
    TextView orderFeeTv;
    @BindView(R.id.yhFeeTv)
    TextView yhFeeTv;
    @BindView(R.id.yhPirceTv)
    TextView yhPirceTv;
    @BindView(R.id.totalFeeTv)
    TextView totalFeeTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.payIv)
    ImageView payIv;
    @BindView(R.id.payTv)
    TextView payTv;
    @BindView(R.id.payView)
    RelativeLayout payView;
    @BindView(R.id.remarkIv)
    ImageView remarkIv;
    @BindView(R.id.remarkView)
    RelativeLayout remarkView;
    @BindView(R.id.submitView)
    LinearLayout submitView;
    @BindView(R.id.emptyView)
    EmptyView emptyView;
    @BindView(R.id.addressZoneTv)
    TextView addressZoneTv;
    @BindView(R.id.addressTagIv)
    ImageView addressTagIv;
    @BindView(R.id.addressFloorTv)
    TextView addressFloorTv;
    @BindView(R.id.addressUserTv)
    TextView addressUserTv;
    @BindView(R.id.cashIv)
    ImageView cashIv;
    @BindView(R.id.sdsjTv)
    TextView sdsjTv;

    /**
     * Created once in initAdapter and bound to datas, so initView must refill that same list in
     * place rather than replace it.
     */
    private SureOrderCarAdapter adapter;

    private List<CarEntity.ShoppingCartListEntity> datas = new ArrayList<>();//购物车商品列表

    /**
     * Request parameters shared by preOrderBalance and submitOrder; keys are added by the event
     * handlers and by initView, and submit checks which keys are present before sending.
     */
    private Map<String, String> params = new HashMap<>();

    /**
     * Coordinates sent with every request and to the time picker; taken from the chosen address,
     * or from the cached location when there is no address.
     */
    private String latitude = "";
    private String longitude = "";

    private String shopId; //店铺id
    /**
     * Last pre-order result the server parsed successfully; null until the first one arrives, and
     * read later by the payment result paths to build the arrival time.
     */
    private SureOrderEntity entity;

    /**
     * Order ids set only by a successful submit response and carried to the success or detail
     * screen.
     */
    private String idStr = "";
    private String orderId = "";


    /**
     * Glide options used for the shop avatar: the default icon shows while loading and on error,
     * and all images are disk-cached.
     */
    RequestOptions options;

    /**
     * WeChat API handle created in initData; startWechatPay sends its request through it.
     */
    private IWXAPI api;

    /**
     * Message code under which the Alipay worker thread posts its result to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;
    private static final int SDK_AUTH_FLAG = 2;


    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Success path: the arrival time is the expected date and time from entity
                        // joined by one space.
                        Intent intent = new Intent(mContext, BuySuccessActivity.class);
                        intent.putExtra("data_id", idStr);
                        intent.putExtra("order_id", orderId);
                        intent.putExtra("arrive_time", entity.getExpect_arrive_date() + " " + entity.getExpect_arrive_time());
                        ArmsUtils.startActivity(intent);
                    } else {
                        // Any other status opens the detail screen of the order that was already
                        // created, using the ids saved by SubmitCallBack.
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("data_id", idStr);
                        intent.putExtra("order_id", orderId);
                        ArmsUtils.startActivity(intent);

                        ToastUtils.showShort("支付失败");
                    }
                    // Both branches post refresh events so the cart and order list reload, and
                    // then close this screen.
                    EventBus.getDefault().post("-1", "refresh_cart_data");
                    EventBus.getDefault().post("1", "refresh_order_list");
                    finish();
                    break;
                }
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger injects the presenter and its dependencies into this activity.
        DaggerSureOrderMainComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The base class calls setContentView with this layout before initData runs, so the bound
        // views exist by then.
        return R.layout.activity_sure_order_main; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        imgLeft.setVisibility(View.VISIBLE);
        commonToolbarTitleTv.setText("确认订单");

        // Shop id from the launching intent; it is sent with every request and passed to the
        // address and time pickers.
        shopId = getIntent().getStringExtra("data_id");

        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);

        // The same app id string is used again as request.appId in startWechatPay.
        api = WXAPIFactory.createWXAPI(SureOrderMainActivity.this, "YOUR_WECHAT_APP_ID");

        initAdapter();

        params.clear();

        // With a cached address, onEventAddress sets address_id and the coordinates and calls
        // reqData itself; without one, the current location is used and no address_id is sent.
        if (MySelfInfo.getInstance().getAddressEntityEntity() != null) {
            onEventAddress(MySelfInfo.getInstance().getAddressEntityEntity());
        } else {
            latitude = MySelfInfo.getInstance().getLocation().getLatitude();
            longitude = MySelfInfo.getInstance().getLocation().getLongitude();

            reqData();
        }
    }


    /**
     * Creates the adapter only on the first call, so calling this again would rebind the same
     * adapter and list.
     */
    private void initAdapter() {
        if (adapter == null) {
            adapter = new SureOrderCarAdapter(R.layout.item_sure_order_car, datas);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Sends the current params and coordinates; the reply is handled by DataCallBack, which
     * redraws the screen.
     */
    private void reqData() {
        HttpRequest.preOrderBalance(mContext, shopId, longitude, latitude, params, new DataCallBack());
    }

    /**
     * Draws entity on the screen and also writes the server's defaults back into params, namely
     * the ticket id and the expected arrival, so a later submit sends the same values.
     */
    private void initView() {
        deliveryTypeTv.setText(entity.getDelivery_type()); //配送类型

        //送达时间

        if (StringUtils.isEmpty(entity.getExpect_arrive_desc())) {
            arriveTv.setText("请选择");
        } else {
            // For the "尽快送达" option the time is appended after a space; for any other description
            // only the description is shown.
            if (entity.getExpect_arrive_desc().equals("尽快送达")) {
                arriveTv.setText(entity.getExpect_arrive_desc() + " " + entity.getExpect_arrive_time()); //期望送达时间(描述)
            } else {
                arriveTv.setText(entity.getExpect_arrive_desc()); //期望送达时间(描述)
            }
        }

        //优惠券
        if (entity.getHas_enable_ticket().equals("n")) {
            yhqTv.setText("暂无可用优惠券");
        } else {
            // The literal id "none" marks that the buyer turned coupons off; otherwise the
            // server's selected ticket id is saved in params so later requests keep it.
            if (params.containsKey("ticket_record_id") && params.get("ticket_record_id").equals("none")) {
                yhqTv.setText("不使用优惠券");
            } else {
                yhqTv.setText("￥" + entity.getTicket_discount_money());

                params.put("ticket_record_id", entity.getTicket_record_id()); //优惠券id(选中)
            }
        }

        Glide.with(mContext).load(entity.getShop_header()).apply(options).into(shopPicIv);

        shopNameTv.setText(entity.getShop_name());

        // Clear and addAll keep the list instance the adapter holds, then notify so the rows
        // redraw.
        datas.clear();
        datas.addAll(entity.getShopping_cart_list());
        adapter.notifyDataSetChanged();

        peisongfeeTv.setText("配送费：￥" + entity.getDelivery_fee());//配送费

        orderFeeTv.setText("订单：￥" + entity.getAll_good_money());//订单金额
        // Only a "y" flag shows the server's discount type and amounts; anything else shows zero
        // amounts.
        if (entity.getIs_discount().equals("y")) { //优惠金额
            yhFeeTv.setText(entity.getDiscount_type() + "优惠：￥" + entity.getDiscount_money());
            yhPirceTv.setText("已优惠￥" + entity.getReduce_money());
        } else {
            yhFeeTv.setText("店铺满减：￥0");
            yhPirceTv.setText("已优惠￥0");
        }
        totalFeeTv.setText(entity.getUser_pay_money());

        priceTv.setText("待支付￥" + entity.getUser_pay_money());

        // Copying the server's expected arrival into params lets submit pass its
        // expect_arrive_desc check even when the buyer never opened the time picker.
        if (!StringUtils.isEmpty(entity.getExpect_arrive_desc())) {
            params.put("expect_arrive_date", entity.getExpect_arrive_date());
            params.put("expect_arrive_desc", entity.getExpect_arrive_desc());
            params.put("expect_arrive_time", entity.getExpect_arrive_time());
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before showing it as a snackbar.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //选择地址 后回调
    @Subscriber(tag = "select_send_address")
    private void onEventAddress(AddressEntity addressEntity) {
        // The id is concatenated to a string because params holds only strings.
        params.put("address_id", "" + addressEntity.getId());


        latitude = addressEntity.getLatitude();
        longitude = addressEntity.getLongitude();

        noAddressTv.setVisibility(View.GONE);
        addressDView.setVisibility(View.VISIBLE);

        addressZoneTv.setText(addressEntity.getConsignee_address()); //收货地址
        // Only the three known labels change the icon; any other non-empty label leaves the
        // previous icon in place, and an empty label clears it.
        if (!StringUtils.isEmpty(addressEntity.getLabel())) {
            if (addressEntity.getLabel().equals("家")) {
                addressTagIv.setImageResource(R.mipmap.jia_icon);
            } else if (addressEntity.getLabel().equals("公司")) {
                addressTagIv.setImageResource(R.mipmap.company_icon);
            } else if (addressEntity.getLabel().equals("学校")) {
                addressTagIv.setImageResource(R.mipmap.school_icon);
            }
        } else {
            addressTagIv.setImageResource(0);
        }
        if (StringUtils.isEmpty(addressEntity.getHouse_number())) {
            addressFloorTv.setVisibility(View.GONE);
        } else {
            addressFloorTv.setVisibility(View.VISIBLE);
            addressFloorTv.setText(addressEntity.getHouse_number());
        }

        // Shown as name(sex)tel with no spaces, e.g. a name, a sex value in brackets, then the
        // phone number.
        addressUserTv.setText(addressEntity.getConsignee_name() + "(" + addressEntity.getConsignee_sex() + ")" + addressEntity.getConsignee_tel());

        // Prices the order again for the new coordinates and address_id.
        reqData();
    }

    //选择送达时间后回调
    @Subscriber(tag = "select_send_time")
    private void onEventTime(String timeInfo) {
        Log.e("cdj", "时间选择：" + timeInfo);

        // Expects "date|desc|time" with at least three parts; the pipe is escaped because split
        // takes a regex, so "D|soon|T" gives D, soon and T.
        String[] sArr = timeInfo.split("\\|");

        params.put("expect_arrive_date", sArr[0]); //时间
        params.put("expect_arrive_desc", sArr[1]); //时间描述
        params.put("expect_arrive_time", sArr[2]); //时间

        arriveTv.setText(sArr[1]);

        // The server may change fees for the new time, so the order is priced again.
        reqData();
    }

    //选择订单优惠券后回调
    @Subscriber(tag = "select_send_ticket")
    private void onEventTicket(String ticket_record_id) {
        // The id may be "none", which initView then shows as not using a coupon.
        params.put("ticket_record_id", ticket_record_id); //优惠券id(选中)
        reqData();
    }

    //买家留言后回调
    @Subscriber(tag = "select_send_remark")
    private void onEventRemark(String remark) {
        // The remark is only stored and not priced again; it is sent with submitOrder and shown
        // again when the remark editor opens.
        params.put("remark", remark);
    }

    /**
     * Handles every clickable row of the screen; each case either opens a picker screen or acts on
     * data already held.
     */
    @OnClick({R.id.addressView, R.id.arriveTimeView, R.id.img_left, R.id.yhqView, R.id.payView, R.id.peisongQuestIv, R.id.remarkView, R.id.submitView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.addressView: //地址选择
                Intent addressIntent = new Intent(mContext, SureOrderToAddressActivity.class);
                addressIntent.putExtra("data_id", shopId);
                ArmsUtils.startActivity(addressIntent);

                break;
            case R.id.arriveTimeView: //送达时间
                // The time picker gets the shop and the current coordinates, so the times it
                // offers match the delivery location.
                Intent timeIntent = new Intent(mContext, ChooseSendTimeDialogActivity.class);
                timeIntent.putExtra("shop_id", shopId);
                timeIntent.putExtra("latitude", latitude);
                timeIntent.putExtra("longitude", longitude);
                ArmsUtils.startActivity(timeIntent);
                break;
            case R.id.img_left:
                finish();
                break;
            case R.id.yhqView: //优惠券
                // Does nothing until a pre-order response has arrived, because the coupon lists
                // come from entity.
                if (entity == null) {
                    break;
                }
                Intent cardIntent = new Intent(mContext, SureOrderToCardActivity.class);
                cardIntent.putExtra("ticket_id", entity.getTicket_record_id());
                // The lists are cast to Serializable so they can be put into the intent extras.
                cardIntent.putExtra("shop_list", (Serializable) entity.getShopTicketRecordList());
                cardIntent.putExtra("plat_list", (Serializable) entity.getPlatTicketRecordList());
                ArmsUtils.startActivity(cardIntent);
                break;
            case R.id.payView: //支付方式
                showPopPayType();
                break;
            case R.id.peisongQuestIv: //配送费说明
                if (entity != null) {
                    ToastUtils.showShort(entity.getDelivery_rule_desc());
                }

                break;
            case R.id.remarkView: { //买家留言
                Intent remarkIntent = new Intent(mContext, EditOrderRemarkActivity.class);
                // Passes the current remark, or an empty string, so the editor starts from what
                // was saved.
                if (params.containsKey("remark")) {
                    remarkIntent.putExtra("data_remark", params.get("remark")); //买家留言
                } else {
                    remarkIntent.putExtra("data_remark", "");
                }
                ArmsUtils.startActivity(remarkIntent);
                break;
            }
            case R.id.submitView: //提交订单
                // Checks run in order: a non-empty address_id, then an expected arrival, then a
                // payment type; only when all pass does the loading dialog open and the order get
                // submitted.
                if (params.containsKey("address_id") && !StringUtils.isEmpty(params.get("address_id"))) {
                    if (params.containsKey("expect_arrive_desc")) {
                        if (payType != -1) {
                            LoadDialog.loadDialog(mContext, "订单提交中...");
                            HttpRequest.submitOrder(mContext, shopId, longitude, latitude, params, new SubmitCallBack());
                        } else {
                            ToastUtils.showShort("请选择支付方式");
                        }
                    } else {
                        ToastUtils.showShort("请选择送到时间");
                    }
                } else {
                    ToastUtils.showShort("请选择收货地址");
                }
                break;
        }
    }


    /**
     * -1 means nothing chosen, and submit is blocked until it changes; SubmitCallBack and
     * OrderCallBack read it to pick the payment channel.
     */
    private int payType = -1; //支付方式(0支付宝，1微信支付)

    /**
     * Opens a bottom sheet that ticks the current choice; tapping an option sets payType at once,
     * even if the sheet is then closed, while payTv changes only on confirm.
     */
    private void showPopPayType() {
        View popView = View.inflate(mContext, R.layout.widget_pop_pay_type, null);
        ImageView closeIv = (ImageView) popView.findViewById(R.id.closeIv);
        RelativeLayout alipayView = (RelativeLayout) popView.findViewById(R.id.alipayView);
        RelativeLayout wechatView = (RelativeLayout) popView.findViewById(R.id.wechatView);
        ImageView alipayCkTv = (ImageView) popView.findViewById(R.id.alipayCkTv);
        ImageView wechatCkIv = (ImageView) popView.findViewById(R.id.wechatCkIv);
        TextView sureTv = (TextView) popView.findViewById(R.id.sureTv);

        if (payType == 0) {
            alipayCkTv.setImageResource(R.mipmap.check_yellow_on);
            wechatCkIv.setImageResource(R.mipmap.check_off);
        } else {
            if (payType == 1) {
                alipayCkTv.setImageResource(R.mipmap.check_off);
                wechatCkIv.setImageResource(R.mipmap.check_yellow_on);
            } else {
                alipayCkTv.setImageResource(R.mipmap.check_off);
                wechatCkIv.setImageResource(R.mipmap.check_off);
            }
        }

        CustomPopWindow.PopupWindowBuilder pop = new CustomPopWindow.PopupWindowBuilder(mContext);
        pop.setView(popView);
        pop.setFocusable(true).setFullWith(true);
        pop.setOutsideTouchable(true).enableBackgroundDark(true);
        // The window is shown at once, and the listeners below close it through this reference.
        CustomPopWindow popWindow = pop.create().showAtLocation(popView, Gravity.BOTTOM, 0, 0);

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

                // Confirm refuses to close the sheet while no option is picked.
                if (payType == -1) {
                    ToastUtils.showShort("请选择支付方式");
                    return;
                }

                if (payType == 0) {
                    payTv.setText("支付宝");
                } else {
                    if (payType == 1) {
                        payTv.setText("微信");
                    }
                }

                popWindow.dissmiss();
            }
        });
    }

    //微信支付
    private void startWechatPay(WXPayEntity map) {
        // Copies the server's payMap fields into a WeChat PayReq and hands it to the WeChat app;
        // this class takes the result from the wx_pay_notify event.
        PayReq request = new PayReq();

        request.appId = "YOUR_WECHAT_APP_ID";
        request.partnerId = map.getPartnerid();
        request.prepayId = map.getPrepayid();
        request.packageValue = map.getPackage_str();
        request.nonceStr = map.getNoncestr();
        request.timeStamp = map.getTimestamp();
        request.sign = map.getSign();

        api.sendReq(request);
    }

    /**
     * payV2 blocks until the payment ends, so it runs on a new thread, and the result is posted
     * back to mHandler.
     */
    private void alipay(String params) {
        final String payInfo = params;
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(SureOrderMainActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);

                // The result map travels as msg.obj under SDK_PAY_FLAG, the only code mHandler
                // acts on.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * A result of 1 counts as success; any other value takes the same failure path as Alipay:
     * order detail screen plus a toast.
     */
    @Subscriber(tag = "wx_pay_notify")
    public void wxPayNotify(int result) {
        if (result == 1) {
            Intent intent = new Intent(mContext, BuySuccessActivity.class);
            intent.putExtra("data_id", idStr);
            intent.putExtra("order_id", orderId);
            // entity still holds the last pre-order response here, which supplies the arrival date
            // and time.
            intent.putExtra("arrive_time", entity.getExpect_arrive_date() + " " + entity.getExpect_arrive_time());
            ArmsUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("data_id", idStr);
            intent.putExtra("order_id", orderId);
            ArmsUtils.startActivity(intent);

            ToastUtils.showShort("支付失败");
        }
        EventBus.getDefault().post("-1", "refresh_cart_data");
        EventBus.getDefault().post("1", "refresh_order_list");
        finish();
    }

    /**
     * Handles the pre-order balance reply: it stores and draws entity on success, logs out on an
     * expired session, and on other errors retries once without the address.
     */
    private class DataCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // The loading dialog is closed here because a submit may still have it open.
            LoadDialog.cancleDialog();

            ToastUtils.showShort("数据获取失败");
            emptyView.setState(0);
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "preOrderBalance：" + response);
            LoadDialog.cancleDialog();
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            emptyView.setState(3);

            // Only code "200" is parsed into entity; if parsing gives null, the empty view changes
            // state instead of drawing.
            if (baseResp.getCode().equals("200")) {
                JSONObject data = JSONObject.parseObject(baseResp.getData()); //data对象节点
                entity = JSONObject.parseObject(baseResp.getData(), SureOrderEntity.class);
                if (entity != null) {
                    initView();
                } else {
                    emptyView.setState(2);
                }
            } else {
                // The existing comment marks this code as login timeout: cached user data is
                // cleared, the home screen is restarted on top of a cleared stack, and this screen
                // finishes.
                if (baseResp.getCode().equals("40020")) {
                    ToastUtils.showShort(baseResp.getMsg()); //登录超时
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    // 带地址请求失败时去掉地址，按当前定位重新请求
                    if (params.containsKey("address_id")) {
                        // Removing address_id before the retry means a second failure falls to the
                        // else branch, which toasts and finishes, so there is at most one retry.
                        params.remove("address_id");

                        noAddressTv.setVisibility(View.VISIBLE);
                        addressDView.setVisibility(View.GONE);

                        latitude = MySelfInfo.getInstance().getLocation().getLatitude();
                        longitude = MySelfInfo.getInstance().getLocation().getLongitude();

                        reqData();

                    } else {
                        ToastUtils.showShort(baseResp.getMsg());
                        emptyView.setState(0);
                        finish();
                    }
                }
            }

            // Runs after every branch, even after finish: when the token has timed out and the
            // server sent a new one, the new token is stored.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
        }
    }

    //提交订单
    private class SubmitCallBack extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj", "提交订单回调：" + response);

            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject data = JSONObject.parseObject(baseResp.getData());
                // These ids must be set before paying, because both payment result paths pass them
                // to the next screen.
                idStr = data.getString("id");
                orderId = data.getString("order_id");

                String pay_type = "";

                // Maps payType 0 to "aliPay" and 1 to "wechatPay"; no other value can get past
                // submit's check.
                if (payType == 0) {
                    pay_type = "aliPay";
                } else if (payType == 1) {
                    pay_type = "wechatPay";
                }

                HttpRequest.payOrder(mContext, pay_type, orderId, new OrderCallBack());
            } else {
                // Same session-expiry handling as in DataCallBack, after closing the dialog that
                // submit opened.
                if (baseResp.getCode().equals("40020")) {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort(baseResp.getMsg()); //登录超时
                    MySelfInfo.getInstance().clearCache(mContext);
                    Intent intent = new Intent(mContext, HomeMainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    mContext.startActivity(intent);
                    finish();
                } else {
                    LoadDialog.cancleDialog();
                    ToastUtils.showShort(baseResp.getMsg());
                }
            }

            // Same token refresh as in DataCallBack, run whatever the response code.
            if (!StringUtils.isEmpty(baseResp.getToken_timeout()) && baseResp.getToken_timeout().equals("y")) {
                if (!StringUtils.isEmpty(baseResp.getToken())) {
                    MySelfInfo.getInstance().setToken(mContext, baseResp.getToken());
                }
            }
        }
    }

    //支付前回调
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
            CaiJianBaseResp baseResp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (baseResp.getCode().equals("200")) {
                JSONObject data = JSONObject.parseObject(baseResp.getData()); //data对象节点
                // payMap arrives as a nested JSON string: Alipay needs only its aliPayOrderString
                // field, while WeChat maps the whole object into WXPayEntity.
                JSONObject payMap = JSONObject.parseObject(data.getString("payMap"));
                if (payType == 0) {
                    alipay(payMap.getString("aliPayOrderString"));
                } else {
                    if (payType == 1) {
                        WXPayEntity wx = JSONObject.parseObject(data.getString("payMap"), WXPayEntity.class); //wx对象

                        startWechatPay(wx);
                    }
                }

            } else {
                ToastUtils.showShort(baseResp.getMsg());
            }
        }
    }

}
