/*
 * Exposes its three values as public fields with no accessors, so they are read and written
 * directly.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceDataBean {
    public PlaceInfoBean placeInfo;
    public PlaceDetailBean placeDetail;
    public String status;
}
