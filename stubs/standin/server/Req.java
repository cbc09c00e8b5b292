// Stand-in for the app's backend server (which can't be had): one API request as the handlers see it.
package standin.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Map;

/** The form fields of one API call, with the caller resolved from its token. */
class Req {

    /** A reply with an error code instead of "200". */
    static class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("40000", msg);
    }

    final Map<String, String> f;
    private final Store store;

    Req(Map<String, String> fields, Store store) {
        this.f = fields;
        this.store = store;
    }

    /** The field, or "" when it was not sent. */
    String s(String key) {
        String v = f.get(key);
        return v == null ? "" : v.trim();
    }

    boolean has(String key) {
        return !s(key).isEmpty();
    }

    /** A field that must be present. */
    String need(String key, String msg) {
        if (!has(key)) {
            throw fail(msg);
        }
        return s(key);
    }

    int i(String key, int def) {
        try {
            return Integer.parseInt(s(key));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    int page() {
        return Math.max(1, i("page", 1));
    }

    double lng() {
        return Store.num(s("longitude"), Double.NaN);
    }

    double lat() {
        return Store.num(s("latitude"), Double.NaN);
    }

    boolean hasLocation() {
        return !Double.isNaN(lng()) && !Double.isNaN(lat());
    }

    /** The logged-in caller, or null. */
    JSONObject userOrNull() {
        return store.userByToken(s("token"));
    }

    /** The logged-in caller; "40020" when the token is missing or unknown. */
    JSONObject user() {
        JSONObject u = userOrNull();
        if (u == null) {
            throw new Fail("40020", "登录已失效，请重新登录");
        }
        return u;
    }

    int uid() {
        return user().getIntValue("id");
    }

    /** The caller's id, or 0 when not logged in. */
    int uidOrZero() {
        JSONObject u = userOrNull();
        return u == null ? 0 : u.getIntValue("id");
    }
}
