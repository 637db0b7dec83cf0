/*
 * Describes one booking for a room or table: who booked it and through which department, the
 * assigned staff, the room's code, name, type, fee and minimum spend, the guest, the payment type
 * and the requested time, plus a returnmsg string.
 */
package com.sydanex.jtyh.net.Entity;

public class WdydItemBean {


    private String 实订人;
    private String 订位部门;
    private String 业务员;
    private String 副理;


    /**
     * 房台费 and 最低消费 are doubles that default to 0.0, so a row where these were never set cannot be
     * told apart from one set to 0.
     */
    private double 房台费;
    private double 最低消费;
    private String 房台名称;
    private String 房台类型;
    private String 宾客名称;
    private String 买单性质;

    /**
     * 需求时间 is kept as text, and no time parsing or checking happens here.
     */
    private String 需求时间;
    /**
     * 定位人 and 实订人 are separate fields, and neither is copied into the other here.
     */
    private String 定位人;
    private String 房台代码;
    /**
     * returnmsg sits beside the booking fields with its own accessors, and nothing in this class
     * reads it.
     */
    private String returnmsg;


    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public String get定位人() {
        return 定位人;
    }

    public void set定位人(String 定位人) {
        this.定位人 = 定位人;
    }

    public String get需求时间() {
        return 需求时间;
    }

    public void set需求时间(String 需求时间) {
        this.需求时间 = 需求时间;
    }

    public String get买单性质() {
        return 买单性质;
    }

    public void set买单性质(String 买单性质) {
        this.买单性质 = 买单性质;
    }

    public String get宾客名称() {
        return 宾客名称;
    }

    public void set宾客名称(String 宾客名称) {
        this.宾客名称 = 宾客名称;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String 房台类型) {
        this.房台类型 = 房台类型;
    }

    public double get房台费() {
        return 房台费;
    }

    public void set房台费(double 房台费) {
        this.房台费 = 房台费;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double 最低消费) {
        this.最低消费 = 最低消费;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }


    public String get副理() {
        return 副理;
    }

    public void set副理(String 副理) {
        this.副理 = 副理;
    }

    public String get订位部门() {
        return 订位部门;
    }

    public void set订位部门(String 订位部门) {
        this.订位部门 = 订位部门;
    }

    public String get业务员() {
        return 业务员;
    }

    public void set业务员(String 业务员) {
        this.业务员 = 业务员;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
