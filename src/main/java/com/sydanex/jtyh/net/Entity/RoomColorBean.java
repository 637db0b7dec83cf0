/*
 * Holds a count and three String values for one entry, each behind a plain getter and setter, with
 * no checks or conversions.
 */
package com.sydanex.jtyh.net.Entity;

public class RoomColorBean {

    /**
     * roomCount is the only int. roomColor and roomStatus are free text that is never parsed or
     * validated here.
     */
    private int roomCount;
    private String roomId;
    private String roomColor;
    private String roomStatus;
    public int getRoomCount() {
        return roomCount;
    }

    public void setRoomCount(int roomCount) {
        this.roomCount = roomCount;
    }

    public String getRoomStatus() {
        return roomStatus;
    }

    public void setRoomStatus(String roomStatus) {
        this.roomStatus = roomStatus;
    }
    public String getRoomColor() {
        return roomColor;
    }

    public void setRoomColor(String roomColor) {
        this.roomColor = roomColor;
    }



    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
}
