/*
 * Holds an outputParam object and four lists, roomStyle, tables, roomArea and roomColor. Each has
 * a getter and setter that store or return the reference as given, so callers share the same list
 * objects.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class JsftBean {

    private OutputParamBean outputParam;

    public OutputParamBean getOutputParam() {
        return outputParam;
    }

    public void setOutputParam(OutputParamBean outputParam) {
        this.outputParam = outputParam;
    }

    /**
     * Declares no fields or methods, so an OutputParamBean instance carries no values of its own.
     * Because it is static, it can be created without a JsftBean instance.
     */
    public static class OutputParamBean {
    }


    private List<RoomStyleBean> roomStyle;

    private List<TablesBean> tables;

    private List<RoomAreaBean> roomArea;

    private List<RoomColorBean> roomColor;

    public List<RoomStyleBean> getRoomStyle() {
        return roomStyle;
    }

    public void setRoomStyle(List<RoomStyleBean> roomStyle) {
        this.roomStyle = roomStyle;
    }

    public List<TablesBean> getTables() {
        return tables;
    }

    public void setTables(List<TablesBean> tables) {
        this.tables = tables;
    }

    public List<RoomAreaBean> getRoomArea() {
        return roomArea;
    }

    public void setRoomArea(List<RoomAreaBean> roomArea) {
        this.roomArea = roomArea;
    }

    public List<RoomColorBean> getRoomColor() {
        return roomColor;
    }

    public void setRoomColor(List<RoomColorBean> roomColor) {
        this.roomColor = roomColor;
    }


}
