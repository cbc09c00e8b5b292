/*
 * Binds order rows for a list that shows either placed orders (type "0") or refund records (any
 * other type), picking a row's action panel from its status text and wiring each button to a
 * server request. convert fills each row, starts a payment countdown for unpaid orders and stores
 * it in timers so stopTimers can halt the running ones later. Buttons call HttpRequest with one of
 * the inner StringCallback classes; each callback closes the shared LoadDialog, reads a
 * CaiJianBaseResp, and then shows a toast, posts an EventBus event or opens another screen. The
 * payType field is shared between the payment popup and OrderCallBack, so the callback routes the
 * server's answer by the channel picked last.
 */
package com.bralebex.developer.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bralebex.developer.R;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.OrderDetailEntity;
import com.bralebex.developer.mvp.model.entity.OrderEntity;
import com.bralebex.developer.mvp.model.entity.WXPayEntity;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderCommentActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.CaiJianBaseResp;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.CustomDialog;
import com.bralebex.developer.widget.TimerTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welravia.baselibrary.widget.CircleImageView;
import com.welravia.baselibrary.widget.dialog.LoadDialog;
import com.welravia.baselibrary.widget.popwindow.CustomPopWindow;
import com.jess.arms.utils.ArmsUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.simple.eventbus.EventBus;

/**
 * The type string passed in is fixed for the adapter's lifetime and decides, for every row, which
 * fields are shown and which detail screen a row tap opens.
 */
public class OrderListAdapter extends BaseQuickAdapter<OrderEntity,BaseViewHolder> {

    /**
     * Countdown views keyed by order id. An entry is overwritten when a row for that id starts a
     * countdown, and nothing here removes entries, so a key can point to a recycled view that now
     * shows another order.
     */
    Map<Integer, TimerTextView> timers = new HashMap<>();

    /**
     * Must not be null: convert and the row click call equals on it for every row.
     */
    private String type;
    RequestOptions options;

    public OrderListAdapter(int layoutResId, @Nullable List<OrderEntity> data,String type) {
        super(layoutResId, data);
        this.type = type;
        // One RequestOptions is shared by all rows: the default icon shows while loading and on
        // failure, and DiskCacheStrategy.ALL caches both the source image and the transformed one.
        options = new RequestOptions()
                .placeholder(R.mipmap.default_icon)
                .error(R.mipmap.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL);
    }

