/*
 * Drives the order screens through Robolectric the way a user would. It covers confirming an order
 * with an address, a delivery slot, a remark, a coupon and a pay type, and the checks made on
 * submit. It also covers paying through WeChat or Alipay with neither app installed, the orders
 * tab with its all and refunds lists, the order detail's actions, and order search. Each test
 * signs in with its own number, builds carts and orders through HttpRequest calls or the screens,
 * then compares what the screens show with what the server returns for the same order. The private
 * helpers at the end repeat steps several tests share: checkout, picking an address or pay type,
 * opening a detail and reading the newest order back.
 */
package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.MapView;
import com.bralebex.developer.R;
import com.bralebex.developer.mvp.ui.activity.HomeMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.BuySuccessActivity;
import com.bralebex.developer.mvp.ui.activity.home.ChooseSendTimeDialogActivity;
import com.bralebex.developer.mvp.ui.activity.home.EditOrderRemarkActivity;
import com.bralebex.developer.mvp.ui.activity.home.ShopMainDetailActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderMainActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToAddressActivity;
import com.bralebex.developer.mvp.ui.activity.home.SureOrderToCardActivity;
import com.bralebex.developer.mvp.ui.activity.lg.LoginMainActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.OrderRefundDetailActivity;
import com.bralebex.developer.mvp.ui.activity.order.SearchOrderActivity;
import com.bralebex.developer.mvp.ui.activity.order.ShopPhoneDialogActivity;
import com.bralebex.developer.mvp.ui.fragment.OrderFragment;
import com.bralebex.developer.mvp.ui.fragment.order.OrderListFragment;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderResultFragment;
import com.bralebex.developer.mvp.ui.fragment.order.SearchOrderShowFragment;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.widget.EmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.time.LocalTime;
import java.util.Collections;

import me.next.tagview.TagCloudView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J23 confirming an order, J24 paying it, J25 the order list, J26 the order detail, J30 order search. */
public class OrderJobTest extends ShoppingJobTestCase {

