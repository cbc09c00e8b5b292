// Stand-in for the app's backend server (which can't be had): accounts, profile, uploads, messages, sharing.
package standin.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static standin.server.Store.obj;

/** Register, log in, SMS codes, profile, OSS credentials, messages, invitations, withdrawals. */
class AccountApi {

    static void register(Map<String, StandInServer.Handler> routes, Store s) {
        routes.put("getSmsCode", r -> {
            String phone = phone(r);
            String type = r.need("code_type", "验证码类型不能为空");
            boolean known = s.userByPhone(phone) != null;
            if (type.equals("1") && known) {
                throw Req.fail("该手机号已注册");
            }
            if ((type.equals("2") || type.equals("4")) && !known) {
                throw Req.fail("该手机号未注册");
            }
            s.issueSms(phone, type);
            return obj("user_tel", phone);
        });
        routes.put("getSmsCodeByToken", r -> {
            s.issueSms(r.user().getString("user_tel"), "0");
            return null;
        });
        routes.put("register", r -> {
            String phone = phone(r);
            String password = r.need("password", "请输入密码");
            if (s.userByPhone(phone) != null) {
                throw Req.fail("该手机号已注册");
            }
            s.checkSms(phone, "1", r.s("sms_code"));
            JSONObject u = s.newUser(phone, password, "", "");
            return obj("token", s.issueToken(u));
        });
        routes.put("login", r -> {
            JSONObject u = known(s, phone(r));
            if (!u.getString("password").equals(r.s("password"))) {
                throw Req.fail("密码错误");
            }
            return obj("token", s.issueToken(u), "is_bind_tel", "y", "user_id", u.getIntValue("id"));
        });
        routes.put("loginByCode", r -> {
            JSONObject u = known(s, phone(r));
            s.checkSms(u.getString("user_tel"), "4", r.s("sms_code"));
            return obj("token", s.issueToken(u), "is_bind_tel", "y", "user_id", u.getIntValue("id"));
        });
        routes.put("resetPassword", r -> {
            JSONObject u = known(s, phone(r));
            String password = r.need("new_password", "请输入新密码");
            s.checkSms(u.getString("user_tel"), "2", r.s("sms_code"));
            u.put("password", password);
            return obj("token", s.issueToken(u));
        });
        routes.put("resetUserTel", r -> {
            JSONObject u = r.user();
            String phone = r.s("new_user_tel");
            if (!phone.matches("1\\d{10}")) {
                throw Req.fail("手机号格式不正确");
            }
            if (s.userByPhone(phone) != null) {
                throw Req.fail("该手机号已被使用");
            }
            s.checkSms(u.getString("user_tel"), "0", r.s("old_sms_code"));
            s.checkSms(phone, "3", r.s("new_sms_code"));
            u.put("user_tel", phone);
            return obj("user_tel", phone);
        });
        routes.put("thirdPartyUserLogin", r -> {
            String openid = openid(r.need("weixin_code", "微信授权失败"));
            for (JSONObject u : s.users.values()) {
                if (openid.equals(u.getString("weixin_openid"))) {
                    return obj("is_bind_tel", "y", "token", s.issueToken(u), "user_id", u.getIntValue("id"));
                }
            }
            return obj("is_bind_tel", "n", "third_token", openid, "nick_name", "微信用户", "header", "");
        });
        routes.put("thirdPartyUserLoginBindUserTel", r -> {
            String phone = phone(r);
            s.checkSms(phone, "3", r.s("sms_code"));
            JSONObject u = s.userByPhone(phone);
            if (u == null) {
                u = s.newUser(phone, r.need("password", "请设置登录密码"), r.s("nick_name"), r.s("header"));
            }
            String openid = r.has("third_token") ? r.s("third_token") : "wx_" + UUID.randomUUID();
            for (JSONObject other : s.users.values()) {
                if (other != u && openid.equals(other.getString("weixin_openid"))) {
                    throw Req.fail("该微信已绑定其他账号");
                }
            }
            u.put("weixin_openid", openid);
            return obj("token", s.issueToken(u), "is_bind_tel", "y");
        });
        routes.put("getUserData", r -> userData(s, r.user()));
        routes.put("updateUserData", r -> {
            JSONObject u = r.user();
            if (r.f.containsKey("nick_name")) {
                u.put("nick_name", r.need("nick_name", "昵称不能为空"));
            }
            if (r.has("header")) {
                u.put("header", r.s("header"));
            }
            if (r.has("weixin_code")) {
                String openid = openid(r.s("weixin_code"));
                for (JSONObject other : s.users.values()) {
                    if (other != u && openid.equals(other.getString("weixin_openid"))) {
                        throw Req.fail("该微信已绑定其他账号");
                    }
                }
                u.put("weixin_openid", openid);
            }
            if (r.f.containsKey("weixin_openid")) {
                u.put("weixin_openid", "Untying".equals(r.s("weixin_openid")) ? "" : r.s("weixin_openid"));
            }
            if (r.f.containsKey("new_password")) {
                if (!u.getString("password").equals(r.s("old_password"))) {
                    throw Req.fail("原密码错误");
                }
                u.put("password", r.need("new_password", "请输入新密码"));
            }
            for (String k : new String[]{"alipay_name", "alipay_account", "alipay_header"}) {
                if (r.f.containsKey(k)) {
                    u.put(k, r.s(k));
                }
            }
            return null;
        });
        routes.put("alipaySystemOauthToken", r -> {
            r.user();
            String code = r.need("auth_code", "授权失败");
            String account = "2088" + String.format("%012d", Math.abs((long) code.hashCode()) % 1000000000000L);
            return obj("alipay_name", "支付宝用户" + account.substring(account.length() - 4), "alipay_account", account,
                    "alipay_header", "");
        });
        routes.put("getOssInitData", r -> {
            r.user();
            int count = Math.max(1, Math.min(9, r.i("file_count", 1)));
            String id = "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 20);
            JSONObject cred = obj("access_key_id", id, "access_key_secret", UUID.randomUUID().toString().replace("-", ""),
                    "security_token", UUID.randomUUID().toString() + UUID.randomUUID(), "oss_end_point", s.ossEndpoint,
                    "oss_bucket_name", Store.BUCKET,
                    "prefix_path", (r.has("biz_type") ? r.s("biz_type") : "upload") + "/"
                            + LocalDate.now(Store.ZONE).toString().replace("-", "") + "/");
            s.ossCredentials.put(id, cred);
            JSONArray names = new JSONArray();
            for (int i = 0; i < count; i++) {
                names.add(UUID.randomUUID().toString().replace("-", ""));
            }
            JSONObject o = (JSONObject) cred.clone();
            o.put("file_name_list", names);
            return o;
        });
        routes.put("getSystemMessageList", r -> messages(s, r, "system"));
        routes.put("getOtherMessageList", r -> messages(s, r, "other"));
        routes.put("getMyShareList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject f : s.users.values()) {
                if (f.getIntValue("inviter_id") == uid) {
                    double earned = 0;
                    for (JSONObject l : s.ledger) {
                        if (l.getIntValue("user_id") == uid && l.getIntValue("from_user_id") == f.getIntValue("id")) {
                            earned += Store.num(l.getString("value"), 0);
                        }
                    }
                    list.add(obj("id", f.getIntValue("id"), "header", s.pic(f.getString("header")),
                            "nick_name", f.getString("nick_name"), "share_money", Store.money(earned),
                            "user_status", OrderApi.hasPaidOrder(s, f.getIntValue("id")) ? "已下单" : "已注册",
                            "create_time", f.getString("create_time")));
                }
            }
            return obj("fenyeList", list);
        });
        routes.put("getShareRankList", r -> {
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject u : s.users.values()) {
                long invited = s.users.values().stream().filter(f -> f.getIntValue("inviter_id") == u.getIntValue("id")).count();
                if (invited > 0) {
                    list.add(obj("id", u.getIntValue("id"), "header", s.pic(u.getString("header")),
                            "nick_name", u.getString("nick_name"), "share_money", u.getString("share_money"),
                            "user_status", "邀请" + invited + "人", "invite_num", invited));
                }
            }
            list.sort(Comparator.comparingDouble((JSONObject o) -> -Store.num(o.getString("share_money"), 0)));
            return obj("fenyeList", list);
        });
        routes.put("getAccountList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject l : Store.filter(s.ledger, l -> l.getIntValue("user_id") == uid)) {
                double v = Store.num(l.getString("value"), 0);
                list.add(0, obj("sketch", l.getString("sketch"), "operate_value_str", (v >= 0 ? "+" : "") + Store.money(v),
                        "create_time", l.getString("create_time")));
            }
            return obj("fenyeList", Store.page(list, r.page()));
        });
        routes.put("getWithdrawalList", r -> {
            int uid = r.uid();
            List<JSONObject> list = new ArrayList<>();
            for (JSONObject w : Store.filter(s.withdrawals, w -> w.getIntValue("user_id") == uid)) {
                list.add(0, obj("get_money", w.getString("get_money"), "create_time", w.getString("create_time"),
                        "alipay_account", w.getString("alipay_account") == null ? "" : w.getString("alipay_account")));
            }
            return obj("fenyeList", Store.page(list, r.page()));
        });
        routes.put("publishWithdrawal", r -> {
            JSONObject u = r.user();
            if (u.getString("alipay_account").isEmpty()) {
                throw Req.fail("请先绑定支付宝账号");
            }
            double amount = Store.num(r.s("money"), 0);
            if (amount <= 0) {
                throw Req.fail("请输入正确的提现金额");
            }
            if (amount > Store.num(u.getString("share_money"), 0) + 0.001) {
                throw Req.fail("可提现金额不足");
            }
            s.addMoney(u, "share_money", -amount);
            s.withdrawals.add(obj("user_id", u.getIntValue("id"), "get_money", Store.money(amount),
                    "alipay_account", u.getString("alipay_account"), "create_time", Store.now()));
            s.ledger.add(obj("user_id", u.getIntValue("id"), "sketch", "提现到支付宝", "value", Store.money(-amount),
                    "create_time", Store.now()));
            return obj("share_money", u.getString("share_money"));
        });
        routes.put("getVersion", r -> {
            JSONObject v = (JSONObject) s.seed.getJSONObject("version").clone();
            v.put("download_url", s.hosted(v.getString("download_url")));
            return v;
        });
    }

    /**
     * The WeChat user behind an auth code. WeChat's service is not part of this stand-in: the
     * code itself names the WeChat user, so the same code always means the same openid.
     */
    private static String openid(String code) {
        return "o" + code;
    }

    private static String phone(Req r) {
        String phone = r.s("user_tel");
        if (!phone.matches("1\\d{10}")) {
            throw Req.fail("手机号格式不正确");
        }
        return phone;
    }

    private static JSONObject known(Store s, String phone) {
        JSONObject u = s.userByPhone(phone);
        if (u == null) {
            throw Req.fail("该手机号未注册");
        }
        return u;
    }

    /** UserEntity: the profile with its counters, share money and coupon counts. */
    static JSONObject userData(Store s, JSONObject u) {
        int uid = u.getIntValue("id");
        JSONObject app = s.appUser(u, uid);
        int plat = 0;
        int shop = 0;
        for (JSONObject t : s.ticketRecords) {
            if (t.getIntValue("user_id") == uid && "available".equals(Store.ticketStatus(t))) {
                if ("plat".equals(s.tickets.get(t.getIntValue("ticket_id")).getString("plat_type"))) {
                    plat++;
                } else {
                    shop++;
                }
            }
        }
        long invited = s.users.values().stream().filter(f -> f.getIntValue("inviter_id") == uid).count();
        JSONObject info = obj("id", uid, "nick_name", u.getString("nick_name"), "header", s.pic(u.getString("header")),
                "user_tel", u.getString("user_tel"), "is_build_wechat", s.yn(!u.getString("weixin_openid").isEmpty()),
                "attention_num", app.getIntValue("attention_num"), "fans_num", app.getIntValue("fans_num"),
                "like_num", app.getIntValue("like_num"), "collection_num", app.getIntValue("collection_num"),
                "discuss_num", app.getIntValue("discuss_num"), "share_money", u.getString("share_money"),
                "share_user_num", "" + invited, "balance", u.getString("balance"),
                "alipay_name", u.getString("alipay_name"), "alipay_account", u.getString("alipay_account"),
                "alipay_header", u.getString("alipay_header"));
        return obj("userInfoMap", info, "all_ticket_num", plat, "shop_ticket_num", shop);
    }

    /** NoticeEntity pages: system notices (to everyone or to the user) or interactions. */
    private static JSONObject messages(Store s, Req r, String kind) {
        int uid = r.uid();
        List<JSONObject> list = new ArrayList<>();
        for (JSONObject m : s.messages) {
            if (kind.equals(m.getString("kind")) && (m.getIntValue("user_id") == uid || m.getIntValue("user_id") == 0)) {
                JSONObject o = (JSONObject) m.clone();
                o.remove("kind");
                o.remove("user_id");
                list.add(0, o);
            }
        }
        return obj("messageList", Store.page(list, r.page()));
    }
}
