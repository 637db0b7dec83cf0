/*
 * Holds six String fields, each with a get/set pair that stores or returns the value unchanged;
 * every field starts null.
 */
package com.sydanex.jtyh.net.Entity;

public class ZfcxItemBean {
    /**
     * 源房 and 目标房 are independent; nothing here rejects equal or empty values.
     */
    private String 源房;
    /**
     * 查询日期 and 操作时间 are text with no parsing, so their format depends entirely on what the caller
     * stores.
     */
    private String 查询日期;
    private String 操作时间;
    private String 目标房;
    private String 类型;
    private String 操作人;

    public String get源房() {
        return 源房;
    }

    public void set源房(String value) {
        源房 = value;
    }

    public String get查询日期() {
        return 查询日期;
    }

    public void set查询日期(String value) {
        查询日期 = value;
    }

    public String get操作时间() {
        return 操作时间;
    }

    public void set操作时间(String value) {
        操作时间 = value;
    }

    public String get目标房() {
        return 目标房;
    }

    public void set目标房(String value) {
        目标房 = value;
    }

    public String get类型() {
        return 类型;
    }

    public void set类型(String value) {
        类型 = value;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String value) {
        操作人 = value;
    }
}
