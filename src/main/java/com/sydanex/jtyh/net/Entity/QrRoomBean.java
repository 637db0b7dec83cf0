/*
 * Holds an int PlaceID and String RoomName and RoomID behind plain accessors that store values
 * unchanged.
 */
package com.sydanex.jtyh.net.Entity;

public class QrRoomBean {
    private int PlaceID;
    private String RoomName;
    /**
     * RoomID is a String while PlaceID is an int, so RoomID reads null until set but PlaceID reads
     * 0.
     */
    private String RoomID;

    public int getPlaceID() {
        return PlaceID;
    }

    public void setPlaceID(int PlaceID) {
        this.PlaceID = PlaceID;
    }

    public String getRoomName() {
        return RoomName;
    }

    public void setRoomName(String RoomName) {
        this.RoomName = RoomName;
    }

    public String getRoomID() {
        return RoomID;
    }

    public void setRoomID(String RoomID) {
        this.RoomID = RoomID;
    }
}
