package com.bralebex.developer.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bralebex.developer.AppTestCase;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.bralebex.developer.request.HttpRequest;
import com.bralebex.developer.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.After;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Steps shared by the cart, order and after-sales job tests: a fresh account of their own, a
 * delivery address, an order brought to a state by the stand-in server's shop and rider, and
 * ways to reach rows, dialogs and the picture picker as a user does.
 */
abstract class ShoppingJobTestCase extends AppTestCase {

    /** 湖畔面馆 (Hangzhou, in range of the default location): 片儿川 15.8 (activity price), 卤蛋 3. */
    static final String SHOP = "1";
    /**
     * Goods ids of SHOP; adding them to the cart of another shop is not what these tests do.
     */
    static final String NOODLES = "101";
    static final String EGG = "104";

    /** Adds a delivery address at the default location as AddAddressActivity sends it; its id. */
    protected String addAddress(String name) {
        Map<String, String> map = new LinkedHashMap<>();
        map.put("consignee_name", name);
        map.put("consignee_sex", "先生");
        map.put("consignee_tel", "13900000000");
        map.put("city_name", "杭州市");
        map.put("city_id", "1");
        map.put("consignee_address", "杭州市西湖区文三路100号");
        map.put("longitude", MySelfInfo.getInstance().getLocation().getLongitude());
        map.put("latitude", MySelfInfo.getInstance().getLocation().getLatitude());
        map.put("house_number", "3单元101");
        map.put("label", "家");
        return call(cb -> HttpRequest.addOrUpdateAddress(app(), map, cb)).getString("id");
    }

    /** Puts goods in the cart as the shop page's plus button sends them. */
    protected void addToCart(String shopId, String goodId, int units) {
        // One call per unit, as each tap of plus adds one; zero or fewer units add nothing.
        for (int i = 0; i < units; i++) {
            call(cb -> HttpRequest.addShoppingCart(app(), shopId, goodId, "", "add", cb));
        }
    }

    /**
     * Orders the cart of the shop as the order screen sends it, to the address, pays it through
     * WeChat Pay, and lets the payment service confirm it; then the shop and the rider move it the
     * given number of steps (1 accepted, 2 out for delivery, 3 delivered). Its {id, order_id}.
     */
    protected JSONObject paidOrder(String shopId, String addressId, int steps) {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("address_id", addressId);
        params.put("remark", "");
        JSONObject order = call(cb -> HttpRequest.submitOrder(app(), shopId,
                MySelfInfo.getInstance().getLocation().getLongitude(),
                MySelfInfo.getInstance().getLocation().getLatitude(), params, cb));
        String orderNo = order.getString("order_id");
        call(cb -> HttpRequest.payOrder(app(), "wechatPay", orderNo, cb));
        // The shop and rider steps run only after the payment is confirmed; steps of 0 leaves the
        // order paid but not yet accepted.
        assertTrue(server.confirmPayment(orderNo));
        for (int i = 0; i < steps; i++) {
            assertTrue(server.advanceOrder(orderNo));
        }
        return order;
    }

    /** Asks for the refund of every unit of the order's first goods, returned by the user, as ApplyRefundActivity sends it; its id. */
    protected String requestRefund(String orderId, String reason) {
        JSONObject line = call(cb -> HttpRequest.canRefundGoodList(app(), orderId, cb)).getJSONArray("orderGoodList").getJSONObject(0);
        Map<String, String> params = new LinkedHashMap<>();
        params.put("id", orderId);
        params.put("order_good_ids", line.getString("id"));
        // Refunds every unit still refundable on that line, so a second request for the same line
        // has nothing left to ask for.
        params.put("refund_num", line.getString("can_refund_num"));
        params.put("refund_reason", reason);
        params.put("back_delivery_type", "user");
        return call(cb -> HttpRequest.refundOrder(app(), params, cb)).getString("id");
    }

    /** The order as the server holds it now (its detail reply). */
    protected JSONObject orderOnServer(String id) {
        return call(cb -> HttpRequest.getOrderInfoData(app(), id, "", cb)).getJSONObject("orderMap");
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Confirms the confirmation dialog that is showing, after checking its message. */
    protected static void confirm(String message) {
        // Null when no dialog has been shown, so the next line fails with a NullPointerException
        // rather than an assertion message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(message, ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button1 is the dialog's positive button.
        dialog.findViewById(android.R.id.button1).performClick();
        idle();
    }

    /**
     * WeChat's answer to a payment request, delivered as WeChat delivers it: through the SDK's
     * message channel to the app's pay entry screen, which the host then starts.
     */
    protected WXPayEntryActivity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=YOUR_WECHAT_APP_ID";
        args.bundle = bundle;
        assertTrue(MMessageActV2.send(app(), args));
        WXPayEntryActivity entry = follow(WXPayEntryActivity.class);
        // The pay entry screen finishes once it has handled the answer; the caller reads from it
        // after that.
        assertTrue(entry.isFinishing());
        return entry;
    }

    /** Starts the screen that the app asks for once a reply has come in. */
    protected <T extends Activity> T followReply(Class<T> expected) {
        waitFor(() -> {
            // Peeking leaves the matching intent queued for follow; only the ones that do not
            // match are taken off.
            Intent next = shadowOf(app()).peekNextStartedActivity();
            // Screens started before (the picture picker, say) are passed over.
            while (next != null && (next.getComponent() == null
                    || !expected.getName().equals(next.getComponent().getClassName()))) {
                shadowOf(app()).getNextStartedActivity();
                next = shadowOf(app()).peekNextStartedActivity();
            }
            // Keeps waiting until a start of the expected screen is queued.
            return next != null;
        });
        return follow(expected);
    }

    /** The content of the popup window shown last. */
    protected static View popup() {
        // WindowInspector exists only from API 29, so these tests need a Robolectric SDK of at
        // least 29.
        java.util.List<View> roots = android.view.inspector.WindowInspector.getGlobalWindowViews();
        // Scans from the last root so the newest popup wins; PopupWindow's decor class is private,
        // hence the match by name.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (roots.get(i).getClass().getName().contains("PopupDecorView")) {
                return roots.get(i);
            }
        }
        throw new AssertionError("no popup is showing");
    }

    /** The row of a list that shows the text. */
    protected static View row(RecyclerView list, String text) {
        // Only rows the list has laid out as children are searched, and the first one that matches
        // is returned.
        layout(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Whether a row of the list shows the text (the list laid out first). */
    protected static boolean shows(RecyclerView list, String text) {
        layout(list);
        return hasText(list, text);
    }

    /** Whether a toast with the text was shown since the test began. */
    protected static boolean toasted(String text) {
        // showedToast matches toasts made with text; toasts with a custom view are searched
        // through that view below.
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) {
            return true;
        }
        for (android.widget.Toast t : shadowOf(app()).getShownToasts()) {
            if (t.getView() != null && hasText(t.getView(), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fails with a NullPointerException if the id is absent, and a ClassCastException if it is not
     * a TextView.
     */
    protected static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void tap(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }
}
