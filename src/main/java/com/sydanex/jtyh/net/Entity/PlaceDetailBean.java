/*
 * Read-only settings of one place: an attendance WiFi string, a service type, watermark and GPS
 * switches, latitude and longitude, a double limitDistance, an update-reminder boolean, three
 * banner URLs and the placeID.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceDetailBean {

    private String appAttendanceWifi;
    private String buySoftwareServiceType;
    /**
     * This switch and isValidGps are strings, not booleans, so any check on them compares text;
     * the class fixes no allowed values.
     */
    private String isShowWatermark;
    private String isValidGps;
    /**
     * Latitude and longitude are strings while limitDistance is a double, so any numeric use of
     * them needs parsing first.
     */
    private String latitude;
    private double limitDistance;
    private String longitude;
    private String placeID;
    private boolean appUpdateVersionRemind;
    private String banner1Url;
    private String banner2Url;
    private String banner3Url;

    public String getAppAttendanceWifi() {
        return appAttendanceWifi;
    }

    public String getBuySoftwareServiceType() {
        return buySoftwareServiceType;
    }

    public String getIsShowWatermark() {
        return isShowWatermark;
    }

    public String getIsValidGps() {
        return isValidGps;
    }

    public String getLatitude() {
        return latitude;
    }

    public double getLimitDistance() {
        return limitDistance;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPlaceID() {
        return placeID;
    }

    public boolean isAppUpdateVersionRemind() {
        return appUpdateVersionRemind;
    }

    public String getBanner1Url() {
        return banner1Url;
    }

    public String getBanner2Url() {
        return banner2Url;
    }

    public String getBanner3Url() {
        return banner3Url;
    }
}
