// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
