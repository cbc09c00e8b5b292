/*
 * Builds and sends form POSTs to the app's server, with one static wrapper per endpoint. Each
 * wrapper packs its arguments into an ordered map with fields and passes it to post. post puts the
 * token first and, when MySelfInfo holds a location, longitude, latitude and city_id. It then lets
 * caller keys override those, turns null values into empty strings and sends the form to the base
 * URL plus the method name. Replies reach the caller's StringCallback as raw text, and no wrapper
 * reads them. The MySelfInfo singleton is read on every call, so a login, logout or location
 * change shows in the very next request.
 */
package com.bralebex.developer.request;

import android.content.Context;

import com.bralebex.developer.R;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every call to the app's server: a form POST to {@code <base URL><method name>} with the
 * caller's parameters plus the common fields (token, and the stored location when there is one).
 */
public class HttpRequest {

    /** The base URL: the system property app.base_url when set, else R.string.base_url. */
    static String baseUrl(Context ctx) {
        // An empty property counts as unset and falls through to the string resource. The result
        // is used as a plain prefix, so it must end where a method name can follow, such as with a
        // slash before "login".
        String url = System.getProperty("app.base_url");
        return url != null && !url.isEmpty() ? url : ctx.getString(R.string.base_url);
    }

    /**
     * Arguments alternate key and value, so fields("a", "1", "b", "2") gives {a=1, b=2} in that
     * order. A repeated key keeps its later value. Values may be null at this point, because post
     * blanks them later.
     */
    private static Map<String, String> fields(String... kv) {
        Map<String, String> map = new LinkedHashMap<>();
        // The test i + 1 < length stops before a lone last element, so an odd count drops the
        // trailing key: with three arguments, i=0 adds one entry and i=2 fails the test.
        for (int i = 0; i + 1 < kv.length; i += 2) {
            map.put(kv[i], kv[i + 1]);
        }
        return map;
    }

