/*
 * Holds one row of flat values with one direct getter and setter per field and no validation. The
 * strings are 卡号, 姓名, 类型名称, 限制日期, 支付方式, 手机, 店名 and email, and the ints are 积分, 使用次数 and 折扣率. The
 * doubles are 可用金额 and 最高消费金额, and the booleans are 发票, 是否启用 and 是否做卡.
 */
package com.sydanex.jtyh.net.Entity;

public class HyxxItemBean {

    private String 卡号;
    private String 姓名;
    private String 类型名称;
    private int 积分;
    private String 限制日期;
    /**
     * 可用金额 is a double here, unlike the int field of the same name in HyphItemBean, so a value
     * such as 12.5 is kept whole. Copying it into an int elsewhere would cut it to 12.
     */
    private double 可用金额;
    private int 使用次数;
    /**
     * 折扣率 holds whole numbers only, and nothing here checks its range.
     */
    private int 折扣率;
    private String 支付方式;
    private boolean 发票;
    private String 手机;
    private double 最高消费金额;
    /**
     * 是否启用, 是否做卡 and 发票 read false on a new instance, so an unset flag looks the same as an
     * explicit false.
     */
    private boolean 是否启用;
    private boolean 是否做卡;
    private String 店名;
    private String email;

    public int get折扣率() {
        return 折扣率;
    }

    public void set折扣率(int value) {
        this.折扣率 = value;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String value) {
        this.手机 = value;
    }

    public boolean is是否做卡() {
        return 是否做卡;
    }

    public void set是否做卡(boolean value) {
        this.是否做卡 = value;
    }

    public boolean is是否启用() {
        return 是否启用;
    }

    public void set是否启用(boolean value) {
        this.是否启用 = value;
    }

    public double get最高消费金额() {
        return 最高消费金额;
    }

    public void set最高消费金额(double value) {
        this.最高消费金额 = value;
    }

    public String get支付方式() {
        return 支付方式;
    }

    public void set支付方式(String value) {
        this.支付方式 = value;
    }

    public int get使用次数() {
        return 使用次数;
    }

    public void set使用次数(int value) {
        this.使用次数 = value;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public double get可用金额() {
        return 可用金额;
    }

    public void set可用金额(double value) {
        this.可用金额 = value;
    }

    public String get限制日期() {
        return 限制日期;
    }

    public void set限制日期(String value) {
        this.限制日期 = value;
    }

    public int get积分() {
        return 积分;
    }

    public void set积分(int value) {
        this.积分 = value;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String value) {
        this.类型名称 = value;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String value) {
        this.卡号 = value;
    }

    public boolean is发票() {
        return 发票;
    }

    public void set发票(boolean value) {
        this.发票 = value;
    }

    public String get店名() {
        return 店名;
    }

    public void set店名(String value) {
        this.店名 = value;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
