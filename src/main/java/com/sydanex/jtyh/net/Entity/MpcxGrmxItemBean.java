/*
 * Holds fourteen values for one record as a mutable bean: every field has one getter and one
 * setter that read or write it unchanged, with no checks and nothing derived. Strings start null,
 * 编号 and 默认台费 start at 0, and 推送 and 短信 start false.
 */
package com.sydanex.jtyh.net.Entity;

public class MpcxGrmxItemBean {
    /**
     * 编号 is a primitive int, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int 编号;
    private String 腰牌号;
    private String 艺名;
    /**
     * 申请时间, 批准时间 and 日期 are plain strings that nothing here parses or compares.
     */
    private String 申请时间;
    private String 批准时间;
    private String 姓名;
    private String 组别;
    private String 备注;
    private boolean 推送;
    private String 日期;
    private String 批准人;
    private String 工号;
    private boolean 短信;
    /**
     * 默认台费 is an int, while PlaceEmployeeDetailBean has a double of the same name, so moving that
     * value here needs a cast that drops the fraction: 120.5 becomes 120.
     */
    private int 默认台费;

    public String get申请时间() {
        return 申请时间;
    }

    public void set申请时间(String 申请时间) {
        this.申请时间 = 申请时间;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get批准时间() {
        return 批准时间;
    }

    public void set批准时间(String 批准时间) {
        this.批准时间 = 批准时间;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public boolean is推送() {
        return 推送;
    }

    public void set推送(boolean 推送) {
        this.推送 = 推送;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get批准人() {
        return 批准人;
    }

    public void set批准人(String 批准人) {
        this.批准人 = 批准人;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public boolean is短信() {
        return 短信;
    }

    public void set短信(boolean 短信) {
        this.短信 = 短信;
    }

    public int get默认台费() {
        return 默认台费;
    }

    public void set默认台费(int 默认台费) {
        this.默认台费 = 默认台费;
    }
}
