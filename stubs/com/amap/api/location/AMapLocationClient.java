// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The location device. startLocation reports one fix, posted to the main Looper, read from the
 * system properties amap.latitude, amap.longitude, amap.province, amap.city, amap.district and
 * amap.address; unset ones default to a point on 文三路 in 西湖区, 杭州市, 浙江省. The address
 * reported is province + city + district + amap.address, as a full address reads.
 */
public class AMapLocationClient {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private Runnable pending;

    public AMapLocationClient(Context context) {
        // The device needs nothing from the context.
    }

    /** One fix per startLocation whatever the option says. */
    public void setLocationOption(AMapLocationClientOption option) {
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * Reports one fix even without setOnceLocation(true); the SDK locates repeatedly by default.
     */
    public void startLocation() {
        stopLocation();
        final AMapLocation fix = readFix();
        pending = new Runnable() {
            @Override
            public void run() {
                pending = null;
                if (listener != null) {
                    listener.onLocationChanged(fix);
                }
            }
        };
        mainHandler.post(pending);
    }

    public void stopLocation() {
        if (pending != null) {
            mainHandler.removeCallbacks(pending);
            pending = null;
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation readFix() {
        double latitude = Double.parseDouble(System.getProperty("amap.latitude", "30.2741"));
        double longitude = Double.parseDouble(System.getProperty("amap.longitude", "120.1551"));
        String province = System.getProperty("amap.province", "浙江省");
        String city = System.getProperty("amap.city", "杭州市");
        String district = System.getProperty("amap.district", "西湖区");
        String street = System.getProperty("amap.address", "文三路");
        return new AMapLocation(latitude, longitude, province, city, district,
                province + city + district + street);
    }
}
