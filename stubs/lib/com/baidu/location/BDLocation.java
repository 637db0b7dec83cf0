/*
 * Stand-in for Baidu's BDLocation (BaiduMapSDK_Location, not served; a device/outside service): one location fix,
 * its type (the Type* codes) and bd09ll coordinates, as the app's LocationService fills it. There is no indoor
 * positioning here, so it never has a floor.
 */
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;
    public static final int TypeOffLineLocationFail = 67;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getFloor() {
        return null;
    }

    public boolean isIndoorLocMode() {
        return false;
    }
}
