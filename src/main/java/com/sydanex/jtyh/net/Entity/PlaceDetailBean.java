package com.sydanex.jtyh.net.Entity;

public class PlaceDetailBean {

    private String appAttendanceWifi;
    private String buySoftwareServiceType;
    private String isShowWatermark;
    private String isValidGps;
    private String latitude;
    private double limitDistance;
    private String longitude;
    private String placeID;
    private boolean appUpdateVersionRemind;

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
}