    @Test
    public void anOrderIsConfirmedWithAddressTimeRemarkAndCouponThenSubmitted() {
        locate();
        registerAndSignIn("13940200001");
        addAddress("王小明");
        addToCart(SHOP, NOODLES, 2);
        // Two coupons are claimed before checkout, so the coupon screen later offers both a
        // universal and a shop coupon.
        call(cb -> HttpRequest.takeTicket(app(), "1", cb));
        call(cb -> HttpRequest.takeTicket(app(), "3", cb));

        SureOrderMainActivity order = checkout(SHOP);
        // The best coupon is taken at first: 31.6 less 5 (满30减5) plus 2 delivery less 10.
        assertEquals("￥10", text(order, R.id.yhqTv));
        assertEquals("18.6", text(order, R.id.totalFeeTv));
        assertTrue(text(order, R.id.arriveTv).startsWith("尽快送达 "));
        // The no-address hint is still shown although an address was just added, so the user must
        // pick one here.
        assertTrue(shown(order.findViewById(R.id.noAddressTv)));

        click(order, R.id.addressView);
        SureOrderToAddressActivity addresses = follow(SureOrderToAddressActivity.class);
        RecyclerView inRange = addresses.findViewById(R.id.aRecyclerView);
        // Exactly one saved address lies in reach of this shop: the one added above.
        waitFor(() -> inRange.getAdapter().getItemCount() == 1);
        row(inRange, "杭州市西湖区文三路100号").performClick();
        assertTrue(addresses.isFinishing());
        // The choice comes back after the address screen closes, so the confirm screen's text is
        // polled rather than read at once.
        waitFor(() -> "杭州市西湖区文三路100号".equals(text(order, R.id.addressZoneTv)));
        assertEquals("王小明(先生)13900000000", text(order, R.id.addressUserTv));

        click(order, R.id.arriveTimeView);
        ChooseSendTimeDialogActivity times = follow(ChooseSendTimeDialogActivity.class);
        RecyclerView slots = times.findViewById(R.id.rv_time);
        waitFor(() -> slots.getAdapter().getItemCount() > 0);
        // The list is laid out first so that getChildAt returns bound rows to read and click.
        layout(slots);
        String slot = text(slots.getChildAt(0), R.id.timeTv);
        String day = text(((RecyclerView) times.findViewById(R.id.rv_date)).getChildAt(0), R.id.tv_name);
        assertEquals("2元配送费", text(slots.getChildAt(0), R.id.feeTv));
        slots.getChildAt(0).performClick();
        idle();
        assertTrue(times.isFinishing());
        // The arrival line joins the day label and the slot with one space; the server later saves
        // this same string as expect_arrive_desc.
        waitFor(() -> (day + " " + slot).equals(text(order, R.id.arriveTv)));

        click(order, R.id.remarkView);
        EditOrderRemarkActivity remark = follow(EditOrderRemarkActivity.class);
        ((EditText) remark.findViewById(R.id.remarkEt)).setText("少放辣");
        click(remark, R.id.sureTv);
        assertTrue(remark.isFinishing());

        // The shop's own coupon instead of the universal one.
        click(order, R.id.yhqView);
        SureOrderToCardActivity cards = follow(SureOrderToCardActivity.class);
        RecyclerView shopCards = (RecyclerView) cards.getSupportFragmentManager().getFragments().get(0)
                .getView().findViewById(R.id.mRecyclerView);
        tap(row(shopCards, "湖畔面馆红包"), R.id.useCheckIv);
        assertTrue(cards.isFinishing());
        waitFor(() -> "￥3".equals(text(order, R.id.yhqTv)));
        // Swapping the 10 coupon for the 3 one raises the total by 7: 31.6 − 5 + 2 − 3 = 25.6, so
        // the full reduction still applies and only the coupon changed.
        assertEquals("25.6", text(order, R.id.totalFeeTv));

        choosePayType(order, R.id.wechatView);
        assertEquals("微信", text(order, R.id.payTv));
        click(order, R.id.submitView);

        // The order now exists on the server, unpaid, with every choice made on the screen.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        JSONObject saved = lastOrder();
        assertEquals("wait_pay", saved.getString("status"));
        assertEquals("少放辣", saved.getString("remrk"));
        assertEquals(day + " " + slot, saved.getString("expect_arrive_desc"));
        // Both sums match the screen after the coupon swap: 25.6 to pay with 3 taken off by the
        // coupon.
        assertEquals("25.6", saved.getString("pay_money"));
        assertEquals("3", saved.getString("ticket_money"));
    }

