// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.location;

/**
 * Settings for AMapLocationClient. The stand-in device reports one fix per startLocation
 * whatever these say.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Battery_Saving, Device_Sensors, Hight_Accuracy
    }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean once) {
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        return this;
    }
}
