// Stand-in for the app's backend server (which can't be had): checkout, payment, orders and refunds.
package standin.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.Store.obj;

/**
 * Orders move through their states: 等待支付 (15 minutes, then closed) → paid, 待商家接单 → 商品准备中
 * → 商品配送中 → 订单已送达 → 订单已完成; cancelled before acceptance at once, afterwards on the
 * shop's agreement. The shop and rider steps come from {@link #advance} (and the auto-accept and
 * auto-confirm times of the static data).
 */
class OrderApi {
    static final long PAY_WINDOW = 15 * 60 * 1000L;
    static final String[][] STATES = {
            {"wait_pay", "等待支付"}, {"wait_accept", "待商家接单"}, {"preparing", "商品准备中"},
            {"delivering", "商品配送中"}, {"arrived", "订单已送达"}, {"finished", "订单已完成"},
            {"cancelling", "取消订单申请中"}, {"cancelled", "订单已取消"}, {"closed", "订单关闭"}};

    static void register(Map<String, StandInServer.Handler> routes, Store s) {
        routes.put("preOrderBalance", r -> checkout(s, r, false));
        routes.put("submitOrder", r -> checkout(s, r, true));
        routes.put("payOrder", r -> {
            JSONObject o = order(s, r.uid(), "", r.s("order_id"));
            if (!"wait_pay".equals(o.getString("status"))) {
                throw Req.fail("订单" + statusStr(o) + "，无需支付");
            }
            String type = r.s("pay_type");
            String amount = o.getString("pay_money");
            JSONObject payMap;
            if ("aliPay".equals(type)) {
                JSONObject biz = obj("out_trade_no", o.getString("order_id"), "total_amount", amount,
                        "subject", o.getString("shop_name"), "product_code", "QUICK_MSECURITY_PAY");
                // The order string carries the fixed sign "standin" and a placeholder app_id. A
                // real Alipay app-pay order string is signed with RSA2, as sign_type states, over
                // its parameters using the merchant's private key. Alipay verifies that signature,
                // so it will not accept this string as a payment.
                payMap = obj("aliPayOrderString", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&charset=utf-8"
                        + "&timestamp=" + URLEncoder.encode(Store.now(), StandardCharsets.UTF_8)
                        + "&biz_content=" + URLEncoder.encode(biz.toJSONString(), StandardCharsets.UTF_8) + "&sign_type=RSA2&sign=standin");
            } else if ("wechatPay".equals(type)) {
                // Here prepayid is a random value and sign is the fixed "standin". With WeChat
                // Pay, the prepay id is issued by WeChat Pay's order API, and sign is computed
                // over these fields with the merchant key.
                payMap = obj("partnerid", "1900000109", "prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""),
                        "package_str", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "standin");
            } else {
                throw Req.fail("不支持的支付方式");
            }
            o.put("pay_channel", type);
            return obj("payMap", payMap, "id", o.getIntValue("id"), "order_id", o.getString("order_id"));
        });
        routes.put("getOrderList", r -> {
            // A guest (no token) has no orders; an unknown token still answers 40020.
            int uid = r.has("token") ? r.uid() : 0;
            String keyword = r.s("keyword");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject o : orders(s, uid)) {
                if (Store.matches(keyword, o.getString("shop_name"), o.getString("order_id"), goodNames(o))) {
                    list.add(0, orderItem(s, o));
                }
            }
            return obj("orderList", Store.page(list, r.page()));
        });
        routes.put("getOrderInfoData", r -> obj("orderMap", orderDetail(s, order(s, r.uid(), r.s("id"), r.s("order_id")))));
        routes.put("getRiderLocation", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            if (!"delivering".equals(o.getString("status")) || !"plat".equals(o.getString("delivery_type"))) {
                return null;
            }
            JSONObject shop = s.shops.get(o.getIntValue("shop_id"));
            double minutes = Store.num(shop.getString("delivery_time"), 30);
            double f = Math.min(1, (System.currentTimeMillis() - Store.millis(o.getString("rider_sure_time"))) / (minutes * 60000));
            double lng = shop.getDoubleValue("longitude") + (o.getDoubleValue("consignee_longitude") - shop.getDoubleValue("longitude")) * f;
            double lat = shop.getDoubleValue("latitude") + (o.getDoubleValue("consignee_latitude") - shop.getDoubleValue("latitude")) * f;
            return obj("longitude", lng, "latitude", lat);
        });
        routes.put("cancelOrder", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            switch (o.getString("status")) {
                case "wait_pay":
                    cancel(s, o, "您已取消订单");
                    break;
                case "wait_accept":
                    cancel(s, o, "订单已取消，已付款项将原路退回");
                    break;
                case "preparing":
                case "delivering":
                    o.put("prev_status", o.getString("status"));
                    o.put("cancel_request_time", Store.now());
                    setStatus(s, o, "cancelling", "已申请取消，等待商家同意");
                    break;
                default:
                    throw Req.fail("订单" + statusStr(o) + "，不能取消");
            }
            return obj("status_str", statusStr(o));
        });
        routes.put("urgeUserOrder", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            String st = o.getString("status");
            if (!st.equals("wait_accept") && !st.equals("preparing") && !st.equals("delivering")) {
                throw Req.fail("订单" + statusStr(o) + "，无需催单");
            }
            o.put("urge_num", o.getIntValue("urge_num") + 1);
            o.put("urge_time", Store.now());
            return obj("urge_num", o.getIntValue("urge_num"));
        });
        routes.put("sureReceiveOrder", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            if (!"delivering".equals(o.getString("status")) && !"arrived".equals(o.getString("status"))) {
                throw Req.fail("订单" + statusStr(o) + "，不能确认收货");
            }
            finish(s, o);
            return null;
        });
        routes.put("copyOldOrder", r -> {
            int uid = r.uid();
            JSONObject o = order(s, uid, r.s("id"), "");
            Map<String, Integer> cart = s.cart(uid, o.getIntValue("shop_id"));
            for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
                if (s.goods.containsKey(l.getIntValue("good_id")) && s.variants.containsKey(l.getIntValue("good_attribute_value_id"))) {
                    cart.merge(l.getIntValue("good_id") + "|" + l.getIntValue("good_attribute_value_id"), l.getIntValue("good_num"), Integer::sum);
                }
            }
            return obj("shop_id", "" + o.getIntValue("shop_id"));
        });
        routes.put("evaluateOrder", r -> {
            int uid = r.uid();
            JSONObject o = order(s, uid, r.s("id"), "");
            if (!"finished".equals(o.getString("status"))) {
                throw Req.fail("订单完成后才能评价");
            }
            if ("y".equals(o.getString("is_evaluate"))) {
                throw Req.fail("该订单已评价");
            }
            int score = Math.max(1, Math.min(5, r.i("shop_evaluate_score", 5)));
            String anonymous = "y".equals(r.s("is_anonymous")) ? "y" : "n";
            s.shopComments.add(obj("id", s.next("shop_comment"), "shop_id", o.getIntValue("shop_id"), "user_id", uid,
                    "comment_content", r.has("shop_evaluate_content") ? r.s("shop_evaluate_content") : "用户未填写评价内容",
                    "score", score, "pic", picList(r.s("shop_evaluate_pic")), "is_anonymous", anonymous, "shop_replay", "",
                    "rider_score", r.i("rider_evaluate_score", 5), "rider_content", r.s("rider_evaluate_content"),
                    "create_time", Store.now()));
            JSONArray items = r.has("good_evaluate_List_json") ? JSON.parseArray(r.s("good_evaluate_List_json")) : new JSONArray();
            for (JSONObject item : Store.objs(items)) {
                for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
                    if (("" + l.getIntValue("id")).equals(item.getString("order_good_id"))) {
                        s.goodComments.add(obj("id", s.next("good_comment"), "good_id", l.getIntValue("good_id"),
                                "shop_id", o.getIntValue("shop_id"), "user_id", uid, "parent_id", 0,
                                "comment_content", item.getString("good_evaluate_content") == null ? "" : item.getString("good_evaluate_content"),
                                "pic", picList(item.getString("good_evaluate_pic")), "is_anonymous", anonymous,
                                "attribute_value_name", l.getString("attribute_value_name"), "like_num", 0, "shop_replay", "",
                                "create_time", Store.now()));
                    }
                }
            }
            JSONObject shop = s.shops.get(o.getIntValue("shop_id"));
            double sum = 0;
            int n = 0;
            for (JSONObject c : s.shopComments) {
                if (c.getIntValue("shop_id") == shop.getIntValue("id")) {
                    sum += c.getIntValue("score");
                    n++;
                }
            }
            shop.put("shop_score", String.format("%.1f", sum / n));
            o.put("is_evaluate", "y");
            return null;
        });
        routes.put("complaintOrder", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            if (!"finished".equals(o.getString("status"))) {
                throw Req.fail("订单完成后才能投诉");
            }
            if (!o.getString("complaint_type").isEmpty()) {
                throw Req.fail("您已投诉过该订单");
            }
            o.put("complaint_target", r.s("target_type"));
            o.put("complaint_type", r.need("complaint_type", "请选择投诉类型"));
            o.put("complaint_content", r.s("complaint_content"));
            o.put("complaint_pic", r.s("complaint_pic"));
            o.put("complaint_time", Store.now());
            o.put("reply_content", "您的投诉已受理，平台将在1-3个工作日内处理并回复");
            return null;
        });
        routes.put("canRefundGoodList", r -> {
            JSONObject o = order(s, r.uid(), r.s("id"), "");
            List<JSONObject> goods = new ArrayList<>();
            for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
                JSONObject g = (JSONObject) l.clone();
                g.put("can_refund_num", l.getIntValue("good_num") - l.getIntValue("back_num"));
                goods.add(g);
            }
            return obj("shop_id", "" + o.getIntValue("shop_id"), "shop_name", o.getString("shop_name"),
                    "shop_header", o.getString("shop_header"), "delivery_fee", o.getString("delivery_fee"), "orderGoodList", goods);
        });
        routes.put("refundOrder", r -> {
            int uid = r.uid();
            JSONObject o = order(s, uid, r.s("id"), "");
            if (!"arrived".equals(o.getString("status"))) {
                throw Req.fail("订单" + statusStr(o) + "，不能申请退款");
            }
            String[] ids = r.need("order_good_ids", "请选择退款商品").split(",");
            String[] nums = r.s("refund_num").split(",");
            if (ids.length != nums.length) {
                throw Req.fail("退款数量有误");
            }
            JSONArray goods = new JSONArray();
            double back = 0;
            for (int i = 0; i < ids.length; i++) {
                JSONObject l = null;
                for (JSONObject x : Store.objs(o.getJSONArray("goods"))) {
                    if (("" + x.getIntValue("id")).equals(ids[i].trim())) {
                        l = x;
                    }
                }
                int n = (int) Store.num(nums[i], 0);
                if (l == null || n <= 0 || n > l.getIntValue("good_num") - l.getIntValue("back_num")) {
                    throw Req.fail("退款数量有误");
                }
                JSONObject g = (JSONObject) l.clone();
                g.put("back_num", n);
                goods.add(g);
                back += Store.num(l.getString("good_actual_price"), 0) * n;
            }
            boolean rider = "rider".equals(r.s("back_delivery_type"));
            String fee = rider ? o.getString("delivery_fee") : "0";
            JSONObject refund = obj("id", s.next("refund"), "back_id", "TK" + o.getString("order_id"), "order", o.getIntValue("id"),
                    "user_id", uid, "goods", goods, "refund_reason_desc", r.need("refund_reason", "请填写退款原因"),
                    "refund_reason_pic", r.s("pic_url"), "back_delivery_type", rider ? "rider" : "user",
                    "back_delivery_fee", fee, "pay_type", r.s("pay_type"), "status", "wait", "back_time", Store.now(),
                    "back_money", Store.money(Math.min(back, Store.num(o.getString("pay_money"), 0))), "shop_agree_time", "");
            JSONObject data = obj("id", refund.getIntValue("id"));
            if (rider && Store.num(fee, 0) > 0) {
                // Held, its goods not yet counted, until the payment service confirms the fee (confirmPayment).
                s.unpaidRefunds.put(refund.getString("back_id"), refund);
                // The refund's delivery fee is given the same payment parameters as payOrder: a
                // fixed sign and a random prepay id or unsigned order string. None of these is
                // issued or signed by WeChat Pay or Alipay.
                data.put("payMap", "wechatPay".equals(r.s("pay_type"))
                        ? obj("partnerid", "1900000109", "prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""),
                        "package_str", "Sign=WXPay", "noncestr", UUID.randomUUID().toString().replace("-", ""),
                        "timestamp", "" + System.currentTimeMillis() / 1000, "sign", "standin")
                        : obj("aliPayOrderString", "app_id=YOUR_ALIPAY_APP_ID&method=alipay.trade.app.pay&biz_content="
                        + URLEncoder.encode(obj("out_trade_no", refund.getString("back_id"), "total_amount", fee).toJSONString(),
                        StandardCharsets.UTF_8) + "&sign=standin"));
            } else {
                backNum(s, refund, 1);
                s.refunds.add(refund);
            }
            return data;
        });
        routes.put("getRefundOrderList", r -> {
            int uid = r.has("token") ? r.uid() : 0;
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject b : Store.filter(s.refunds, b -> b.getIntValue("user_id") == uid)) {
                JSONObject o = byId(s, b.getIntValue("order"));
                JSONObject item = orderItem(s, o);
                item.putAll(refundFields(b));
                if (Store.matches(r.s("keyword"), o.getString("shop_name"), o.getString("order_id"), item.getString("back_good_name"))) {
                    list.add(0, item);
                }
            }
            return obj("refundOrderList", Store.page(list, r.page()));
        });
        routes.put("getRefundOrderData", r -> {
            int uid = r.uid();
            JSONObject b = Store.filter(s.refunds, x -> x.getIntValue("user_id") == uid && ("" + x.getIntValue("id")).equals(r.s("id")))
                    .stream().findFirst().orElseThrow(() -> Req.fail("退款单不存在"));
            JSONObject o = byId(s, b.getIntValue("order"));
            JSONObject shop = s.shops.get(o.getIntValue("shop_id"));
            JSONObject d = obj("id", b.getIntValue("id"), "back_id", b.getString("back_id"), "order_id", o.getString("order_id"),
                    "user_id", "" + b.getIntValue("user_id"), "shop_id", "" + o.getIntValue("shop_id"), "shop_name", o.getString("shop_name"),
                    "shop_header", o.getString("shop_header"), "shop_longitude", shop.getString("longitude"),
                    "shop_latitude", shop.getString("latitude"), "consignee_name", o.getString("consignee_name"),
                    "consignee_sex", o.getString("consignee_sex"), "consignee_tel", o.getString("consignee_tel"),
                    "consignee_address", o.getString("consignee_address"), "consignee_longitude", o.getString("consignee_longitude"),
                    "consignee_latitude", o.getString("consignee_latitude"), "pay_money", o.getString("pay_money"),
                    "pay_type", o.getString("pay_type"), "remark", b.getString("remark"),
                    "back_delivery_type", b.getString("back_delivery_type"), "back_delivery_fee", b.getString("back_delivery_fee"),
                    "refund_reason_desc", b.getString("refund_reason_desc"), "refund_reason_pic", b.getString("refund_reason_pic"),
                    "shop_agree_time", b.getString("shop_agree_time"), "orderBackGoodList", b.getJSONArray("goods"));
            d.putAll(refundFields(b));
            return obj("orderBackMap", d);
        });
    }

    // ------------------------------------------------------------------ checkout

    /** preOrderBalance (a preview, SureOrderEntity) and submitOrder (creates the order, data {id, order_id}). */
    private static JSONObject checkout(Store s, Req r, boolean submit) {
        int uid = r.uid();
        JSONObject shop = s.shop(r.s("shop_id"));
        List<JSONObject> lines = s.cartLines(uid, shop);
        if (lines.isEmpty()) {
            throw Req.fail("购物车是空的");
        }
        if (!Store.canOrder(shop)) {
            throw Req.fail("店铺休息中，暂不接单");
        }
        JSONObject address = null;
        if (r.has("address_id")) {
            address = ShopApi.addresses(s, uid, Double.NaN, Double.NaN).stream()
                    .filter(a -> ("" + a.getIntValue("id")).equals(r.s("address_id"))).findFirst()
                    .orElseThrow(() -> Req.fail("收货地址不存在"));
            if (!Store.inArea(shop, address.getDoubleValue("longitude"), address.getDoubleValue("latitude"))) {
                throw Req.fail("该地址不在商家配送范围内");
            }
        }
        JSONObject money = s.cartMoney(shop, lines);
        double goodsMoney = Store.num(money.getString("final_good_money"), 0);
        List<JSONObject> shopTickets = new ArrayList<>();
        List<JSONObject> platTickets = new ArrayList<>();
        JSONObject best = null;
        JSONObject chosen = null;
        for (JSONObject t : s.ticketRecords) {
            JSONObject def = s.tickets.get(t.getIntValue("ticket_id"));
            boolean usable = t.getIntValue("user_id") == uid && "available".equals(Store.ticketStatus(t))
                    && (def.getIntValue("shop_id") == 0 || def.getIntValue("shop_id") == shop.getIntValue("id"))
                    && goodsMoney >= Store.num(def.getString("limit"), 0);
            if (usable) {
                ("plat".equals(def.getString("plat_type")) ? platTickets : shopTickets).add(s.ticketHeld(t));
                if (best == null || Store.num(def.getString("ticket_value"), 0)
                        > Store.num(s.tickets.get(best.getIntValue("ticket_id")).getString("ticket_value"), 0)) {
                    best = t;
                }
                if (r.s("ticket_record_id").equals("" + t.getIntValue("id"))) {
                    chosen = t;
                }
            }
        }
        if (!r.f.containsKey("ticket_record_id") || r.s("ticket_record_id").isEmpty()) {
            chosen = best;
        }
        double ticketMoney = chosen == null ? 0 : Store.num(s.tickets.get(chosen.getIntValue("ticket_id")).getString("ticket_value"), 0);
        double fee = Store.num(shop.getString("delivery_fee"), 0);
        double pay = Math.max(0.01, goodsMoney + fee - ticketMoney);
        String date = r.s("expect_arrive_date");
        String desc = r.s("expect_arrive_desc");
        String time = r.s("expect_arrive_time");
        // While the shop is open it delivers as soon as it can; a reservation waits for a chosen slot.
        if (desc.isEmpty() && Store.inTime(shop)) {
            int minutes = (int) Store.num(shop.getString("delivery_time"), 30);
            date = LocalDate.now(Store.ZONE).toString();
            desc = "尽快送达";
            time = LocalTime.now(Store.ZONE).plusMinutes(minutes).format(DateTimeFormatter.ofPattern("HH:mm"));
        }
        if (!submit) {
            JSONObject o = obj("shop_name", shop.getString("shop_name"), "shop_header", s.pic("seed/shop/" + shop.getIntValue("id") + ".png"),
                    "delivery_type", "plat".equals(shop.getString("delivery_type")) ? "平台配送" : "商家配送",
                    "delivery_fee", Store.money(fee), "delivery_fee_old", Store.money(fee),
                    "delivery_rule_desc", "配送费" + Store.money(fee) + "元，满" + shop.getString("start_delivery_money")
                            + "元起送，配送范围" + shop.getString("delivery_range") + "公里内",
                    "shopping_cart_list", lines, "shopTicketRecordList", shopTickets, "platTicketRecordList", platTickets,
                    "has_enable_ticket", s.yn(!shopTickets.isEmpty() || !platTickets.isEmpty()),
                    "ticket_record_id", chosen == null ? "" : "" + chosen.getIntValue("id"),
                    "ticket_discount_money", Store.money(ticketMoney), "user_pay_money", Store.money(pay),
                    "expect_arrive_date", date, "expect_arrive_desc", desc, "expect_arrive_time", time,
                    "delivery_time_list", deliverySlots(shop));
            for (String k : new String[]{"all_good_money", "is_discount", "discount_type", "discount_money", "reduce_money",
                    "final_good_money", "is_delivery", "sum_minus_delivery_money"}) {
                o.put(k, money.get(k));
            }
            return o;
        }
        if (address == null) {
            throw Req.fail("请选择收货地址");
        }
        if (desc.isEmpty()) {
            throw Req.fail("请选择送达时间");
        }
        if (!"y".equals(money.getString("is_delivery"))) {
            throw Req.fail("还差" + money.getString("sum_minus_delivery_money") + "元起送");
        }
        JSONArray goods = new JSONArray();
        for (JSONObject l : lines) {
            JSONObject g = (JSONObject) l.clone();
            g.put("id", s.next("order_good"));
            g.put("good_actual_price", l.getString("discount_sale_price"));
            goods.add(g);
        }
        if (chosen != null) {
            chosen.put("is_use", "y");
        }
        int id = s.next("order");
        JSONObject o = obj("id", id, "order_id", LocalDateTime.now(Store.ZONE).format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
                        + String.format("%04d", id), "user_id", uid, "shop_id", shop.getIntValue("id"),
                "shop_name", shop.getString("shop_name"), "shop_header", s.pic("seed/shop/" + shop.getIntValue("id") + ".png"),
                "shop_contact_tel", shop.getString("contact_tel"), "delivery_type", shop.getString("delivery_type"),
                "goods", goods, "all_good_money", money.getString("all_good_money"), "final_good_money", money.getString("final_good_money"),
                "discount_type", money.getString("discount_type"), "discount_money", money.getString("discount_money"),
                "delivery_fee", Store.money(fee), "ori_delivery_fee", Store.money(fee),
                "ticket_record_id", chosen == null ? "" : "" + chosen.getIntValue("id"), "ticket_money", Store.money(ticketMoney),
                "pay_money", Store.money(pay), "total_money", Store.money(Store.num(money.getString("all_good_money"), 0) + fee),
                "remark", r.s("remark"), "expect_arrive_date", date, "expect_arrive_desc", desc, "expect_arrive_time", time,
                "consignee_name", address.getString("consignee_name"), "consignee_sex", address.getString("consignee_sex"),
                "consignee_tel", address.getString("consignee_tel"), "consignee_address", address.getString("consignee_address"),
                "house_number", address.getString("house_number"), "consignee_longitude", address.getString("longitude"),
                "consignee_latitude", address.getString("latitude"), "order_time", Store.now(), "pay_time", "", "pay_type", "",
                "shop_sure_time", "", "rider_sure_time", "", "arrive_shop_time", "", "arrive_time", "", "user_sure_time", "",
                "is_evaluate", "n", "complaint_type", "", "complaint_content", "", "complaint_pic", "", "complaint_time", "",
                "reply_content", "", "rider_id", "", "rider_name", "", "rider_tel", "", "urge_num", 0, "status", "wait_pay",
                "status_reason", "请在15分钟内完成支付");
        s.orders.add(o);
        s.cart(uid, shop.getIntValue("id")).clear();
        return obj("id", "" + id, "order_id", o.getString("order_id"), "pay_money", o.getString("pay_money"));
    }

    /**
     * SendTimeEntity list of the time picker: half-hour slots within the service hours from the
     * earliest the shop can deliver, today while it is open, then its reservation days (tomorrow
     * when an open shop has no slot left today).
     */
    static JSONArray deliverySlots(JSONObject shop) {
        String[] hours = shop.getString("service_time").split("-");
        int open = LocalTime.parse(hours[0]).toSecondOfDay() / 60;
        int close = LocalTime.parse(hours[1]).toSecondOfDay() / 60;
        int minutes = (int) Store.num(shop.getString("delivery_time"), 30);
        int reserve = "y".equals(shop.getString("is_reserve")) ? Math.max(1, (int) Store.num(shop.getString("reserve_day"), 1)) : 0;
        LocalDate today = LocalDate.now(Store.ZONE);
        JSONArray days = new JSONArray();
        for (int d = 0; d <= Math.max(1, reserve); d++) {
            if (d == 0 ? !Store.inTime(shop) : d > reserve && !(d == 1 && days.isEmpty() && Store.inTime(shop))) {
                continue;
            }
            int from = open + minutes;
            if (d == 0) {
                from = Math.max(from, LocalTime.now(Store.ZONE).toSecondOfDay() / 60 + minutes);
            }
            JSONArray times = new JSONArray();
            for (int t = (from + 29) / 30 * 30; t <= close && t < 24 * 60; t += 30) {
                times.add(obj("delivery_time", String.format("%02d:%02d", t / 60, t % 60), "delivery_fee", shop.getString("delivery_fee")));
            }
            if (!times.isEmpty()) {
                LocalDate day = today.plusDays(d);
                days.add(obj("date_str", day.toString(), "date_desc", d == 0 ? "今天" : d == 1 ? "明天" : d == 2 ? "后天"
                        : day.format(DateTimeFormatter.ofPattern("MM-dd")), "delivery_times", times));
            }
        }
        return days;
    }

    // ------------------------------------------------------------------ state changes

    static String statusStr(JSONObject o) {
        for (String[] st : STATES) {
            if (st[0].equals(o.getString("status"))) {
                return st[1];
            }
        }
        return "";
    }

    private static void setStatus(Store s, JSONObject o, String status, String reason) {
        o.put("status", status);
        o.put("status_reason", reason);
        s.message(o.getIntValue("user_id"), "system", statusStr(o), o.getString("shop_name") + "：" + reason,
                "order", "" + o.getIntValue("id"), 0, "");
    }

    private static void paid(Store s, JSONObject o, String payType) {
        o.put("pay_time", Store.now());
        o.put("pay_type", payType);
        setStatus(s, o, "wait_accept", "已经完成支付，等待商家接单");
    }

    static boolean confirmPayment(Store s, String orderNo) {
        JSONObject b = s.unpaidRefunds.remove(orderNo);
        if (b != null) {
            backNum(s, b, 1);
            return s.refunds.add(b);
        }
        for (JSONObject o : s.orders) {
            if (o.getString("order_id").equals(orderNo)) {
                refresh(s, o);
                if ("wait_pay".equals(o.getString("status")) && o.containsKey("pay_channel")) {
                    paid(s, o, "aliPay".equals(o.getString("pay_channel")) ? "支付宝支付" : "微信支付");
                    return true;
                }
            }
        }
        return false;
    }

    static boolean advance(Store s, String orderNo) {
        for (JSONObject o : s.orders) {
            if (!o.getString("order_id").equals(orderNo)) {
                continue;
            }
            refresh(s, o);
            switch (o.getString("status")) {
                case "wait_accept":
                    accept(s, o);
                    return true;
                case "preparing":
                    o.put("rider_sure_time", Store.now());
                    if ("plat".equals(o.getString("delivery_type"))) {
                        o.putAll(s.seed.getJSONArray("riders").getJSONObject(0));
                    }
                    setStatus(s, o, "delivering", "商品已在路上");
                    return true;
                case "delivering":
                    o.put("arrive_time", Store.now());
                    setStatus(s, o, "arrived", "订单已送达，请确认收货");
                    return true;
                case "cancelling":
                    cancel(s, o, "商家已同意取消，已付款项将原路退回");
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

    private static void accept(Store s, JSONObject o) {
        o.put("shop_sure_time", Store.now());
        setStatus(s, o, "preparing", "商家已接单，正在准备商品");
    }

    private static void finish(Store s, JSONObject o) {
        o.put("user_sure_time", Store.now());
        setStatus(s, o, "finished", "订单已完成，感谢您的信任");
        for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
            JSONObject g = s.goods.get(l.getIntValue("good_id"));
            if (g != null) {
                g.put("sale_num", g.getIntValue("sale_num") + l.getIntValue("good_num"));
            }
        }
        JSONObject shop = s.shops.get(o.getIntValue("shop_id"));
        shop.put("sale_num_month", shop.getIntValue("sale_num_month") + 1);
    }

    /** Cancels: the coupon comes back. */
    private static void cancel(Store s, JSONObject o, String reason) {
        cancel(s, o, "cancelled", reason);
    }

    private static void cancel(Store s, JSONObject o, String status, String reason) {
        for (JSONObject t : s.ticketRecords) {
            if (("" + t.getIntValue("id")).equals(o.getString("ticket_record_id"))) {
                t.put("is_use", "n");
            }
        }
        setStatus(s, o, status, reason);
    }

    static boolean settleRefund(Store s, int refundId, boolean agree, String note) {
        for (JSONObject b : s.refunds) {
            if (b.getIntValue("id") == refundId && "wait".equals(b.getString("status"))) {
                b.put("status", agree ? "success" : "failed");
                b.put("remark", note);
                b.put("shop_agree_time", Store.now());
                JSONObject o = byId(s, b.getIntValue("order"));
                if (!agree) {
                    backNum(s, b, -1);
                }
                s.message(b.getIntValue("user_id"), "system", agree ? "退款成功" : "退款被拒绝",
                        o.getString("shop_name") + (agree ? "已同意退款￥" + b.getString("back_money") : "拒绝了您的退款申请"),
                        "order", "" + o.getIntValue("id"), 0, "");
                return true;
            }
        }
        return false;
    }

    /** Counts a refund's goods as refunded on its order's lines (sign 1), or gives them back (-1). */
    private static void backNum(Store s, JSONObject b, int sign) {
        for (JSONObject g : Store.objs(b.getJSONArray("goods"))) {
            for (JSONObject l : Store.objs(byId(s, b.getIntValue("order")).getJSONArray("goods"))) {
                if (l.getIntValue("id") == g.getIntValue("id")) {
                    l.put("back_num", l.getIntValue("back_num") + sign * g.getIntValue("back_num"));
                }
            }
        }
    }

    /** The timed steps: unpaid orders close, the shop auto-accepts and auto-agrees, receipt auto-confirms. */
    private static void refresh(Store s, JSONObject o) {
        long now = System.currentTimeMillis();
        JSONObject st = s.seed.getJSONObject("static");
        switch (o.getString("status")) {
            case "wait_pay":
                if (now - Store.millis(o.getString("order_time")) > PAY_WINDOW) {
                    cancel(s, o, "closed", "超时未支付，订单已关闭");
                }
                break;
            case "wait_accept":
                if (now - Store.millis(o.getString("pay_time")) > st.getLongValue("order_shop_auto_sure_receipt") * 60000) {
                    accept(s, o);
                }
                break;
            case "cancelling":
                if (now - Store.millis(o.getString("cancel_request_time")) > st.getLongValue("order_shop_auto_sure_cancel") * 60000) {
                    cancel(s, o, "商家未处理，订单已自动取消");
                }
                break;
            case "arrived":
                if (now - Store.millis(o.getString("arrive_time")) > st.getLongValue("order_auto_sure_get") * 86400000L) {
                    finish(s, o);
                }
                break;
            default:
                break;
        }
    }

    // ------------------------------------------------------------------ lookups and views

    /** The user's orders, oldest first, brought up to date. */
    static List<JSONObject> orders(Store s, int uid) {
        List<JSONObject> list = Store.filter(s.orders, o -> o.getIntValue("user_id") == uid);
        list.forEach(o -> refresh(s, o));
        return list;
    }

    private static JSONObject byId(Store s, int id) {
        return Store.filter(s.orders, o -> o.getIntValue("id") == id).get(0);
    }

    /** One of the user's orders, by id or by order number. */
    static JSONObject order(Store s, int uid, String id, String orderNo) {
        for (JSONObject o : orders(s, uid)) {
            if (!id.isEmpty() && id.equals("" + o.getIntValue("id")) || !orderNo.isEmpty() && orderNo.equals(o.getString("order_id"))) {
                return o;
            }
        }
        throw Req.fail("订单不存在");
    }

    static boolean hasPaidOrder(Store s, int uid) {
        return s.orders.stream().anyMatch(o -> o.getIntValue("user_id") == uid && !o.getString("pay_time").isEmpty());
    }

    static List<Integer> boughtShops(Store s, int uid) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (JSONObject o : orders(s, uid)) {
            if (!o.getString("pay_time").isEmpty()) {
                ids.add(o.getIntValue("shop_id"));
            }
        }
        return new ArrayList<>(ids);
    }

    static List<Integer> boughtGoods(Store s, int uid) {
        LinkedHashSet<Integer> ids = new LinkedHashSet<>();
        for (JSONObject o : orders(s, uid)) {
            if (!o.getString("pay_time").isEmpty()) {
                for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
                    if (s.goods.containsKey(l.getIntValue("good_id"))) {
                        ids.add(l.getIntValue("good_id"));
                    }
                }
            }
        }
        return new ArrayList<>(ids);
    }

    private static String goodNames(JSONObject o) {
        List<String> names = new ArrayList<>();
        for (JSONObject l : Store.objs(o.getJSONArray("goods"))) {
            names.add(l.getString("good_name"));
        }
        return String.join("、", names);
    }

    private static int units(JSONArray goods, String field) {
        int n = 0;
        for (JSONObject l : Store.objs(goods)) {
            n += l.getIntValue(field);
        }
        return n;
    }

    private static JSONArray picList(String urls) {
        JSONArray a = new JSONArray();
        for (String u : urls == null ? new String[0] : urls.split(",")) {
            if (!u.trim().isEmpty()) {
                a.add(u.trim());
            }
        }
        return a;
    }

    private static long leftSeconds(JSONObject o) {
        if (!"wait_pay".equals(o.getString("status"))) {
            return 0;
        }
        return Math.max(0, (Store.millis(o.getString("order_time")) + PAY_WINDOW - System.currentTimeMillis()) / 1000);
    }

    /** OrderEntity: a row of the order list. */
    private static JSONObject orderItem(Store s, JSONObject o) {
        return obj("id", o.getIntValue("id"), "order_id", o.getString("order_id"), "shop_id", "" + o.getIntValue("shop_id"),
                "shop_name", o.getString("shop_name"), "shop_header", o.getString("shop_header"),
                "status", o.getString("status"), "status_str", statusStr(o), "order_time", o.getString("order_time"),
                "pay_time", o.getString("pay_time"), "pay_money", o.getString("pay_money"), "left_time", "" + leftSeconds(o),
                "is_evaluate", o.getString("is_evaluate"), "order_good_name", goodNames(o),
                "order_good_num", units(o.getJSONArray("goods"), "good_num"),
                "back_time", "", "back_money", "0", "back_good_num", 0, "back_good_name", "");
    }

    private static JSONObject refundFields(JSONObject b) {
        List<String> names = new ArrayList<>();
        for (JSONObject g : Store.objs(b.getJSONArray("goods"))) {
            names.add(g.getString("good_name"));
        }
        String st = b.getString("status");
        return obj("id", b.getIntValue("id"), "status", st,
                "status_str", "wait".equals(st) ? "退款申请中" : "success".equals(st) ? "退款成功" : "退款失败",
                "back_time", b.getString("back_time"), "back_money", b.getString("back_money"),
                "back_good_num", units(b.getJSONArray("goods"), "back_num"), "back_good_name", String.join("、", names));
    }

    /** OrderDetailEntity. */
    private static JSONObject orderDetail(Store s, JSONObject o) {
        JSONObject shop = s.shops.get(o.getIntValue("shop_id"));
        JSONObject d = (JSONObject) o.clone();
        d.remove("goods");
        d.remove("pay_channel");
        d.put("shop_id", "" + o.getIntValue("shop_id"));
        d.put("user_id", "" + o.getIntValue("user_id"));
        d.put("orderGoodList", o.getJSONArray("goods"));
        d.put("status_str", statusStr(o));
        d.put("left_time", "" + leftSeconds(o));
        d.put("remrk", o.getString("remark"));
        d.put("shop_longitude", shop.getDoubleValue("longitude"));
        d.put("shop_latitude", shop.getDoubleValue("latitude"));
        d.put("shop_order_id", "" + o.getIntValue("id"));
        d.put("estimate_arrive_time", o.getString("expect_arrive_date") + " " + o.getString("expect_arrive_time"));
        d.put("estimate_delivery_time", shop.getString("delivery_time") + "分钟");
        boolean refundable = units(o.getJSONArray("goods"), "good_num") > units(o.getJSONArray("goods"), "back_num");
        d.put("can_refund", s.yn("arrived".equals(o.getString("status")) && refundable));
        return d;
    }
}