    /**
     * Stops each stored countdown that is still running and leaves its map entry in place; a view
     * that convert starts again is stored again under its id.
     */
    public void stopTimers(){
        for (Integer key:timers.keySet()){
            if (timers.get(key)!=null && timers.get(key).isRun()){
                timers.get(key).stop();
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderEntity item) {
        CircleImageView shopPicIv = helper.getView(R.id.shopPicIv);
        // Loading through the application context ties the image request to the application's
        // lifecycle rather than to an activity's.
        Glide.with(MyApplication.getInstance()).load(item.getShop_header()).apply(options).into(shopPicIv);

        helper.setText(R.id.shopNameTv,item.getShop_name());
        helper.setText(R.id.statueTv,item.getStatus_str());

        // Placed-order layout: time, goods summary and amount come from the order_ and pay_
        // fields, and the bottom panels depend on status_str.
        if (type.equals("0")){
            helper.setText(R.id.timeTv,item.getOrder_time());
            // Names longer than 10 characters are cut to their first 10: a 14-character name with
            // order_good_num 3 shows its first 10 characters, then the suffix text with 3. Shorter
            // names get the same suffix. The name must not be null, since length() is called on
            // it.
            if (item.getOrder_good_name().length() > 10){
                helper.setText(R.id.descTv,item.getOrder_good_name().substring(0,10) + "...等" + item.getOrder_good_num() + "件商品");
            }else{
                helper.setText(R.id.descTv,item.getOrder_good_name() + "...等" + item.getOrder_good_num() + "件商品");
            }

            helper.setText(R.id.priceTv,item.getPay_money() + "元");
            // statueDescTv is hidden on every bind, in both layouts.
            helper.setVisible(R.id.statueDescTv,false);

            // A closed order shows no action panel; any other status shows bottomView and then
            // picks one panel below.
            if (!item.getStatus_str().equals("订单关闭")){

                helper.getView(R.id.bottomView).setVisibility(View.VISIBLE);

                // Unpaid: only waitPayView is shown, and its payTv is both the countdown display
                // and the pay button wired further down.
                if (item.getStatus_str().equals("等待支付")){
                    helper.getView(R.id.waitPayView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);

                    TimerTextView timerTextView = helper.getView(R.id.payTv);
                    timerTextView.setTimes(Long.valueOf(item.getLeft_time()));//设置倒计时时间
                    // A rebound row may still have a countdown running for this id on this same
                    // view. It is stopped first, so the new left_time takes effect. A stored view
                    // that was recycled to another order is left running for that order.
                    if (timers.containsKey(item.getId()) && timers.get(item.getId()) == timerTextView){
                        timers.get(item.getId()).stop();
                    }
                    // Only an idle view is started, so a view that is still counting is not
                    // started a second time; the view is stored under this order's id only when it
                    // is started here.
                    if (!timerTextView.isRun()){
                        timerTextView.start();
                        timers.put(item.getId(), timerTextView);
                    }

                }else if (item.getStatus_str().equals("待商家接单")){
                    helper.getView(R.id.waitPayView).setVisibility(View.GONE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);
                    // The minutes figure comes from the static config cached in MySelfInfo, which
                    // must be loaded before a row in this status binds.
                    helper.setText(R.id.wsjToastTv,MySelfInfo.getInstance().getStaticEntity().getOrder_shop_auto_sure_receipt() + "分钟内商家未接单订单将自动接单");

                }else if (item.getStatus_str().equals("商品准备中")){
                    helper.getView(R.id.waitPayView).setVisibility(View.GONE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);

                }else if (item.getStatus_str().equals("商品配送中")){
                    helper.getView(R.id.waitPayView).setVisibility(View.GONE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);

                }else if (item.getStatus_str().equals("订单已送达") || item.getStatus_str().equals("订单已完成")){
                    helper.getView(R.id.waitPayView).setVisibility(View.GONE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);

                    if (item.getStatus_str().equals("订单已送达")){
                        helper.getView(R.id.sureGetTv).setVisibility(View.VISIBLE);
                        helper.getView(R.id.goCommentTv).setVisibility(View.GONE);
                    }else{
                        helper.getView(R.id.sureGetTv).setVisibility(View.GONE);
                        // is_evaluate must be non-null here; only the exact value "y" hides the
                        // comment button, any other value shows it.
                        if (item.getIs_evaluate().equals("y")){//已评论就屏蔽评论按钮
                            helper.getView(R.id.goCommentTv).setVisibility(View.GONE);

                        }else{
                            helper.getView(R.id.goCommentTv).setVisibility(View.VISIBLE);
                        }
                    }

                }else if (item.getStatus_str().equals("取消订单申请中") || item.getStatus_str().equals("订单已取消")){
                    helper.getView(R.id.waitPayView).setVisibility(View.GONE);
                    helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
                    helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
                    helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
                    helper.getView(R.id.orderCancelView).setVisibility(View.VISIBLE);
                    helper.getView(R.id.lookDetailView).setVisibility(View.GONE);
                }
            }else{
                helper.getView(R.id.bottomView).setVisibility(View.GONE);
            }
        }else{
            // Refund layout: fields come from the back_ getters, the same 10-character cut applies
            // to back_good_name, and only lookDetailView is shown, whatever the status.
            helper.setText(R.id.timeTv,item.getBack_time());
            if (item.getBack_good_name().length() > 10){
                helper.setText(R.id.descTv,item.getBack_good_name().substring(0,10) + "...等" + item.getBack_good_num() + "件商品");
            }else{
                helper.setText(R.id.descTv,item.getBack_good_name() + "...等" + item.getBack_good_num() + "件商品");
            }

            helper.setText(R.id.priceTv,item.getBack_money() + "元");
            helper.setVisible(R.id.statueDescTv,false);

            helper.getView(R.id.waitPayView).setVisibility(View.GONE);
            helper.getView(R.id.waitShanJiaView).setVisibility(View.GONE);
            helper.getView(R.id.shanPinWaitView).setVisibility(View.GONE);
            helper.getView(R.id.shanPinSendView).setVisibility(View.GONE);
            helper.getView(R.id.orderFinishView).setVisibility(View.GONE);
            helper.getView(R.id.orderCancelView).setVisibility(View.GONE);
            helper.getView(R.id.lookDetailView).setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind so they capture this row's item; each one replaces
        // the listener a recycled view still held for its earlier row.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type.equals("0")){
                    Intent intent = new Intent(mContext, OrderDetailActivity.class);
                    // data_id is sent as a String built from the numeric id, while order_id is
                    // passed as the entity returns it.
                    intent.putExtra("data_id", "" + item.getId());
                    intent.putExtra("order_id",item.getOrder_id());
                    ArmsUtils.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, OrderRefundDetailActivity.class);
                    intent.putExtra("data_id", "" + item.getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        helper.getView(R.id.payTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // payType is cleared before the popup opens, so a choice from an earlier popup
                // cannot carry over; the popup's confirm button will not submit until a channel is
                // picked again.
                payType = -1;
                showPopPayType(item);
            }
        });

        helper.getView(R.id.cancelTvTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel request is sent only from the dialog's confirm callback; the minutes
                // in the message again come from the cached static config.
                new CustomDialog(mContext).showAction("取消", "确定", "取消申请发送商家后，请耐心等待！（" + MySelfInfo.getInstance().getStaticEntity().getOrder_shop_auto_sure_cancel() + "分钟后商家未同意则自动取消）", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext,"数据提交中...");
                        // On success CancelOrSureCallBack posts refresh_order_list rather than
                        // editing this row in place.
                        HttpRequest.cancelOrder(mContext,"" + item.getId(),new CancelOrSureCallBack());
                    }
                });
            }
        });

        // This button and cuiYiXiaSTv below send the same urge request with the same callback.
        helper.getView(R.id.cuiYiXiaWTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mContext,"催单中...");
                HttpRequest.urgeUserOrder(mContext,"" + item.getId(),new UrgeCallBack());
            }
        });

        helper.getView(R.id.cuiYiXiaSTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mContext,"催单中...");
                HttpRequest.urgeUserOrder(mContext,"" + item.getId(),new UrgeCallBack());
            }
        });

        // Same confirmation text and request as sureGetTv below; both end in CancelOrSureCallBack.
        helper.getView(R.id.sureSongDaTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(mContext).showAction("取消", "确定", "确认收货后无法退换货，" + MySelfInfo.getInstance().getStaticEntity().getOrder_auto_sure_get() +"天内未确认收货系统自动默认收货", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext,"数据提交中...");
                        HttpRequest.sureReceiveOrder(mContext,"" + item.getId(),new CancelOrSureCallBack());
                    }
                });
            }
        });

        helper.getView(R.id.sureGetTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CustomDialog(mContext).showAction("取消", "确定", "确认收货后无法退换货，" + MySelfInfo.getInstance().getStaticEntity().getOrder_auto_sure_get() +"天内未确认收货系统自动默认收货", "提示", new CustomDialog.SubmitOnclickListener() {
                    @Override
                    public void onClick() {
                        LoadDialog.loadDialog(mContext,"数据提交中...");
                        HttpRequest.sureReceiveOrder(mContext,"" + item.getId(),new CancelOrSureCallBack());
                    }
                });
            }
        });

        // Copies the old order on the server; CopyCallBack keeps the shop id so its success path
        // can open that shop. buyAgainCTv below does the same.
        helper.getView(R.id.buyAgainFTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mContext,"数据提交中...");
                HttpRequest.copyOldOrder(mContext,"" + item.getId(),new CopyCallBack(item.getShop_id()));
            }
        });

        helper.getView(R.id.buyAgainCTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadDialog.loadDialog(mContext,"数据提交中...");
                HttpRequest.copyOldOrder(mContext,"" + item.getId(),new CopyCallBack(item.getShop_id()));
            }
        });

        helper.getView(R.id.goCommentTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checked again at click time against the item captured at bind, so a row bound
                // with "y" only shows a toast and sends no request.
                if (item.getIs_evaluate().equals("y")) {
                    ToastUtils.showShort("已经评价过了");
                    return;
                }

                LoadDialog.loadDialog(mContext,"数据加载中...");
                // Both the row id and order_id go to the server; DataCallBack turns the reply into
                // an OrderDetailEntity for the comment screen.
                HttpRequest.getOrderInfoData(mContext,"" + item.getId(),"" + item.getOrder_id(),new DataCallBack());

            }
        });

        helper.getView(R.id.shopPicIv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shop pages need a logged-in user: otherwise the login screen opens instead and
                // the shop page is not opened.
                if (!MySelfInfo.getInstance().isLogin()){
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    ToastUtils.showShort("请先登录!");
                    return;
                }

                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_id",item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });

        // Same login check and shop page as the avatar click above.
        helper.getView(R.id.shopNameTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MySelfInfo.getInstance().isLogin()){
                    ArmsUtils.startActivity(LoginMainActivity.class);
                    ToastUtils.showShort("请先登录!");
                    return;
                }

                Intent intent = new Intent(mContext, ShopMainDetailActivity.class);
                intent.putExtra("data_id",item.getShop_id());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    /**
     * Selected payment channel: -1 none, 0 Alipay, 1 WeChat Pay. Written by the payTv click and
     * the popup options, and read by sureTv and by OrderCallBack when its response arrives.
     */
    private int payType = -1;

    /****** 显示弹出支付方式 ************/
    private void showPopPayType(OrderEntity entity) {

        // A new popup view is inflated for each click; no views or listeners are kept between
        // popups.
        View popView = View.inflate(mContext, R.layout.widget_pop_order_pay, null);
        ImageView closeIv = popView.findViewById(R.id.closeIv);
        RelativeLayout alipayView = popView.findViewById(R.id.alipayView);
        RelativeLayout wechatView = popView.findViewById(R.id.wechatView);
        ImageView alipayCkTv = popView.findViewById(R.id.alipayCkTv);
        ImageView wechatCkIv = popView.findViewById(R.id.wechatCkIv);
        TextView payPriceTv = popView.findViewById(R.id.payPriceTv);
        TextView sureTv = popView.findViewById(R.id.sureTv);

        // The shown amount is pay_money of the row item the popup was opened for, with a currency
        // sign in front.
        payPriceTv.setText("￥" + entity.getPay_money());

        CustomPopWindow.PopupWindowBuilder builder = new CustomPopWindow.PopupWindowBuilder(mContext);
        builder.setView(popView);
        builder.setFocusable(true).setFullWith(true);
        builder.setOutsideTouchable(true).enableBackgroundDark(true);
        // Shown at the bottom across the full width; closeIv and sureTv both dismiss it through
        // popWindow.
        final CustomPopWindow  popWindow = builder.create().showAtLocation(popView, Gravity.BOTTOM,0,0);

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWindow.dissmiss();
            }
        });

        alipayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Each option sets payType and swaps the two check icons, so the last tap decides
               // the channel.
               payType = 0;
               alipayCkTv.setImageResource(R.mipmap.check_yellow_on);
               wechatCkIv.setImageResource(R.mipmap.check_off);
            }
        });

        wechatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1;
                alipayCkTv.setImageResource(R.mipmap.check_off);
                wechatCkIv.setImageResource(R.mipmap.check_yellow_on);
            }
        });

        sureTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // With no channel picked the popup stays open and no request is sent.
                if (payType == -1){
                    ToastUtils.showShort("请选择支付渠道");
                    return;
                }

                // Maps the chosen channel to the name the server expects; payType can only be 0 or
                // 1 at this point, so the empty default is never sent.
                String payTypeStr = "";
                if (payType == 0){
                    payTypeStr = "aliPay";
                }else if (payType == 1){
                    payTypeStr = "wechatPay";
                }

                HttpRequest.payOrder(mContext,payTypeStr,entity.getOrder_id(),new OrderCallBack());
                // The popup closes as soon as the request is sent; the result is handled later by
                // OrderCallBack.
                popWindow.dissmiss();
            }
        });
    }

    //发起支付请求
    private class OrderCallBack extends StringCallback {

        /**
         * Network failure: the loading dialog is closed and the user is asked to retry; payType
         * keeps its value.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交订单失败，请重试!");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","发起支付前回调：" + response);
            // The dialog is closed before parsing, so it is dismissed even if a later step throws.
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // The response must carry a code, as equals is called on it; on success data must be a
            // JSON string whose payMap member holds the payment parameters.
            if (resp.getCode().equals("200")){
                JSONObject object = JSONObject.parseObject(resp.getData());
                JSONObject payObject = JSONObject.parseObject(object.getString("payMap"));

                // payType is read when the response arrives, not when the request was made, so it
                // reflects the last channel picked in any popup of this adapter. Alipay gets only
                // the order string, while WeChat Pay gets payMap mapped onto WXPayEntity; each
                // goes out under its own EventBus tag, and the adapter starts no payment itself.
                if (payType == 0){
                    EventBus.getDefault().post(payObject.getString("aliPayOrderString"),"alipay_pay_order");
                }else if (payType == 1){
                    WXPayEntity wxPayEntity = JSONObject.parseObject(object.getString("payMap"),WXPayEntity.class);
                    EventBus.getDefault().post(wxPayEntity,"wx_pay_order");
                }
            }else{
                // Any code other than 200 shows the server's message.
                ToastUtils.showShort(resp.getMsg());
            }
        }
    }

    //确认收货或者取消订单
    private class CancelOrSureCallBack extends StringCallback {

        /**
         * Shared by cancel and confirm-receipt requests, so the failure text does not say which
         * one failed.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","cancelOrder：" + response);
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Success posts "1" under refresh_order_list; the rows are not changed here.
            if (resp.getCode().equals("200")){
                ToastUtils.showShort("提交成功");
                EventBus.getDefault().post("1","refresh_order_list");
            }else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intentLoginMain = new Intent(mContext, HomeMainActivity.class);
                intentLoginMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentLoginMain);

            } else{
                ToastUtils.showShort(resp.getMsg());
            }

            // Runs after any code, 40020 and failures included: when token_timeout is "y" and a
            // non-empty token is supplied, that token replaces the stored one. StringUtils.isEmpty
            // also guards against null before equals is called.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,resp.getToken());
            }
        }
    }

    //催单
    private class UrgeCallBack extends StringCallback {

        /**
         * Shared by both urge buttons; failure only closes the dialog and shows a toast.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("催单失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","urgeUserOrder：" + response);
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Success only shows a toast; no refresh event is posted, so the list stays as it was.
            if (resp.getCode().equals("200")){
                ToastUtils.showShort("已催促商家");
            }else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intentLoginMain = new Intent(mContext, HomeMainActivity.class);
                intentLoginMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentLoginMain);

            } else{
                ToastUtils.showShort(resp.getMsg());
            }

            // Same token rule as in CancelOrSureCallBack: applied whatever the response code.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,resp.getToken());
            }
        }
    }

    private class CopyCallBack extends StringCallback{

        /**
         * Shop id of the row that was clicked, captured when the request is made so the reply
         * opens that row's shop.
         */
        private String shopId;
        public CopyCallBack(String shopId){
             this.shopId = shopId;
        }

        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("提交失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","copyOldOrder：" + response);
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            // Success opens the shop page with the extra copy_order set to 1; the copied order
            // itself is not read from the response here.
            if (resp.getCode().equals("200")){
                Intent intent = new Intent(mContext,ShopMainDetailActivity.class);
                intent.putExtra("data_id",shopId);
                intent.putExtra("copy_order",1);
                ArmsUtils.startActivity(intent);
            }else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intentLoginMain = new Intent(mContext, HomeMainActivity.class);
                intentLoginMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentLoginMain);

            } else{
                ToastUtils.showShort(resp.getMsg());
            }

            // Same token rule as the other callbacks, applied whatever the response code.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,resp.getToken());
            }
        }
    }

    //获取订单详情后进入评价
    private class DataCallBack extends StringCallback {

        /**
         * Failure closes the dialog and the comment screen is not opened.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            LoadDialog.cancleDialog();
            ToastUtils.showShort("数据加载失败，请重试！");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("cdj","getOrderInfoData：" + response);
            LoadDialog.cancleDialog();

            CaiJianBaseResp resp = JSONObject.parseObject(response, CaiJianBaseResp.class);
            if (resp.getCode().equals("200")){
                // data is parsed again and its orderMap member is mapped onto OrderDetailEntity;
                // putExtra accepts the entity, so it must be Serializable or Parcelable.
                JSONObject object = JSONObject.parseObject(resp.getData());

                OrderDetailEntity entity = JSONObject.parseObject(object.getString("orderMap"),OrderDetailEntity.class);

                Intent intent = new Intent(mContext,OrderCommentActivity.class);
                // The comment screen gets the whole entity under data_entity rather than an id.
                intent.putExtra("data_entity",entity);
                ArmsUtils.startActivity(intent);

            }else if(resp.getCode().equals("40020")){
                ToastUtils.showShort(resp.getMsg());
                MySelfInfo.getInstance().clearCache(mContext);
                Intent intentLoginMain = new Intent(mContext, HomeMainActivity.class);
                intentLoginMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intentLoginMain);

            } else{
                ToastUtils.showShort(resp.getMsg());
            }

            // Same token rule as the other callbacks, applied whatever the response code.
            if (!StringUtils.isEmpty(resp.getToken_timeout()) && resp.getToken_timeout().equals("y")
                    && !StringUtils.isEmpty(resp.getToken())){
                MySelfInfo.getInstance().setToken(mContext,resp.getToken());
            }

        }
    }

}
