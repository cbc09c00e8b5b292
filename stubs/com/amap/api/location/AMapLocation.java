// Stand-in for the AMap SDK (the map is a native renderer, location a device, search a web service; none runs on this host): only the members this app calls.
package com.amap.api.location;

/**
 * One position fix with its address, as the location client reports it. An error code of 0
 * means the fix is good.
 */
public class AMapLocation {
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    public AMapLocation(double latitude, double longitude, String province, String city,
                        String district, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    /** The full address: province, city and district followed by the street part. */
    public String getAddress() {
        return address;
    }

    /**
     * Always 0 in this stub; the SDK reports each fix's real error code.
     */
    public int getErrorCode() {
        return 0;
    }
}
