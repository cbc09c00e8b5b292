package com.bralebex.developer.app;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.bralebex.developer.mvp.ui.util.MySelfInfo;
import com.google.gson.Gson;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

/**
 * The app's Application: holds the AppComponent every screen's component depends on, initialises
 * utilcode, and reloads the signed-in state kept by MySelfInfo.
 */
public class MyApplication extends Application implements App {

    /**
     * Null until onCreate runs, so getInstance() cannot be used before then.
     */
    private static MyApplication instance;

    /**
     * Set to 1 before a WeChat auth request that binds WeChat to the signed-in account, so the
     * WeChat response is handled as a binding rather than a login.
     */
    public static int wxLogin;

    private AppComponent appComponent;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code that runs later in onCreate can already reach getInstance().
        instance = this;
        // One Gson and one repository manager are made here, and the AppComponent hands out these
        // same objects on every call.
        final Gson gson = new Gson();
        final IRepositoryManager repositoryManager = new IRepositoryManager() {
        };
        appComponent = new AppComponent() {
            @Override
            public Application application() {
                return MyApplication.this;
            }

            @Override
            public IRepositoryManager repositoryManager() {
                return repositoryManager;
            }

            @Override
            public Gson gson() {
                return gson;
            }
        };
        // Runs before the saved login is read below.
        Utils.init(this);
        // 读取上次保存的登录信息
        MySelfInfo.getInstance().getCache(this);
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }
}