    @Test
    public void submittingAsksForTheAddressThenTheTimeThenThePayType() {
        locate();
        // At a spot within reach of 花语小筑, which takes orders for tomorrow while it is closed.
        PoiAddressEntity here = MySelfInfo.getInstance().getLocation();
        // The shared location's real coordinates are kept so the finally block can put them back
        // for later tests.
        String longitude = here.getLongitude();
        String latitude = here.getLatitude();
        here.setLongitude("120.100100");
        here.setLatitude("30.290100");
        // setServiceTime returns the shop's previous hours, which are kept for the finally block.
        // The chosen window never covers the current hour: before noon it opens at 13:00, and from
        // noon on it ends at 10:00. So the shop is closed whenever this runs.
        String hours = server.setServiceTime(11, LocalTime.now().getHour() < 12
                ? "13:00-15:00" : "08:00-10:00");
        try {
            registerAndSignIn("13940200002");
            addAddress("李小红");
            addToCart("11", "137", 1);
            Intent intent = new Intent(app(), ShopMainDetailActivity.class);
            intent.putExtra("data_id", "11");
            ShopMainDetailActivity shop = launch(ShopMainDetailActivity.class, intent);
            waitFor(() -> "结算".equals(text(shop, R.id.shopCarRTv)));
            click(shop, R.id.shopCarRView);
            // Because the shop is closed, the cart bar first asks whether to book for tomorrow;
            // only confirming leads on to the confirm screen.
            confirm("店铺今天休息啦，是否预订明天配送？");
            SureOrderMainActivity order = follow(SureOrderMainActivity.class);
            waitFor(() -> !text(order, R.id.totalFeeTv).isEmpty());
            // With a booking for tomorrow no slot is preset, unlike an open shop whose arrival
            // line starts as 尽快送达.
            assertEquals("请选择", text(order, R.id.arriveTv));

            // Submit checks the address, then the time, then the pay type, with one toast each and
            // in that order.
            click(order, R.id.submitView);
            assertEquals("请选择收货地址", toast());
            pickAddress(order, "杭州市西湖区文三路100号");
            click(order, R.id.submitView);
            assertEquals("请选择送到时间", toast());

            click(order, R.id.arriveTimeView);
            ChooseSendTimeDialogActivity times = follow(ChooseSendTimeDialogActivity.class);
            RecyclerView slots = times.findViewById(R.id.rv_time);
            waitFor(() -> slots.getAdapter().getItemCount() > 0);
            layout(times.findViewById(R.id.rv_date));
            // Only tomorrow is offered as the first day, since the shop is closed today.
            assertEquals("明天", text(((RecyclerView) times.findViewById(R.id.rv_date)).getChildAt(0), R.id.tv_name));
            layout(slots);
            slots.getChildAt(0).performClick();
            idle();
            assertTrue(text(order, R.id.arriveTv).startsWith("明天 "));
            click(order, R.id.submitView);
            assertEquals("请选择支付方式", toast());

            // The pay sheet itself will not close on 确定 until a way is ticked.
            ShadowToast.reset();
            click(order, R.id.payView);
            tap(popup(), R.id.sureTv);
            assertEquals("请选择支付方式", toast());
            // None of the refused submits reached the server: the new user still has no orders.
            assertEquals(0, call(cb -> HttpRequest.getOrderList(app(), 1, "", cb)).getJSONArray("orderList").size());
        } finally {
            server.setServiceTime(11, hours);
            here.setLongitude(longitude);
            here.setLatitude(latitude);
        }
    }

    @Test
    public void payingWithoutThePaymentAppsLeavesTheOrderUnpaidAndShowsWeChatsAnswer() {
        locate();
        registerAndSignIn("13940200003");
        addAddress("赵小刚");
        addToCart(SHOP, NOODLES, 1);
        SureOrderMainActivity order = checkout(SHOP);
        pickAddress(order, "杭州市西湖区文三路100号");
        choosePayType(order, R.id.wechatView);
        click(order, R.id.submitView);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        JSONObject saved = lastOrder();

        // With no WeChat on the device nothing is paid; WeChat's answer is that the user backed out.
        weChatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL);
        // A cancel answer from WeChat is shown as a failure, and the confirm screen gives way to
        // the new order's detail.
        assertEquals("支付失败", toast());
        assertTrue(order.isFinishing());
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        waitFor(() -> "等待支付".equals(text(detail, R.id.common_toolbar_title_tv)));
        // The detail shows the order number the server gave, and its pay-again area is visible
        // while unpaid.
        assertEquals(saved.getString("order_id"), text(detail, R.id.orderNoTv));
        assertTrue(shown(detail.findViewById(R.id.aDDZFView)));

