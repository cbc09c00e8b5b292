// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.maps.model;

/**
 * A marker image: either a drawable resource or the default pin in a hue.
 */
public class BitmapDescriptor {
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(int resourceId, float hue) {
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The drawable resource id, or 0 for the default pin. */
    public int getResourceId() {
        return resourceId;
    }

    /** The hue of the default pin, in degrees. */
    public float getHue() {
        return hue;
    }
}
