// Stand-in for the app's backend server (which can't be had): home, shops, goods, search, cart, coupons, addresses.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static standin.server.Store.obj;

/** The shopping side: home page, shop lists and detail, goods, comments, search, cart, coupons, addresses. */
class ShopApi {

    static void register(Map<String, StandInServer.Handler> routes, Store s) {
        routes.put("getStaticData", r -> {
            JSONObject o = new JSONObject(true);
            s.seed.getJSONObject("static").forEach((k, v) -> o.put(k, s.hosted("" + v)));
            o.put("pic_url_domain", s.picDomain());
            return o;
        });
        routes.put("getCityInfoByName", r -> {
            String name = r.s("city_name");
            for (JSONObject c : s.cities.values()) {
                String n = c.getString("city_name");
                if (!name.isEmpty() && (n.equals(name) || n.equals(name + "市") || name.startsWith(n))) {
                    return obj("city_info", c);
                }
            }
            throw new Req.Fail("40026", "当前城市暂未开通服务");
        });
        routes.put("index", r -> {
            int uid = r.uidOrZero();
            boolean newUser = uid != 0 && !OrderApi.hasPaidOrder(s, uid);
            List<JSONObject> offers = new ArrayList<>();
            for (JSONObject t : s.tickets.values()) {
                if (newUser && "y".equals(t.getString("is_new_user"))) {
                    JSONObject o = s.ticketOffer(t, uid);
                    if ("y".equals(o.getString("is_enable_pick"))) {
                        offers.add(o);
                    }
                }
            }
            int city = r.i("city_id", 0);
            List<JSONObject> banners = new ArrayList<>();
            for (JSONObject b : Store.objs(s.seed.getJSONArray("banners"))) {
                if (b.getIntValue("city_id") == 0 || b.getIntValue("city_id") == city) {
                    banners.add(obj("img", s.pic(b.getString("img")), "is_jump", b.getString("is_jump"),
                            "target_type", b.getString("target_type"), "target_id", b.getString("target_id"),
                            "url", s.hosted(b.getString("url"))));
                }
            }
            JSONObject nearest = null;
            if (uid != 0 && r.hasLocation()) {
                List<JSONObject> list = addresses(s, uid, r.lng(), r.lat());
                nearest = list.stream().filter(a -> "y".equals(a.getString("is_nearest"))).findFirst().orElse(null);
            }
            return obj("ticketList", offers, "is_new_user", s.yn(newUser), "shopTypeList", shopTypes(s),
                    "advertisementList", banners, "shopSpeedTypeList", s.seed.getJSONArray("speedTypes"),
                    "nearestAddressMap", nearest);
        });
        routes.put("getActivityGoodList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject g : activityGoods(s, r)) {
                list.add(s.goodJson(g, r.uidOrZero()));
            }
            return obj("goodList", list, "is_activity", s.yn(!list.isEmpty()),
                    "end_time", LocalDate.now(Store.ZONE) + " 23:59:59");
        });
        routes.put("getActivityGoodListByType", r -> {
            Map<String, List<JSONObject>> byType = new LinkedHashMap<>();
            for (JSONObject g : activityGoods(s, r)) {
                JSONObject shop = s.shops.get(g.getIntValue("shop_id"));
                String type = typeName(s, shop.getJSONArray("type_ids").getIntValue(0));
                byType.computeIfAbsent(type, k -> new ArrayList<>()).add(s.goodJson(g, r.uidOrZero()));
            }
            List<JSONObject> list = new ArrayList<>();
            byType.forEach((k, v) -> list.add(obj("type_name", k, "goodList", v)));
            return obj("goodTypeList", list);
        });
        routes.put("getShopTypeList", r -> obj("shopTypeList", shopTypes(s)));
        routes.put("getShopList", r -> {
            String keyword = r.s("keyword");
            if (r.page() == 1) {
                hot(s, "shop", keyword);
            }
            List<JSONObject> list = Store.filter(cityShops(s, r), shop -> ofType(shop, r.s("type_id"))
                    && inRange(shop, r.s("range_type")) && shopMatches(s, shop, keyword));
            list.sort(shopOrder(r.s("sort_type"), r));
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject shop : Store.page(list, r.page())) {
                out.add(s.shopItem(shop, r, r.uidOrZero()));
            }
            return obj("shopList", out);
        });
        routes.put("getShopData", r -> obj("shopData", shopDetail(s, s.shop(r.s("shop_id")), r)));
        routes.put("getGoodData", r -> obj("goodMap", s.goodJson(s.good(r.s("good_id")), r.uidOrZero())));
        routes.put("getShopCommentList", r -> {
            int shopId = s.shop(r.s("shop_id")).getIntValue("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.filter(s.shopComments, c -> c.getIntValue("shop_id") == shopId)) {
                list.add(0, comment(s, c, "shop_comment", r.uidOrZero()));
            }
            return obj("shopCommentList", Store.page(list, r.page()));
        });
        routes.put("getGoodCommentList", r -> {
            int goodId = s.good(r.s("good_id")).getIntValue("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.filter(s.goodComments, c -> c.getIntValue("good_id") == goodId && c.getIntValue("parent_id") == 0)) {
                list.add(0, comment(s, c, "good_comment", r.uidOrZero()));
            }
            return obj("goodCommentList", Store.page(list, r.page()));
        });
        routes.put("getGoodCommentSecondList", r -> {
            int id = goodComment(s, r.s("comment_id")).getIntValue("id");
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject c : Store.filter(s.goodComments, c -> c.getIntValue("parent_id") == id)) {
                list.add(comment(s, c, "good_comment", r.uidOrZero()));
            }
            return obj("commentSecondList", list);
        });
        routes.put("publishGoodCommentData", r -> {
            JSONObject u = r.user();
            JSONObject target = goodComment(s, r.s("comment_id"));
            String content = r.need("comment_content", "请输入评论内容");
            int parent = target.getIntValue("parent_id") == 0 ? target.getIntValue("id") : target.getIntValue("parent_id");
            int targetUser = r.has("target_user_id") ? r.i("target_user_id", 0) : target.getIntValue("user_id");
            JSONObject c = obj("id", s.next("good_comment"), "good_id", target.getIntValue("good_id"),
                    "shop_id", target.getIntValue("shop_id"), "user_id", u.getIntValue("id"), "parent_id", parent,
                    "target_user_id", targetUser, "comment_content", content, "pic", new JSONArray(), "is_anonymous", "n",
                    "attribute_value_name", "", "like_num", 0, "shop_replay", "", "create_time", Store.now());
            s.goodComments.add(c);
            if (targetUser != u.getIntValue("id")) {
                s.message(targetUser, "other", "回复了你的评价", content, "good_comment", "" + parent, u.getIntValue("id"), "");
            }
            return obj("id", c.getIntValue("id"));
        });
        routes.put("delGoodComment", r -> {
            JSONObject c = goodComment(s, r.s("comment_id"));
            if (c.getIntValue("user_id") != r.uid()) {
                throw Req.fail("只能删除自己的评论");
            }
            s.goodComments.removeIf(x -> x == c || x.getIntValue("parent_id") == c.getIntValue("id"));
            return null;
        });
        routes.put("getHotSearchList", r -> {
            List<Map.Entry<String, Integer>> words = new ArrayList<>(s.hotWords.getOrDefault(r.s("type"), new LinkedHashMap<>()).entrySet());
            words.sort((a, b) -> b.getValue() - a.getValue());
            List<String> list = new ArrayList<>();
            for (Map.Entry<String, Integer> w : words.subList(0, Math.min(10, words.size()))) {
                list.add(w.getKey());
            }
            return obj("hotSearchList", list);
        });
        routes.put("getGoodBySearchList", r -> {
            String keyword = r.s("keyword");
            hot(s, "shop", r.page() == 1 ? keyword : "");
            List<JSONObject> list = Store.filter(s.goods.values(), g -> (!r.has("shop_id") || g.getString("shop_id").equals(r.s("shop_id")))
                    && (!r.has("good_type_id") || g.getString("good_type_id").equals(r.s("good_type_id")))
                    && Store.matches(keyword, g.getString("good_name")));
            list.sort(Comparator.comparingInt(g -> -g.getIntValue("sale_num")));
            return obj("goodList", goods(s, Store.page(list, r.page()), r));
        });
        routes.put("getGoodBySearchListV2", r -> {
            String keyword = r.s("keyword");
            hot(s, "shop", r.page() == 1 ? keyword : "");
            Set<Integer> shopIds = new LinkedHashSet<>();
            for (JSONObject shop : cityShops(s, r)) {
                if (ofType(shop, r.s("type_id"))) {
                    shopIds.add(shop.getIntValue("id"));
                }
            }
            List<JSONObject> list = Store.filter(s.goods.values(), g -> shopIds.contains(g.getIntValue("shop_id"))
                    && (Store.matches(keyword, g.getString("good_name"))
                    || shopMatches(s, s.shops.get(g.getIntValue("shop_id")), keyword) && !keyword.isEmpty()));
            if ("sale_num".equals(r.s("order_type"))) {
                list.sort(Comparator.comparingInt(g -> -g.getIntValue("sale_num")));
            } else if ("commo".equals(r.s("order_type"))) {
                list.sort(Comparator.comparingDouble((JSONObject g) -> -Store.num(s.shops.get(g.getIntValue("shop_id")).getString("shop_score"), 0))
                        .thenComparingInt(g -> -g.getIntValue("like_num") - g.getIntValue("sale_num") / 10));
            }
            return obj("goodList", goods(s, Store.page(list, r.page()), r));
        });
        routes.put("getCollectionShopList", r -> {
            int uid = r.uid();
            List<JSONObject> able = new ArrayList<>();
            List<JSONObject> unable = new ArrayList<>();
            for (int id : s.markedTargets("collection", "shop", uid)) {
                JSONObject shop = s.shops.get(id);
                (Store.canOrder(shop) && Store.inArea(shop, r) ? able : unable).add(s.shopItem(shop, r, uid));
            }
            return obj("shopList", able, "unableShopList", unable);
        });
        routes.put("getBoughtShopList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (int id : OrderApi.boughtShops(s, uid)) {
                list.add(s.shopItem(s.shops.get(id), r, uid));
            }
            return obj("shopList", list);
        });
        routes.put("getBoughtGoodList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (int id : OrderApi.boughtGoods(s, uid)) {
                list.add(s.goodJson(s.goods.get(id), uid));
            }
            return obj("goodList", list);
        });
        routes.put("getShoppingCartList", r -> {
            int uid = r.uid();
            List<JSONObject> able = new ArrayList<>();
            List<JSONObject> unable = new ArrayList<>();
            for (int shopId : new ArrayList<>(s.carts.getOrDefault(uid, new LinkedHashMap<>()).keySet())) {
                JSONObject shop = s.shops.get(shopId);
                if (s.cart(uid, shopId).isEmpty() || r.has("shop_id") && !r.s("shop_id").equals("" + shopId)) {
                    continue;
                }
                (Store.canOrder(shop) && Store.inArea(shop, r) ? able : unable).add(carEntity(s, uid, shop));
            }
            return obj("shopList", able, "unableShopList", unable);
        });
        routes.put("addShoppingCart", r -> {
            int uid = r.uid();
            JSONObject shop = s.shop(r.s("shop_id"));
            JSONObject good = s.good(r.s("good_id"));
            if (good.getIntValue("shop_id") != shop.getIntValue("id")) {
                throw Req.fail("商品不属于该店铺");
            }
            Map<String, Integer> cart = s.cart(uid, shop.getIntValue("id"));
            String key = cartKey(s, good, r.s("good_attribute_value_id"), cart);
            int units = cart.getOrDefault(key, 0);
            if ("subtract".equals(r.s("action"))) {
                if (units == 0) {
                    throw Req.fail("购物车中没有该商品");
                }
                if (units == 1) {
                    cart.remove(key);
                } else {
                    cart.put(key, units - 1);
                }
            } else {
                if (!Store.canOrder(shop)) {
                    throw Req.fail("店铺休息中");
                }
                if (s.cartUnits(uid, shop.getIntValue("id"), good.getIntValue("id")) >= good.getIntValue("inventory")) {
                    throw Req.fail("库存不足");
                }
                cart.put(key, units + 1);
            }
            return obj("shopping_cart_count", s.cartMoney(shop, s.cartLines(uid, shop)).getIntValue("count"));
        });
        routes.put("delShoppingCart", r -> {
            int uid = r.uid();
            if (r.has("shop_id")) {
                s.cart(uid, s.shop(r.s("shop_id")).getIntValue("id")).clear();
            } else {
                s.carts.remove(uid);
            }
            return null;
        });
        routes.put("getShopServiceAddress", r -> {
            int uid = r.uid();
            JSONObject shop = s.shop(r.s("shop_id"));
            List<JSONObject> in = new ArrayList<>();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject a : addresses(s, uid, r.lng(), r.lat())) {
                (Store.inArea(shop, a.getDoubleValue("longitude"), a.getDoubleValue("latitude")) ? in : out).add(a);
            }
            return obj("userAddressList", in, "unServiceAddressList", out);
        });
        routes.put("takeTicket", r -> {
            int uid = r.uid();
            JSONObject def = s.tickets.get(r.i("ticket_id", -1));
            if (def == null) {
                throw Req.fail("优惠券不存在");
            }
            if ("n".equals(s.ticketOffer(def, uid).getString("is_enable_pick"))) {
                throw Req.fail("您已领取过该优惠券");
            }
            if ("y".equals(def.getString("is_new_user")) && OrderApi.hasPaidOrder(s, uid)) {
                throw Req.fail("该优惠券仅限新用户领取");
            }
            return obj("id", s.takeTicket(uid, def).getIntValue("id"));
        });
        routes.put("getMyTicketList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject t : s.ticketRecords) {
                if (t.getIntValue("user_id") == uid && r.s("status").equals(Store.ticketStatus(t))
                        && r.s("plat_type").equals(s.tickets.get(t.getIntValue("ticket_id")).getString("plat_type"))) {
                    list.add(0, s.ticketHeld(t));
                }
            }
            return obj("ticketList", Store.page(list, r.page()));
        });
        routes.put("getAddressList", r -> obj("addressList", addresses(s, r.uid(), r.lng(), r.lat())));
        routes.put("addOrUpdateAddress", r -> {
            int uid = r.uid();
            JSONObject a;
            if (r.has("address_id")) {
                a = address(s, uid, r.s("address_id"));
            } else {
                a = obj("id", s.next("address"), "user_id", "" + uid);
                s.addresses.add(a);
            }
            a.put("consignee_name", r.need("consignee_name", "请输入联系人"));
            a.put("consignee_tel", r.need("consignee_tel", "请输入手机号"));
            a.put("consignee_address", r.need("consignee_address", "请选择收货地址"));
            a.put("consignee_sex", r.s("consignee_sex"));
            a.put("house_number", r.s("house_number"));
            a.put("label", r.s("label"));
            a.put("city_name", r.s("city_name"));
            a.put("open_city_id", r.s("city_id"));
            a.put("longitude", r.need("longitude", "请选择收货地址"));
            a.put("latitude", r.need("latitude", "请选择收货地址"));
            return obj("id", a.getIntValue("id"));
        });
        routes.put("delAddress", r -> {
            s.addresses.remove(address(s, r.uid(), r.s("address_id")));
            return null;
        });
    }

    // ------------------------------------------------------------------ shop types and lists

    static String typeName(Store s, int id) {
        for (JSONObject t : Store.objs(s.seed.getJSONArray("shopTypes"))) {
            if (t.getIntValue("id") == id) {
                return t.getString("type_name");
            }
            for (JSONObject second : Store.objs(t.getJSONArray("children"))) {
                if (second.getIntValue("id") == id) {
                    return second.getString("type_name");
                }
                for (JSONObject third : Store.objs(second.getJSONArray("children"))) {
                    if (third.getIntValue("id") == id) {
                        return third.getString("type_name");
                    }
                }
            }
        }
        return "";
    }

    /** ServiceEntity tree: top types, their second level (groupList, each with its third level). */
    private static List<JSONObject> shopTypes(Store s) {
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject t : Store.objs(s.seed.getJSONArray("shopTypes"))) {
            List<JSONObject> seconds = new ArrayList<>();
            for (JSONObject second : Store.objs(t.getJSONArray("children"))) {
                List<JSONObject> thirds = new ArrayList<>();
                for (JSONObject third : Store.objs(second.getJSONArray("children"))) {
                    thirds.add(typeJson(s, third));
                }
                JSONObject o = typeJson(s, second);
                o.put("group_name", second.getString("type_name"));
                o.put("secondShopTypeList", thirds);
                seconds.add(o);
            }
            JSONObject o = typeJson(s, t);
            o.put("groupList", seconds);
            o.put("secondShopTypeList", seconds);
            list.add(o);
        }
        return list;
    }

    private static JSONObject typeJson(Store s, JSONObject t) {
        return obj("id", t.getIntValue("id"), "type_name", t.getString("type_name"),
                "type_icon", s.pic("seed/type/" + t.getIntValue("id") + ".png"), "type_search_key", t.getString("type_search_key"));
    }

    /** The shops of the request's open city (all shops when it sent none). */
    private static List<JSONObject> cityShops(Store s, Req r) {
        int city = r.i("city_id", 0);
        return Store.filter(s.shops.values(), shop -> city == 0 || shop.getIntValue("city_id") == city);
    }

    /** type_id: a speed type, a shop type of any level, or "" / "-1" for all. */
    private static boolean ofType(JSONObject shop, String typeId) {
        if (typeId.isEmpty() || typeId.equals("-1") || typeId.equals("0")) {
            return true;
        }
        return typeId.equals(shop.getString("speed_type_id")) || shop.getJSONArray("type_ids").contains((int) Store.num(typeId, -2));
    }

    private static boolean inRange(JSONObject shop, String range) {
        switch (range) {
            case "品牌商家":
                return "y".equals(shop.getString("is_brand"));
            case "满减优惠":
                return !shop.getJSONArray("full_reduce").isEmpty();
            case "新店推荐":
                return "y".equals(shop.getString("is_new"));
            default: // 推荐商家 or none: every shop
                return true;
        }
    }

    private static boolean shopMatches(Store s, JSONObject shop, String keyword) {
        if (keyword.isEmpty()) {
            return true;
        }
        List<String> texts = new ArrayList<>();
        texts.add(shop.getString("shop_name"));
        for (Object id : shop.getJSONArray("type_ids")) {
            texts.add(typeName(s, (Integer) id));
        }
        for (JSONObject g : s.goodsOf(shop)) {
            texts.add(g.getString("good_name"));
        }
        return Store.matches(keyword, texts.toArray(new String[0]));
    }

    /** The sort labels the UI shows: 综合排序 好评优先 起送价最低 距离 销量. */
    private static Comparator<JSONObject> shopOrder(String sort, Req r) {
        Comparator<JSONObject> byDistance = Comparator.comparingDouble(shop -> {
            double d = Store.distance(shop, r);
            return Double.isNaN(d) ? Double.MAX_VALUE : d;
        });
        Comparator<JSONObject> byScore = Comparator.comparingDouble(shop -> -Store.num(shop.getString("shop_score"), 0));
        switch (sort) {
            case "好评优先":
                return byScore.thenComparing(byDistance);
            case "起送价最低":
                return Comparator.comparingDouble((JSONObject shop) -> Store.num(shop.getString("start_delivery_money"), 0)).thenComparing(byDistance);
            case "距离":
                return byDistance;
            case "销量":
                return Comparator.comparingInt((JSONObject shop) -> -shop.getIntValue("sale_num_month")).thenComparing(byDistance);
            default:
                return Comparator.comparing((JSONObject shop) -> !(Store.inArea(shop, r) && Store.canOrder(shop)))
                        .thenComparing(byDistance).thenComparing(byScore);
        }
    }

    private static void hot(Store s, String type, String keyword) {
        if (!keyword.isEmpty()) {
            s.hotWords.computeIfAbsent(type, k -> new LinkedHashMap<>()).merge(keyword, 1, Integer::sum);
        }
    }

    private static List<JSONObject> activityGoods(Store s, Req r) {
        List<JSONObject> shops = cityShops(s, r);
        return Store.filter(s.goods.values(), g -> g.containsKey("activity_price")
                && shops.contains(s.shops.get(g.getIntValue("shop_id"))));
    }

    private static List<JSONObject> goods(Store s, List<JSONObject> list, Req r) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : list) {
            out.add(s.goodJson(g, r.uidOrZero()));
        }
        return out;
    }

    // ------------------------------------------------------------------ shop detail and cart

    /** ShopDetailEntity with its menu, coupons and the viewer's cart totals. */
    private static JSONObject shopDetail(Store s, JSONObject shop, Req r) {
        int uid = r.uidOrZero();
        int id = shop.getIntValue("id");
        JSONObject money = s.cartMoney(shop, uid == 0 ? new ArrayList<>() : s.cartLines(uid, shop));
        List<JSONObject> types = new ArrayList<>();
        List<JSONObject> top = new ArrayList<>();
        for (JSONObject t : Store.objs(shop.getJSONArray("good_types"))) {
            List<JSONObject> list = new ArrayList<>();
            int added = 0;
            for (JSONObject g : Store.objs(t.getJSONArray("goods"))) {
                JSONObject gj = s.goodJson(g, uid);
                list.add(gj);
                added += gj.getIntValue("already_add_num");
                if ("y".equals(g.getString("is_top"))) {
                    top.add(gj);
                }
            }
            types.add(obj("id", t.getIntValue("id"), "name", t.getString("name"), "add_good_num", added, "goodList", list));
        }
        List<JSONObject> offers = new ArrayList<>();
        for (JSONObject t : s.tickets.values()) {
            if (t.getIntValue("shop_id") == id) {
                offers.add(s.ticketOffer(t, uid));
            }
        }
        double d = Store.distance(shop, r);
        JSONObject o = obj("id", id, "open_city_id", "" + shop.getIntValue("city_id"), "shop_name", shop.getString("shop_name"),
                "shop_header", s.pic("seed/shop/" + id + ".png"), "shop_background", s.pic("seed/shop/" + id + "_bg.png"),
                "shop_pic", s.pic("seed/shop/" + id + "_1.png") + "," + s.pic("seed/shop/" + id + "_2.png"),
                "shop_score", shop.getString("shop_score"), "sale_num_month", shop.getIntValue("sale_num_month"),
                "delivery_time", shop.getString("delivery_time"), "contact_tel", shop.getString("contact_tel"),
                "longitude", shop.getString("longitude"), "latitude", shop.getString("latitude"),
                "shop_address", shop.getString("shop_address"), "shop_notice", shop.getString("shop_notice"),
                "shop_distance", Double.isNaN(d) ? "" : Store.money(Math.round(d * 10) / 10.0),
                "shop_type", typeName(s, shop.getJSONArray("type_ids").getIntValue(0)),
                "service_time", shop.getString("service_time"), "reserve_day", shop.getString("reserve_day"),
                "is_reserve", shop.getString("is_reserve"), "is_in_time", s.yn(Store.inTime(shop)),
                "is_in_area", s.yn(Store.inArea(shop, r)), "is_collection", s.yn(s.marked("collection", "shop", id, uid)),
                "delivery_fee", shop.getString("delivery_fee"), "shopping_cart_count", money.getIntValue("count"),
                "goodTypeList", types, "topGoodList", top, "tagList", s.shopTags(shop), "ticketList", offers);
        for (String k : new String[]{"start_delivery_money", "all_good_money", "final_good_money", "reduce_money",
                "discount_money", "is_discount", "discount_type", "is_delivery", "sum_minus_delivery_money"}) {
            o.put(k, money.get(k));
        }
        return o;
    }

    /** CarEntity: one shop's part of the cart. */
    static JSONObject carEntity(Store s, int uid, JSONObject shop) {
        List<JSONObject> lines = s.cartLines(uid, shop);
        JSONObject o = obj("shop_id", "" + shop.getIntValue("id"), "shop_name", shop.getString("shop_name"),
                "shop_header", s.pic("seed/shop/" + shop.getIntValue("id") + ".png"), "delivery_fee", shop.getString("delivery_fee"),
                "shoppingCartList", lines);
        o.putAll(s.cartMoney(shop, lines));
        return o;
    }

    /** "goodId|variantId"; a good with one variant needs no variant id. */
    private static String cartKey(Store s, JSONObject good, String variantId, Map<String, Integer> cart) {
        List<JSONObject> vs = s.variantsOf(good);
        JSONObject v = null;
        if (!variantId.isEmpty()) {
            for (JSONObject x : vs) {
                if (("" + x.getIntValue("id")).equals(variantId)) {
                    v = x;
                }
            }
            if (v == null) {
                throw Req.fail("商品规格不存在");
            }
        } else if (vs.size() == 1) {
            v = vs.get(0);
        } else {
            throw Req.fail("请选择商品规格");
        }
        return good.getIntValue("id") + "|" + v.getIntValue("id");
    }

    // ------------------------------------------------------------------ comments and addresses

    private static JSONObject goodComment(Store s, String id) {
        for (JSONObject c : s.goodComments) {
            if (("" + c.getIntValue("id")).equals(id)) {
                return c;
            }
        }
        throw Req.fail("评论不存在");
    }

    /** CommentEntity of a good comment (or reply) or a shop review. */
    static JSONObject comment(Store s, JSONObject c, String likeType, int viewer) {
        JSONObject u = s.users.get(c.getIntValue("user_id"));
        boolean anonymous = "y".equals(c.getString("is_anonymous"));
        JSONObject target = s.users.get(c.getIntValue("target_user_id"));
        return obj("id", c.getIntValue("id"), "user_id", "" + c.getIntValue("user_id"),
                "nick_name", anonymous ? "匿名用户" : u.getString("nick_name"), "header", anonymous ? "" : s.pic(u.getString("header")),
                "comment_content", c.getString("comment_content"), "create_time", c.getString("create_time"),
                "is_anonymous", s.yn(anonymous), "is_like", s.yn(s.marked("like", likeType, c.getIntValue("id"), viewer)),
                "like_num", c.getIntValue("like_num"), "pic", s.pics(c.getJSONArray("pic")),
                "good_attribute_value_name", c.getString("attribute_value_name") == null ? "" : c.getString("attribute_value_name"),
                "target_user_nick_name", target == null ? "" : target.getString("nick_name"),
                "shop_replay", c.getString("shop_replay") == null ? "" : c.getString("shop_replay"),
                "score", c.getIntValue("score"));
    }

    private static JSONObject address(Store s, int uid, String id) {
        for (JSONObject a : s.addresses) {
            if (("" + a.getIntValue("id")).equals(id) && a.getString("user_id").equals("" + uid)) {
                return a;
            }
        }
        throw Req.fail("地址不存在");
    }

    /** AddressEntity list, newest first, with the distance (m) from a point and the nearest marked. */
    static List<JSONObject> addresses(Store s, int uid, double lng, double lat) {
        List<JSONObject> list = new ArrayList<>();
        JSONObject nearest = null;
        for (JSONObject a : s.addresses) {
            if (a.getString("user_id").equals("" + uid)) {
                JSONObject o = (JSONObject) a.clone();
                int d = Double.isNaN(lng) || Double.isNaN(lat) ? 0
                        : (int) Math.round(Store.km(lng, lat, a.getDoubleValue("longitude"), a.getDoubleValue("latitude")) * 1000);
                o.put("distance", d);
                o.put("is_nearest", "n");
                list.add(0, o);
                if (nearest == null || d < nearest.getIntValue("distance")) {
                    nearest = o;
                }
            }
        }
        if (nearest != null && !Double.isNaN(lng)) {
            nearest.put("is_nearest", "y");
        }
        return list;
    }
}
