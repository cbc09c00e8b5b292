/*
 * Reads the platform's per-device Android ID from secure settings through the given context's
 * content resolver.
 */
package com.bralebex.developer.mvp.ui.util;

import android.content.Context;
import android.provider.Settings;

public class AppHelper {

    /**
     * The device's Android ID.
     */
    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
