package com.bralebex.developer.mvp.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.bralebex.developer.app.MyApplication;
import com.bralebex.developer.mvp.model.entity.AddressEntity;
import com.bralebex.developer.mvp.model.entity.PoiAddressEntity;
import com.bralebex.developer.mvp.model.entity.StaticEntity;
import com.bralebex.developer.mvp.model.entity.UserEntity;

/**
 * The signed-in user's state: token, user data, the current location, the server's static data
 * and the address chosen on the home page. Everything but the chosen address is also kept in
 * SharedPreferences, so it survives a restart (getCache reads it back).
 * <p>
 * getUser() never returns null: when logged out it is an empty UserEntity whose userInfoMap is
 * null.
 */
public class MySelfInfo {

    private static final String PREFS_NAME = "my_self_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER = "user";
    private static final String KEY_LOCATION = "location";
    private static final String KEY_STATIC = "static_entity";

    private static MySelfInfo instance;

    private Context context;
    private String token;
    private UserEntity user = new UserEntity();
    private PoiAddressEntity location;
    private StaticEntity staticEntity;
    private AddressEntity addressEntity;

    private MySelfInfo() {
    }

    /**
     * Synchronized so two threads cannot create two instances; the getters and setters are not
     * synchronized.
     */
    public static synchronized MySelfInfo getInstance() {
        if (instance == null) {
            instance = new MySelfInfo();
        }
        return instance;
    }

    /**
     * Reads everything kept from the last start (or the last write) back into memory.
     */
    public void getCache(Context ctx) {
        SharedPreferences sp = prefs(ctx);
        token = sp.getString(KEY_TOKEN, null);
        // read gives null for a missing key or JSON that fails to parse.
        UserEntity cachedUser = read(sp, KEY_USER, UserEntity.class);
        // Keeps getUser non-null when nothing is stored or the stored user is unreadable.
        user = cachedUser == null ? new UserEntity() : cachedUser;
        location = read(sp, KEY_LOCATION, PoiAddressEntity.class);
        staticEntity = read(sp, KEY_STATIC, StaticEntity.class);
    }

    /**
     * Writes the current token and user (after in-place edits of the user) to the cache.
     */
    public void writeToCache(Context ctx) {
        // The location and static data are not written here, because their setters store them at
        // once.
        prefs(ctx).edit()
                .putString(KEY_TOKEN, token)
                .putString(KEY_USER, JSON.toJSONString(user))
                .apply();
    }

    public String getToken() {
        return token;
    }

    public void setToken(Context ctx, String token) {
        this.token = token;
        // apply writes asynchronously; the field is set first, so getToken sees the new value at
        // once.
        prefs(ctx).edit().putString(KEY_TOKEN, token).apply();
    }

    public boolean isLogin() {
        // Logged in means only a non-empty token; the user data is not checked.
        return !TextUtils.isEmpty(token);
    }

    /**
     * Logs out: drops the token, the user and the chosen address. The location and the static
     * data stay.
     */
    public void clearCache(Context ctx) {
        token = null;
        user = new UserEntity();
        addressEntity = null;
        // KEY_LOCATION and KEY_STATIC stay in the file, so the next getCache restores them.
        prefs(ctx).edit().remove(KEY_TOKEN).remove(KEY_USER).apply();
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(Context ctx, UserEntity user) {
        // A null user is stored as an empty one, which keeps getUser non-null.
        this.user = user == null ? new UserEntity() : user;
        prefs(ctx).edit().putString(KEY_USER, JSON.toJSONString(this.user)).apply();
    }

    /**
     * The current location, or null when none has been set (screens then restart at
     * WelcomeActivity).
     */
    public PoiAddressEntity getLocation() {
        return location;
    }

    public void setLocation(Context ctx, PoiAddressEntity location) {
        this.location = location;
        if (location == null) {
            prefs(ctx).edit().remove(KEY_LOCATION).apply();
        } else {
            prefs(ctx).edit().putString(KEY_LOCATION, JSON.toJSONString(location)).apply();
        }
    }

    /**
     * With no context parameter, prefs(null) falls back to the last context or the Application;
     * when neither exists, only memory is cleared.
     */
    public void clearLocation() {
        location = null;
        SharedPreferences sp = prefs(null);
        if (sp != null) {
            sp.edit().remove(KEY_LOCATION).apply();
        }
    }

    public StaticEntity getStaticEntity() {
        return staticEntity;
    }

    public void setStaticEntity(StaticEntity staticEntity) {
        this.staticEntity = staticEntity;
        SharedPreferences sp = prefs(null);
        if (sp != null) {
            // A null value given to putString removes the key, so the next getCache reads the
            // static data as null.
            String json = staticEntity == null ? null : JSON.toJSONString(staticEntity);
            sp.edit().putString(KEY_STATIC, json).apply();
        }
    }

    /**
     * The nearest saved address the home page found, used as the default delivery address; kept
     * in memory only.
     */
    public AddressEntity getAddressEntityEntity() {
        return addressEntity;
    }

    public void setAddressEntityEntity(AddressEntity addressEntity) {
        this.addressEntity = addressEntity;
    }

    /**
     * The preferences file, through the given context, else the last one seen, else the
     * Application; null only when there is none of these.
     */
    private SharedPreferences prefs(Context ctx) {
        if (ctx != null) {
            Context app = ctx.getApplicationContext();
            // The application context is kept, so this singleton holds no Activity; ctx is used
            // when getApplicationContext gives null.
            context = app != null ? app : ctx;
        } else if (context == null) {
            context = MyApplication.getInstance();
        }
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private static <T> T read(SharedPreferences sp, String key, Class<T> type) {
        String json = sp.getString(key, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Any parse failure is swallowed, so malformed stored JSON counts as absent instead of
            // throwing out of getCache.
            return JSON.parseObject(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }
}
