// Stand-in for MVPArms (not served by any registry): only the members this app calls.
package com.jess.arms.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

/**
 * Starts activities from the activity in front (or, with none, from the Application with
 * NEW_TASK), shows messages, and reaches the AppComponent that the Application holds.
 */
public final class ArmsUtils {
    private static Application sApplication;
    private static Activity sCurrentActivity;

    private ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Application application = (Application) context.getApplicationContext();
        track(application);
        return ((App) application).getAppComponent();
    }

    private static void track(Application application) {
        if (application == sApplication) {
            return;
        }
        sApplication = application;
        sCurrentActivity = null;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                sCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sCurrentActivity == activity) {
                    sCurrentActivity = null;
                }
            }
        });
    }

    public static void startActivity(Intent intent) {
        if (sCurrentActivity != null && !sCurrentActivity.isFinishing()) {
            sCurrentActivity.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            sApplication.startActivity(intent);
        }
    }

    public static void startActivity(Class<?> activityClass) {
        Context from = sCurrentActivity != null ? sCurrentActivity : sApplication;
        startActivity(new Intent(from, activityClass));
    }

    public static void snackbarText(String text) {
        Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show();
    }
}
