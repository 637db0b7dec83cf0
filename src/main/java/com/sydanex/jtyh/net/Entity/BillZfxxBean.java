/*
 * Holds eight String values with plain getters and setters. Nothing is parsed, so 操作时间 and 小费 stay
 * text even if they look like a time or a number.
 */
package com.sydanex.jtyh.net.Entity;

public class BillZfxxBean {

    private String 小费;

    public String get小费() {
        return 小费;
    }

    /**
     * The setter parameter names differ from the fields they fill. For example, the argument named
     * hours in set小费 lands in 小费. Only the method called decides which field is written.
     */
    public void set小费(String hours) {
        this.小费 = hours;
    }

    private String 姓名;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String ticketpro) {
        this.姓名 = ticketpro;
    }

    private String 艺名;

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String envelopes) {
        this.艺名 = envelopes;
    }

    private String 手机;

    public String get手机() {
        return 手机;
    }

    public void set手机(String item) {
        this.手机 = item;
    }

    private String 操作时间;

    public String get操作时间() {
        return 操作时间;
    }

    public void set操作时间(String amount) {
        this.操作时间 = amount;
    }

    private String 工号;

    public String get工号() {
        return 工号;
    }

    public void set工号(String guest) {
        this.工号 = guest;
    }

    private String 默认头像;

    public String get默认头像() {
        return 默认头像;
    }

    public void set默认头像(String allow_amount) {
        this.默认头像 = allow_amount;
    }

    private String 部门名称;

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String allow_minute) {
        this.部门名称 = allow_minute;
    }

}
