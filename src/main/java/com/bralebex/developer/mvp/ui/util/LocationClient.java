package com.bralebex.developer.mvp.ui.util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.welravia.baselibrary.utils.Callback;

public class LocationClient {

    /**
     * Takes one location fix with its address and hands it to the callback, null when it failed
     * (no fix or a non-zero error code); then stops and releases the client.
     */
    public static void location(Context context, final Callback<AMapLocation> callback) {
        // The application context is used, so the client holds no Activity while it waits for a
        // fix.
        final AMapLocationClient client = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // Once mode makes the client deliver a single fix and then stop on its own.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            // Only the first callback is passed on; any later one is dropped, since the client is
            // destroyed by then.
            private boolean delivered;

            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                if (delivered) {
                    return;
                }
                delivered = true;
                // The client is stopped and released before delivery, so it is gone even if the
                // callback throws.
                client.stopLocation();
                client.onDestroy();
                // A location that carries an error code becomes null, so callers only need to test
                // for null.
                if (aMapLocation != null && aMapLocation.getErrorCode() != 0) {
                    aMapLocation = null;
                }
                callback.onData(aMapLocation);
            }
        });
        client.startLocation();
    }
}