    /**
     * The order matters: common fields go in first, then the caller's fields. A caller key such as
     * longitude, latitude or even token therefore replaces the value taken from MySelfInfo.
     */
    private static void post(Context ctx, String method, Map<String, String> fields, StringCallback cb) {
        Map<String, String> params = new LinkedHashMap<>();
        String token = MySelfInfo.getInstance().getToken();
        // When logged out, the token is sent as an empty string rather than omitted, so every
        // request carries the key.
        params.put("token", token == null ? "" : token);
        PoiAddressEntity location = MySelfInfo.getInstance().getLocation();
        // With no stored location, none of the three location keys is sent unless the caller
        // supplies them.
        if (location != null) {
            params.put("longitude", location.getLongitude());
            params.put("latitude", location.getLatitude());
            // city_id is the stored entry's id turned into text by concatenation.
            params.put("city_id", "" + location.getId());
        }
        // A null map means the endpoint needs only the common fields.
        if (fields != null) {
            params.putAll(fields);
        }
        // Null values, whether from absent arguments or unset location parts, become empty strings
        // before the form is built. Setting them through the entry set keeps the key order.
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (e.getValue() == null) {
                e.setValue("");
            }
        }
        // The context serves both as the request tag and as the source of the base URL. The
        // callback receives the reply text unchecked.
        OkHttpUtils.post().url(baseUrl(ctx) + method).tag(ctx).params(params).build().execute(cb);
    }

    /*********************************** 账号、个人资料、上传 ***********************************/

    public static void login(Context ctx, String phone, String password, StringCallback cb) {
        // Password login. The phone goes under user_tel, as in every phone-keyed call below.
        post(ctx, "login", fields("user_tel", phone, "password", password), cb);
    }

    public static void loginByCode(Context ctx, String phone, String smsCode, StringCallback cb) {
        // Same shape as login, with sms_code in place of password.
        post(ctx, "loginByCode", fields("user_tel", phone, "sms_code", smsCode), cb);
    }

    public static void register(Context ctx, String phone, String password, String smsCode, StringCallback cb) {
        // All three credentials go in one call, and a null argument reaches the server as an empty
        // value.
        post(ctx, "register", fields("user_tel", phone, "password", password, "sms_code", smsCode), cb);
    }

    public static void resetPassword(Context ctx, String phone, String newPassword, String smsCode, StringCallback cb) {
        // The new password goes under new_password, not password.
        post(ctx, "resetPassword", fields("user_tel", phone, "new_password", newPassword, "sms_code", smsCode), cb);
    }

    /** codeType: 1 注册, 2 忘记密码, 3 绑定/新手机号, 4 验证码登录 */
    public static void getSmsCode(Context ctx, String phone, String codeType, StringCallback cb) {
        // codeType is sent as given, with no check against the listed values.
        post(ctx, "getSmsCode", fields("user_tel", phone, "code_type", codeType), cb);
    }

    public static void getSmsCodeByToken(Context ctx, StringCallback cb) {
        // Sends only the common fields, so the stored token is all that identifies the user; when
        // logged out that token is empty.
        post(ctx, "getSmsCodeByToken", null, cb);
    }

    public static void resetUserTel(Context ctx, String oldPhoneCode, String newPhone, String newPhoneCode, StringCallback cb) {
        // Both codes travel together: old_sms_code for the current number and new_sms_code for
        // new_user_tel.
        post(ctx, "resetUserTel", fields("old_sms_code", oldPhoneCode, "new_user_tel", newPhone,
                "new_sms_code", newPhoneCode), cb);
    }

    /** WeChat login with the code of the WeChat auth answer */
    public static void thirdPartyUserLogin(Context ctx, String weixinCode, StringCallback cb) {
        // Only the auth code is sent, though any token held at the time still goes along as a
        // common field.
        post(ctx, "thirdPartyUserLogin", fields("weixin_code", weixinCode), cb);
    }

    public static void thirdPartyUserLoginBindUserTel(Context ctx, String thirdToken, String nickName, String photo,
                                                      String phone, String password, String smsCode, StringCallback cb) {
        // Sends the third-party token together with profile data and phone credentials. The photo
        // goes under the key header.
        post(ctx, "thirdPartyUserLoginBindUserTel", fields("third_token", thirdToken, "nick_name", nickName,
                "header", photo, "user_tel", phone, "password", password, "sms_code", smsCode), cb);
    }

    public static void getUserData(Context ctx, StringCallback cb) {
        // Has no fields of its own, so the user is picked by the common token.
        post(ctx, "getUserData", null, cb);
    }

    public static void updateUserData(Context ctx, Map<String, String> params, StringCallback cb) {
        // The caller's map is sent after the common fields. A null map gives a request with common
        // fields only, and a token key in the map replaces the stored value.
        post(ctx, "updateUserData", params, cb);
    }

    public static void alipaySystemOauthToken(Context ctx, String authCode, StringCallback cb) {
        post(ctx, "alipaySystemOauthToken", fields("auth_code", authCode), cb);
    }

    public static void getOssInitData(Context ctx, String bizType, String fileCount, StringCallback cb) {
        // fileCount is text, not an int, so the caller formats it.
        post(ctx, "getOssInitData", fields("biz_type", bizType, "file_count", fileCount), cb);
    }

    /*********************************** 首页、配置、定位、商家、商品、搜索 ***********************************/

    public static void getStaticData(Context ctx, StringCallback cb) {
        // Has no fields of its own, but the common location fields are still attached when a
        // location is stored.
        post(ctx, "getStaticData", null, cb);
    }

    public static void getCityInfoByName(Context ctx, String cityName, StringCallback cb) {
        // Looks up by name only, while the stored location, if any, still goes along.
        post(ctx, "getCityInfoByName", fields("city_name", cityName), cb);
    }

    public static void index(Context ctx, StringCallback cb) {
        // index, and the activity and shop-type calls below, send only the common fields.
        post(ctx, "index", null, cb);
    }

    public static void getActivityGoodList(Context ctx, StringCallback cb) {
        post(ctx, "getActivityGoodList", null, cb);
    }

    public static void getActivityGoodListByType(Context ctx, StringCallback cb) {
        post(ctx, "getActivityGoodListByType", null, cb);
    }

    public static void getShopTypeList(Context ctx, StringCallback cb) {
        post(ctx, "getShopTypeList", null, cb);
    }

    /** sortType/rangeType are the labels the UI shows; typeId is a speed type, a shop type or "" */
    public static void getShopList(Context ctx, int page, String sortType, String rangeType, String typeId,
                                   String keyword, StringCallback cb) {
        // page goes as decimal text, so 2 becomes "2". A null sortType, rangeType, typeId or
        // keyword is sent as empty.
        post(ctx, "getShopList", fields("page", "" + page, "sort_type", sortType, "range_type", rangeType,
                "type_id", typeId, "keyword", keyword), cb);
    }

    public static void getShopData(Context ctx, String shopId, StringCallback cb) {
        post(ctx, "getShopData", fields("shop_id", shopId), cb);
    }

    public static void getGoodData(Context ctx, String goodId, StringCallback cb) {
        post(ctx, "getGoodData", fields("good_id", goodId), cb);
    }

    public static void getShopCommentList(Context ctx, String shopId, int page, StringCallback cb) {
        // Paged like the other list calls, with the int page turned into text by concatenation.
        post(ctx, "getShopCommentList", fields("shop_id", shopId, "page", "" + page), cb);
    }

    public static void getGoodCommentList(Context ctx, String goodId, int page, StringCallback cb) {
        post(ctx, "getGoodCommentList", fields("good_id", goodId, "page", "" + page), cb);
    }

    public static void getGoodCommentSecondList(Context ctx, String commentId, StringCallback cb) {
        // Takes no page, unlike getGoodCommentList.
        post(ctx, "getGoodCommentSecondList", fields("comment_id", commentId), cb);
    }

    public static void publishGoodCommentData(Context ctx, String commentId, String targetUserId, String content,
                                              StringCallback cb) {
        // The reply text goes under comment_content, the same key that publishCommentInfo uses.
        post(ctx, "publishGoodCommentData", fields("comment_id", commentId, "target_user_id", targetUserId,
                "comment_content", content), cb);
    }

    public static void delGoodComment(Context ctx, String commentId, StringCallback cb) {
        post(ctx, "delGoodComment", fields("comment_id", commentId), cb);
    }

    /** type: shop / discuss */
    public static void getHotSearchList(Context ctx, String type, StringCallback cb) {
        post(ctx, "getHotSearchList", fields("type", type), cb);
    }

    public static void getGoodBySearchList(Context ctx, int page, String shopId, String goodTypeId, String keyword,
                                           StringCallback cb) {
        // shopId and goodTypeId may be null and then reach the server as empty values.
        post(ctx, "getGoodBySearchList", fields("page", "" + page, "shop_id", shopId, "good_type_id", goodTypeId,
                "keyword", keyword), cb);
    }

    /** orderType: commo / sale_num / ""; typeId -1 = none */
    public static void getGoodBySearchListV2(Context ctx, int page, String keyword, String orderType, int typeId,
                                             StringCallback cb) {
        // typeId is an int, so -1 goes out as the text "-1" rather than being left out.
        post(ctx, "getGoodBySearchListV2", fields("page", "" + page, "keyword", keyword, "order_type", orderType,
                "type_id", "" + typeId), cb);
    }

    public static void getCollectionShopList(Context ctx, StringCallback cb) {
        post(ctx, "getCollectionShopList", null, cb);
    }

    public static void getBoughtShopList(Context ctx, String longitude, String latitude, StringCallback cb) {
        // These coordinates are added after the common ones, so they replace the stored location's
        // longitude and latitude, while the stored city_id stays.
        post(ctx, "getBoughtShopList", fields("longitude", longitude, "latitude", latitude), cb);
    }

    public static void getBoughtGoodList(Context ctx, StringCallback cb) {
        post(ctx, "getBoughtGoodList", null, cb);
    }

    /*********************************** 购物车、下单、优惠券 ***********************************/

    public static void getShoppingCartList(Context ctx, String shopId, StringCallback cb) {
        post(ctx, "getShoppingCartList", fields("shop_id", shopId), cb);
    }

    /** action: add / subtract */
    public static void addShoppingCart(Context ctx, String shopId, String goodId, String attributeValueId,
                                       String action, StringCallback cb) {
        // attributeValueId goes under good_attribute_value_id, and action is sent as given.
        post(ctx, "addShoppingCart", fields("shop_id", shopId, "good_id", goodId,
                "good_attribute_value_id", attributeValueId, "action", action), cb);
    }

    public static void delShoppingCart(Context ctx, String shopId, StringCallback cb) {
        post(ctx, "delShoppingCart", fields("shop_id", shopId), cb);
    }

    public static void getShopServiceAddress(Context ctx, String shopId, StringCallback cb) {
        post(ctx, "getShopServiceAddress", fields("shop_id", shopId), cb);
    }

    public static void preOrderBalance(Context ctx, String shopId, String longitude, String latitude,
                                       Map<String, String> params, StringCallback cb) {
        Map<String, String> map = fields("shop_id", shopId, "longitude", longitude, "latitude", latitude);
        // params must be non-null here, because putAll needs a map, unlike the map-taking
        // endpoints that pass theirs straight to post. Its keys replace shop_id or the coordinates
        // if repeated.
        map.putAll(params);
        post(ctx, "preOrderBalance", map, cb);
    }

    public static void submitOrder(Context ctx, String shopId, String longitude, String latitude,
                                   Map<String, String> params, StringCallback cb) {
        // Builds its fields the same way as preOrderBalance, so a quote and an order made from the
        // same inputs send the same keys.
        Map<String, String> map = fields("shop_id", shopId, "longitude", longitude, "latitude", latitude);
        map.putAll(params);
        post(ctx, "submitOrder", map, cb);
    }

    /** payType: aliPay / wechatPay */
    public static void payOrder(Context ctx, String payType, String orderNo, StringCallback cb) {
        // The order number is sent under order_id.
        post(ctx, "payOrder", fields("pay_type", payType, "order_id", orderNo), cb);
    }

    public static void takeTicket(Context ctx, String ticketId, StringCallback cb) {
        post(ctx, "takeTicket", fields("ticket_id", ticketId), cb);
    }

    /** platType: shop / plat; status: available / already / overdue */
    public static void getMyTicketList(Context ctx, String platType, String status, int page, StringCallback cb) {
        // Three filters and a page, all sent as text.
        post(ctx, "getMyTicketList", fields("plat_type", platType, "status", status, "page", "" + page), cb);
    }

    /*********************************** 订单 ***********************************/

    public static void getOrderList(Context ctx, int page, String keyword, StringCallback cb) {
        // A null keyword is sent as an empty value.
        post(ctx, "getOrderList", fields("page", "" + page, "keyword", keyword), cb);
    }

    public static void getRefundOrderList(Context ctx, int page, String keyword, StringCallback cb) {
        post(ctx, "getRefundOrderList", fields("page", "" + page, "keyword", keyword), cb);
    }

    public static void getOrderInfoData(Context ctx, String id, String orderNo, StringCallback cb) {
        // Both id and order_id are sent, and whichever the caller leaves null goes as empty.
        post(ctx, "getOrderInfoData", fields("id", id, "order_id", orderNo), cb);
    }

    public static void getRefundOrderData(Context ctx, String refundId, StringCallback cb) {
        // The refund's id goes under the generic key id.
        post(ctx, "getRefundOrderData", fields("id", refundId), cb);
    }

    public static void getRiderLocation(Context ctx, String id, StringCallback cb) {
        post(ctx, "getRiderLocation", fields("id", id), cb);
    }

    public static void cancelOrder(Context ctx, String id, StringCallback cb) {
        // This and the neighbouring order actions each send a single id under the key id and
        // nothing else of their own.
        post(ctx, "cancelOrder", fields("id", id), cb);
    }

    public static void urgeUserOrder(Context ctx, String id, StringCallback cb) {
        post(ctx, "urgeUserOrder", fields("id", id), cb);
    }

    public static void sureReceiveOrder(Context ctx, String id, StringCallback cb) {
        post(ctx, "sureReceiveOrder", fields("id", id), cb);
    }

    public static void copyOldOrder(Context ctx, String id, StringCallback cb) {
        post(ctx, "copyOldOrder", fields("id", id), cb);
    }

    public static void evaluateOrder(Context ctx, Map<String, String> params, StringCallback cb) {
        // Every endpoint field comes from the caller's map.
        post(ctx, "evaluateOrder", params, cb);
    }

    /** targetType: shop / rider */
    public static void complaintOrder(Context ctx, String id, String targetType, String type, String content,
                                      String picUrls, StringCallback cb) {
        // Pictures travel as a single complaint_pic string, formatted by the caller.
        post(ctx, "complaintOrder", fields("id", id, "target_type", targetType, "complaint_type", type,
                "complaint_content", content, "complaint_pic", picUrls), cb);
    }

    public static void canRefundGoodList(Context ctx, String id, StringCallback cb) {
        post(ctx, "canRefundGoodList", fields("id", id), cb);
    }

    public static void refundOrder(Context ctx, Map<String, String> params, StringCallback cb) {
        // Like evaluateOrder, the caller's map supplies every endpoint field.
        post(ctx, "refundOrder", params, cb);
    }

    /*********************************** 收货地址 ***********************************/

    public static void getAddressList(Context ctx, String longitude, String latitude, StringCallback cb) {
        // Coordinates given here replace the stored location's longitude and latitude for this
        // call.
        post(ctx, "getAddressList", fields("longitude", longitude, "latitude", latitude), cb);
    }

    public static void addOrUpdateAddress(Context ctx, Map<String, String> params, StringCallback cb) {
        // Sends the caller's map after the common fields, and a null map sends common fields only.
        post(ctx, "addOrUpdateAddress", params, cb);
    }

    public static void delAddress(Context ctx, String addressId, StringCallback cb) {
        post(ctx, "delAddress", fields("address_id", addressId), cb);
    }

    /*********************************** 发现：笔记、话题、关注 ***********************************/

    /** type: discuss / topic */
    public static void getTypeData(Context ctx, String type, StringCallback cb) {
        post(ctx, "getTypeData", fields("type", type), cb);
    }

    /** orderField: like_num / comment_num / "" */
    public static void getDiscussList(Context ctx, String typeId, String keyword, int page, String orderField,
                                      StringCallback cb) {
        // orderField is sent as given, and a null one is sent as empty.
        post(ctx, "getDiscussList", fields("type_id", typeId, "keyword", keyword, "page", "" + page,
                "order_field", orderField), cb);
    }

    public static void getDiscussData(Context ctx, String discussId, StringCallback cb) {
        post(ctx, "getDiscussData", fields("discuss_id", discussId), cb);
    }

    public static void getDiscussCommentList(Context ctx, String discussId, int page, StringCallback cb) {
        post(ctx, "getDiscussCommentList", fields("discuss_id", discussId, "page", "" + page), cb);
    }

    public static void publishCommentInfo(Context ctx, String discussId, String replyCommentId, String replyUserId,
                                          String content, StringCallback cb) {
        // Null reply ids are sent as empty values.
        post(ctx, "publishCommentInfo", fields("discuss_id", discussId, "reply_comment_id", replyCommentId,
                "reply_user_id", replyUserId, "comment_content", content), cb);
    }

    public static void addDiscuss(Context ctx, Map<String, String> params, StringCallback cb) {
        // Takes its whole body from the caller's map.
        post(ctx, "addDiscuss", params, cb);
    }

    public static void delDiscuss(Context ctx, String discussId, StringCallback cb) {
        post(ctx, "delDiscuss", fields("discuss_id", discussId), cb);
    }

    /** channel: my_publish / collection / like / my_draft */
    public static void getMyDiscussList(Context ctx, String channel, int page, StringCallback cb) {
        // channel is passed through unchecked.
        post(ctx, "getMyDiscussList", fields("channel", channel, "page", "" + page), cb);
    }

    /** type: my / collection */
    public static void getDiscussByUserList(Context ctx, String userId, String type, int page, StringCallback cb) {
        post(ctx, "getDiscussByUserList", fields("user_id", userId, "type", type, "page", "" + page), cb);
    }

    /** orderField: default / like_num / create_time; orderValue: desc / asc */
    public static void getDiscussByTopicList(Context ctx, String topicId, int page, String orderField,
                                             String orderValue, StringCallback cb) {
        // The sort field and the sort direction travel as two separate keys.
        post(ctx, "getDiscussByTopicList", fields("topic_id", topicId, "page", "" + page,
                "order_field", orderField, "order_value", orderValue), cb);
    }

    public static void getTopicList(Context ctx, String typeId, int page, String keyword, StringCallback cb) {
        post(ctx, "getTopicList", fields("type_id", typeId, "page", "" + page, "keyword", keyword), cb);
    }

    public static void getTopicData(Context ctx, String topicId, StringCallback cb) {
        post(ctx, "getTopicData", fields("topic_id", topicId), cb);
    }

    public static void getMyTopicList(Context ctx, int page, StringCallback cb) {
        post(ctx, "getMyTopicList", fields("page", "" + page), cb);
    }

    /** action: like / attention / collection; targetType: discuss / comment / good / good_comment / user / topic / shop */
    public static void publishUserBehavior(Context ctx, String action, String targetType, String targetId,
                                           StringCallback cb) {
        // A single endpoint covers every like, follow and collection. The action and target type
        // are free text.
        post(ctx, "publishUserBehavior", fields("action", action, "target_type", targetType,
                "target_id", targetId), cb);
    }

    public static void getUserBySearchList(Context ctx, String keyword, int page, StringCallback cb) {
        post(ctx, "getUserBySearchList", fields("keyword", keyword, "page", "" + page), cb);
    }

    public static void getOtherHomePageData(Context ctx, String userId, StringCallback cb) {
        post(ctx, "getOtherHomePageData", fields("user_id", userId), cb);
    }

    /** type: attention / fans */
    public static void getMyAttentionAndFansList(Context ctx, String type, int page, StringCallback cb) {
        // This own-user variant sends no user_id, so the common token picks the user.
        post(ctx, "getMyAttentionAndFansList", fields("type", type, "page", "" + page), cb);
    }

    public static void getOtherAttentionAndFansList(Context ctx, String userId, String type, int page,
                                                    StringCallback cb) {
        // The same as getMyAttentionAndFansList, plus user_id.
        post(ctx, "getOtherAttentionAndFansList", fields("user_id", userId, "type", type, "page", "" + page), cb);
    }

    /*********************************** 消息、分享、提现 ***********************************/

    public static void getSystemMessageList(Context ctx, int page, StringCallback cb) {
        // Sends the page only; post adds the token and the location.
        post(ctx, "getSystemMessageList", fields("page", "" + page), cb);
    }

    public static void getOtherMessageList(Context ctx, int page, StringCallback cb) {
        post(ctx, "getOtherMessageList", fields("page", "" + page), cb);
    }

    public static void getMyShareList(Context ctx, StringCallback cb) {
        // Has no fields of its own, as does getShareRankList below.
        post(ctx, "getMyShareList", null, cb);
    }

    public static void getShareRankList(Context ctx, StringCallback cb) {
        post(ctx, "getShareRankList", null, cb);
    }

    public static void getAccountList(Context ctx, int page, StringCallback cb) {
        post(ctx, "getAccountList", fields("page", "" + page), cb);
    }

    public static void getWithdrawalList(Context ctx, int page, StringCallback cb) {
        post(ctx, "getWithdrawalList", fields("page", "" + page), cb);
    }

    public static void publishWithdrawal(Context ctx, String money, StringCallback cb) {
        // money is text, so the caller formats it; no amount check is made here.
        post(ctx, "publishWithdrawal", fields("money", money), cb);
    }
}
