/*
 * Read-only place entry pairing an int id with a placeName string.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceListBean {

    private int id;
    private String placeName;

    public int getId() {
        return id;
    }

    public String getPlaceName() {
        return placeName;
    }
}
