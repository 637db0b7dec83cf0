/*
 * Holds one row with three int amounts and six Strings. 总金额, 最低消费 and 消费 are ints, as in the
 * sample's 1200, 1000 and 20, so they take whole numbers only and read 0 when absent. 帐单号 and 房台号
 * are Strings, so a value like 20180807-1365 passes through as text.
 */
package com.sydanex.jtyh.net.Entity;

public class LszdHtmlItemBean {

    /**
     * 总金额 : 1200
     * 最低消费 : 1000
     * 消费 : 20
     * 日期 : 08/09/2018
     * 帐单号 : 20180807-1365
     * 房台号 : 4
     * 实订人 :
     * 客源 : 门面预约
     */

    private int 总金额;
    private int 最低消费;
    private int 消费;
    private String 日期;
    private String 帐单号;
    private String 房台号;
    /**
     * The sample shows 实订人 empty, so an empty String as well as null can arrive.
     */
    private String 实订人;
    private String 客源;
    /**
     * 房台名称 is not among the sample keys, and it stays null unless some source supplies it.
     */
    private String 房台名称;

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }

    public String get客源() {
        return 客源;
    }

    public void set客源(String 客源) {
        this.客源 = 客源;
    }

    public int get总金额() {
        return 总金额;
    }

    public void set总金额(int 总金额) {
        this.总金额 = 总金额;
    }

    public int get最低消费() {
        return 最低消费;
    }

    public void set最低消费(int 最低消费) {
        this.最低消费 = 最低消费;
    }

    public int get消费() {
        return 消费;
    }

    public void set消费(int 消费) {
        this.消费 = 消费;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get房台号() {
        return 房台号;
    }

    public void set房台号(String 房台号) {
        this.房台号 = 房台号;
    }
}