        // Paying again from the detail through Alipay: with no Alipay app its SDK answers at once with a
        // failure, and the order stays unpaid.
        click(detail, R.id.aQZFTv);
        View sheet = popup();
        // One bowl is half of 31.6, so 15.8 is below the 30 threshold and no reduction applies:
        // 15.8 + 2 delivery = 17.8.
        assertEquals("￥17.8", text(sheet, R.id.payPriceTv));
        tap(sheet, R.id.sureTv);
        // Confirming with no channel ticked is refused with a toast; the sheet stays open for the
        // next tap.
        assertEquals("请选择支付渠道", toast());
        tap(sheet, R.id.alipayView);
        tap(sheet, R.id.sureTv);
        // Waits for the failure toast while checking that the detail screen has not closed.
        waitFor(() -> "支付失败".equals(toast()) && !detail.isFinishing());
        // The status is read from the server, not from the screen, to prove nothing was paid.
        assertEquals("wait_pay", orderOnServer(saved.getString("id")).getString("status"));
    }

    @Test
    public void aPaymentThatThePaymentServiceConfirmsEndsOnTheSuccessScreen() {
        locate();
        registerAndSignIn("13940200004");
        addAddress("钱小丽");
        addToCart(SHOP, NOODLES, 1);
        SureOrderMainActivity order = checkout(SHOP);
        pickAddress(order, "杭州市西湖区文三路100号");
        String arrival = text(order, R.id.arriveTv);
        choosePayType(order, R.id.wechatView);
        click(order, R.id.submitView);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        JSONObject saved = lastOrder();

        // The payment service tells the server the order is paid, and WeChat tells the app.
        assertTrue(server.confirmPayment(saved.getString("order_id")));
        weChatAnswers(BaseResp.ErrCode.ERR_OK);
        BuySuccessActivity success = follow(BuySuccessActivity.class);
        assertTrue(order.isFinishing());
        // The success screen joins the saved date and time with a single space after its label.
        assertEquals("预计送达时间：" + saved.getString("expect_arrive_date") + " " + saved.getString("expect_arrive_time"),
                text(success, R.id.arriveTimeTv));
        // The arrival text chosen before paying ends with the same time the server saved.
        assertTrue(arrival.endsWith(saved.getString("expect_arrive_time")));

        click(success, R.id.lookDetailTv);
        OrderDetailActivity detail = follow(OrderDetailActivity.class);
        // Once paid, the order moves on to wait for the shop to accept it, and the detail shows
        // WeChat as the pay type.
        waitFor(() -> "等待接单".equals(text(detail, R.id.common_toolbar_title_tv)));
        assertEquals("微信支付", text(detail, R.id.payTypeTv));
        assertTrue(shown(detail.findViewById(R.id.bDDJDView)));
    }

    @Test
    public void theOrdersTabListsOrdersAndRefundsAndRefreshesAfterAnAction() {
        locate();
        registerAndSignIn("13940200005");
        // addAddress returns the address id that direct submitOrder calls take as address_id.
        String address = addAddress("孙小美");
        addToCart(SHOP, NOODLES, 1);
        JSONObject delivered = paidOrder(SHOP, address, 3);
        addToCart("4", "116", 3);
        JSONObject returned = paidOrder("4", address, 3);
        String refund = requestRefund(returned.getString("id"), "可乐洒了");
        addToCart("5", "118", 2);
        // This order is submitted but never paid, so the list should show it as waiting for
        // payment.
        call(cb -> HttpRequest.submitOrder(app(), "5", MySelfInfo.getInstance().getLocation().getLongitude(),
                MySelfInfo.getInstance().getLocation().getLatitude(), Collections.singletonMap("address_id", address), cb));

        HomeMainActivity home = launch(HomeMainActivity.class);
        tapTab(home, 3);
        // Channel "0" is the all-orders page and "1" the refunds page, as the assertions below
        // show.
        OrderListFragment all = orderList(home, "0");
        OrderListFragment refunds = orderList(home, "1");
        RecyclerView orders = all.getView().findViewById(R.id.rv_shop);
        // The all page lists all three orders: the delivered one, the one under refund and the
        // unpaid one.
        waitFor(() -> orders.getAdapter().getItemCount() == 3);
        View unpaid = row(orders, "邻里便利店");
        assertEquals("等待支付", text(unpaid, R.id.statueTv));
        assertTrue(shown(unpaid.findViewById(R.id.waitPayView)));
        // The row sums up the goods as the first item's name followed by the item count, here 2.
        assertEquals("薯片...等2件商品", text(unpaid, R.id.descTv));
        View arrived = row(orders, "湖畔面馆");
        assertEquals("订单已送达", text(arrived, R.id.statueTv));
        // A single bowl costs 17.8, as with the pay sheet above: 15.8 plus 2 delivery.
        assertEquals("17.8元", text(arrived, R.id.priceTv));

        RecyclerView backs = refunds.getView().findViewById(R.id.rv_shop);
        waitFor(() -> backs.getAdapter().getItemCount() == 1);
        View back = row(backs, "汉堡研究所");
        assertEquals("退款申请中", text(back, R.id.statueTv));
        assertTrue(shown(back.findViewById(R.id.lookDetailView)));
        back.performClick();
        // A refund row opens the refund detail with the id returned by requestRefund, not the
        // order id.
        Intent detail = shadowOf(app()).getNextStartedActivity();
        assertEquals(OrderRefundDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(refund, detail.getStringExtra("data_id"));

        // Confirming receipt from the row asks first; the list then reloads on refresh_order_list.
        tap(arrived, R.id.sureGetTv);
        confirm("确认收货后无法退换货，7天内未确认收货系统自动默认收货");
        // The row is looked up anew on each poll, because the list reloads after the receipt is
        // confirmed.
        waitFor(() -> "订单已完成".equals(text(row(orders, "湖畔面馆"), R.id.statueTv)));
        assertTrue(shown(row(orders, "湖畔面馆").findViewById(R.id.goCommentTv)));
        // The server marks the order finished as well as the screen.
        assertEquals("finished", orderOnServer(delivered.getString("id")).getString("status"));

        // Paying from the row goes to Alipay through the list, once though both pages are on the bus;
        // with no Alipay it stays unpaid.
        tap(row(orders, "邻里便利店"), R.id.payTv);
        View sheet = popup();
        tap(sheet, R.id.alipayView);
        ShadowToast.reset();
        tap(sheet, R.id.sureTv);
        waitFor(() -> "支付失败".equals(toast()));
        // After the first failure toast, the test waits one more second and then counts toasts. A
        // second payment started by the other list page would add a second 支付失败 toast.
        long late = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > late);
        assertEquals(1, ShadowToast.shownToastCount());
        // After the failed Alipay attempt the row still shows the order waiting for payment.
        assertEquals("等待支付", text(row(orders, "邻里便利店"), R.id.statueTv));
    }

    @Test
    public void signedOutTheOrdersTabShowsTheLoginPromptAndTheHomeScreenStays() {
        locate();
        HomeMainActivity home = launch(HomeMainActivity.class);
        tapTab(home, 3);
        settle();
        OrderFragment tab = fragment(home, OrderFragment.class);
        assertTrue(shown(tab.getView().findViewById(R.id.loginView)));
        // Being signed out keeps the home screen open and shows the prompt inside the tab instead.
        assertFalse(home.isFinishing());
        click(tab, R.id.loginTv);
        assertEquals(LoginMainActivity.class.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theOrderDetailUrgesShowsTheRiderCallsConfirmsAndBuysAgain() {
        locate();
        registerAndSignIn("13940200006");
        String address = addAddress("周小伟");
        addToCart(SHOP, NOODLES, 2);
        JSONObject order = paidOrder(SHOP, address, 1);

        OrderDetailActivity detail = openDetail(order);
        // This paid order opens as already accepted by the shop, which is when urging is offered.
        waitFor(() -> "商家已接单".equals(text(detail, R.id.common_toolbar_title_tv)));
        assertTrue(shown(detail.findViewById(R.id.cZBSPView)));
        click(detail, R.id.cCDDTv);
        waitFor(() -> "已催促商家".equals(toast()));
        // One tap on urge is counted once on the server.
        assertEquals(1, orderOnServer(order.getString("id")).getIntValue("urge_num"));

        // The rider sets out: the map shows where the rider is, and the rider can be called.
        assertTrue(server.advanceOrder(order.getString("order_id")));
        ((SmartRefreshLayout) detail.findViewById(R.id.smart_refresh)).autoRefresh();
        waitFor(() -> "商品正在配送".equals(text(detail, R.id.common_toolbar_title_tv)));
        assertEquals("骑手王师傅", text(detail, R.id.horseManTv));
        MapView map = detail.findViewById(R.id.map);
        // A single marker is expected, placed at the rider's position within 0.001 degrees either
        // way.
        waitFor(() -> map.getMap().getMapScreenMarkers().size() == 1);
        assertEquals(30.277718, map.getMap().getMapScreenMarkers().get(0).getPosition().latitude, 0.001);
        assertEquals(120.161341, map.getMap().getMapScreenMarkers().get(0).getPosition().longitude, 0.001);

        click(detail, R.id.callHoresManTv);
        ShopPhoneDialogActivity rider = follow(ShopPhoneDialogActivity.class);
        RecyclerView phones = rider.findViewById(R.id.mRecyclerView);
        row(phones, "骑手电话:13900001111");
        click(rider, R.id.callTv);
        // The call button opens the dialer with the number filled in (ACTION_DIAL with a tel: URI)
        // rather than placing the call.
        Intent dial = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001111", dial.getDataString());
        click(detail, R.id.callBusinessManTv);
        ShopPhoneDialogActivity shopPhone = follow(ShopPhoneDialogActivity.class);
        row(shopPhone.findViewById(R.id.mRecyclerView), "商家电话:0571-80011001");

        click(detail, R.id.dQRSHTv);
        confirm("确认收货后无法退换货，7天内未确认收货系统自动默认收货");
        waitFor(() -> "订单已完成".equals(text(detail, R.id.common_toolbar_title_tv)));
        assertTrue(shown(detail.findViewById(R.id.eDDWCView)));

        // Buying again puts the same goods back in the cart and opens the shop with its cart shown.
        click(detail, R.id.buyAgainTv);
        ShopMainDetailActivity shop = followReply(ShopMainDetailActivity.class);
        waitFor(() -> shown(shop.findViewById(R.id.popView)));
        assertEquals("2", text(shop, R.id.carBadgeTv));
        // The cart shows the same count of 2 as the two bowls ordered at the start.
        assertEquals("2", text(row(shop.findViewById(R.id.carRecyclerView), "片儿川"), R.id.numTv));
    }

    @Test
    public void cancellingIsAtOnceBeforeTheShopAcceptsAndAskedOfTheShopAfter() {
        locate();
        registerAndSignIn("13940200007");
        String address = addAddress("吴小兰");
        addToCart(SHOP, NOODLES, 1);
        // Submitted but not paid, so the shop has not accepted it and cancelling takes effect at
        // once.
        JSONObject unpaid = call(cb -> HttpRequest.submitOrder(app(), SHOP, MySelfInfo.getInstance().getLocation().getLongitude(),
                MySelfInfo.getInstance().getLocation().getLatitude(), Collections.singletonMap("address_id", address), cb));
        OrderDetailActivity first = openDetail(unpaid);
        waitFor(() -> "等待支付".equals(text(first, R.id.common_toolbar_title_tv)));
        click(first, R.id.aQXDDTv);
        confirm("取消申请发送商家后，请耐心等待！（30分钟后商家未同意则自动取消）");
        waitFor(() -> "订单已取消".equals(text(first, R.id.common_toolbar_title_tv)));
        assertEquals("您已取消订单", text(first, R.id.topToastTv));
        // A cancelled order offers to buy again.
        assertTrue(shown(first.findViewById(R.id.buyAgainTv)));

        addToCart(SHOP, NOODLES, 1);
        JSONObject accepted = paidOrder(SHOP, address, 1);
        OrderDetailActivity second = openDetail(accepted);
        waitFor(() -> "商家已接单".equals(text(second, R.id.common_toolbar_title_tv)));
        click(second, R.id.cQXDDTv);
        confirm("取消申请发送商家后，请耐心等待！（30分钟后商家未同意则自动取消）");
        // Once the shop has accepted, the same confirmation only files a request that waits for
        // the shop.
        waitFor(() -> "取消订单申请中".equals(text(second, R.id.common_toolbar_title_tv)));
        assertEquals("已申请取消，等待商家同意", text(second, R.id.topToastTv));
        // The shop agrees to it.
        assertTrue(server.advanceOrder(accepted.getString("order_id")));
        // The detail is closed and reopened so the new status is loaded after the server has
        // advanced the order.
        click(second, R.id.img_left);
        OrderDetailActivity again = openDetail(accepted);
        waitFor(() -> "订单已取消".equals(text(again, R.id.common_toolbar_title_tv)));
        assertEquals("商家已同意取消，已付款项将原路退回", text(again, R.id.topToastTv));
    }

    @Test
    public void ordersAndRefundsAreFoundByKeyFromHistoryAndHotWords() {
        locate();
        registerAndSignIn("13940200008");
        String address = addAddress("郑小龙");
        addToCart(SHOP, NOODLES, 1);
        paidOrder(SHOP, address, 3);
        addToCart("4", "116", 3);
        JSONObject cola = paidOrder("4", address, 3);
        requestRefund(cola.getString("id"), "可乐洒了");

        HomeMainActivity home = launch(HomeMainActivity.class);
        tapTab(home, 3);
        OrderFragment tab = fragment(home, OrderFragment.class);
        click(tab, R.id.searchTopIv);
        SearchOrderActivity search = follow(SearchOrderActivity.class);
        // The search screen's hint depends on the page it was opened from: here all orders, later
        // refunds.
        assertEquals("搜索全部订单", ((EditText) search.findViewById(R.id.searchEt)).getHint().toString());
        SearchOrderShowFragment show = (SearchOrderShowFragment) search.getSupportFragmentManager().findFragmentById(R.id.fragShow);
        SearchOrderResultFragment result = (SearchOrderResultFragment) search.getSupportFragmentManager().findFragmentById(R.id.fragResult);
        // No history is shown before the first search.
        assertFalse(shown(show.getView().findViewById(R.id.historyView)));

        // A key of spaces counts as empty and is refused with a toast.
        searchFor(search, "  ");
        assertEquals("请输入搜索内容", toast());
        // Only one of the two orders matches this key.
        searchFor(search, "可乐");
        RecyclerView found = result.getView().findViewById(R.id.rv_shop);
        waitFor(() -> found.getAdapter().getItemCount() == 1);
        assertEquals("汉堡研究所", text(row(found, "汉堡研究所"), R.id.shopNameTv));
        // The search just made now shows up as history.
        assertTrue(shown(show.getView().findViewById(R.id.historyView)));

        // Back to history and hot words: a hot word searches at once.
        click(search, R.id.cancelTv);
        assertTrue(show.getView().getVisibility() == View.VISIBLE);
        TagCloudView hot = show.getView().findViewById(R.id.tagHotView);
        waitFor(() -> hot.getChildCount() > 0);
        clickTag(hot, "片儿川");
        // Clicking a hot word fills the box and searches; the wait ends when the results show that
        // word's shop.
        waitFor(() -> shows(found, "湖畔面馆"));
        assertEquals(1, found.getAdapter().getItemCount());
        assertEquals("片儿川", ((EditText) search.findViewById(R.id.searchEt)).getText().toString());
        TagCloudView history = show.getView().findViewById(R.id.tagHistoryView);
        // Both keys searched so far are kept in history.
        assertTrue(hasText(history, "可乐") && hasText(history, "片儿川"));
        click(search, R.id.img_left);

        // From the refunds page the search looks among refunds.
        ((ViewPager) tab.getView().findViewById(R.id.mViewPager)).setCurrentItem(1);
        idle();
        click(tab, R.id.searchTopIv);
        SearchOrderActivity refundSearch = follow(SearchOrderActivity.class);
        assertEquals("搜索退款订单", ((EditText) refundSearch.findViewById(R.id.searchEt)).getHint().toString());
        SearchOrderResultFragment refundResult = (SearchOrderResultFragment) refundSearch.getSupportFragmentManager()
                .findFragmentById(R.id.fragResult);
        searchFor(refundSearch, "可乐");
        RecyclerView backs = refundResult.getView().findViewById(R.id.rv_shop);
        waitFor(() -> backs.getAdapter().getItemCount() == 1);
        assertEquals("退款申请中", text(row(backs, "汉堡研究所"), R.id.statueTv));
        searchFor(refundSearch, "片儿川");
        EmptyView none = refundResult.getView().findViewById(R.id.emptyView);
        // No refund matches this key, so the empty state is shown.
        waitFor(() -> shown(none));
        assertEquals("暂无数据~", text(none, android.R.id.message));
        // The last result is kept under the empty state, which takes a tap there.
        shadowOf(app()).clearNextStartedActivities();
        tapWhere(refundSearch, row(backs, "汉堡研究所"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * Types the key and fires the keyboard's search action, as the search key would; idle lets the
     * work it posts run.
     */
    private static void searchFor(SearchOrderActivity search, String key) {
        EditText box = search.findViewById(R.id.searchEt);
        box.setText(key);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
    }

    /**
     * Scans the tag views in order and clicks the first whose text matches. If none matches, it
     * throws an AssertionError naming the tag, so a missing hot word fails the test.
     */
    private static void clickTag(TagCloudView tags, String text) {
        for (int i = 0; i < tags.getChildCount(); i++) {
            if (hasText(tags.getChildAt(i), text)) {
                tags.getChildAt(i).performClick();
                idle();
                return;
            }
        }
        throw new AssertionError("no tag " + text);
    }

    /**
     * Opens the detail directly with both the record id and the order number that the order
     * carries.
     */
    private OrderDetailActivity openDetail(JSONObject order) {
        Intent intent = new Intent(app(), OrderDetailActivity.class);
        intent.putExtra("data_id", order.getString("id"));
        intent.putExtra("order_id", order.getString("order_id"));
        return launch(OrderDetailActivity.class, intent);
    }

    /**
     * Finds the orders tab's child page whose channel_id argument equals channel. If no page
     * matches, it throws an AssertionError naming the channel.
     */
    private static OrderListFragment orderList(HomeMainActivity home, String channel) {
        for (Fragment f : fragment(home, OrderFragment.class).getChildFragmentManager().getFragments()) {
            if (f instanceof OrderListFragment && channel.equals(f.getArguments().getString("channel_id"))) {
                return (OrderListFragment) f;
            }
        }
        throw new AssertionError("no order list " + channel);
    }

    private void pickAddress(SureOrderMainActivity order, String address) {
        click(order, R.id.addressView);
        SureOrderToAddressActivity addresses = follow(SureOrderToAddressActivity.class);
        RecyclerView inRange = addresses.findViewById(R.id.aRecyclerView);
        // Unlike the first test, any number of rows is accepted; the wanted row is found by its
        // address text.
        waitFor(() -> inRange.getAdapter().getItemCount() > 0);
        row(inRange, address).performClick();
        // Returns only after the confirm screen shows the chosen address.
        waitFor(() -> address.equals(text(order, R.id.addressZoneTv)));
    }

    /** Opens the shop page and checks out its cart through the cart bar, as a user does. */
    private SureOrderMainActivity checkout(String shopId) {
        Intent intent = new Intent(app(), ShopMainDetailActivity.class);
        intent.putExtra("data_id", shopId);
        ShopMainDetailActivity shop = launch(ShopMainDetailActivity.class, intent);
        // The cart bar is clicked only once its label reads 结算, which shows the cart has loaded.
        waitFor(() -> "结算".equals(text(shop, R.id.shopCarRTv)));
        click(shop, R.id.shopCarRView);
        SureOrderMainActivity order = follow(SureOrderMainActivity.class);
        // The confirm screen is handed back only after its total is filled, so callers can read
        // prices at once.
        waitFor(() -> !text(order, R.id.totalFeeTv).isEmpty());
        return order;
    }

    /**
     * The row is the pay-way view to tick in the sheet, such as R.id.wechatView; 确定 is tapped
     * after it.
     */
    private void choosePayType(SureOrderMainActivity order, int row) {
        click(order, R.id.payView);
        View sheet = popup();
        tap(sheet, row);
        tap(sheet, R.id.sureTv);
    }

    /** The newest order of the signed-in user as the server holds it. */
    private JSONObject lastOrder() {
        JSONObject list = call(cb -> HttpRequest.getOrderList(app(), 1, "", cb));
        // Element 0 of the first page of the order list is taken as the newest, then read in full
        // from the server.
        String id = list.getJSONArray("orderList").getJSONObject(0).getString("id");
        return orderOnServer(id);
    }
}
