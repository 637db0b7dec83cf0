/*
 * Holds one record with an int id and five strings, each read and written unchanged by its
 * accessor.
 */
package com.sydanex.jtyh.net.Entity;

public class NoticeBean {
    /**
     * id is the only English-named field, so its accessors are getId and setId, while the rest
     * keep the field's Chinese name after get or set.
     */
    private int id;
    private String 标题;
    private String 内容;
    private String 发布人;
    private String 日期;
    private String 填写人;

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get填写人() {
        return 填写人;
    }

    public void set填写人(String 填写人) {
        this.填写人 = 填写人;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String get标题() {
        return 标题;
    }

    public void set标题(String 标题) {
        this.标题 = 标题;
    }

    public String get内容() {
        return 内容;
    }

    public void set内容(String 内容) {
        this.内容 = 内容;
    }

    public String get发布人() {
        return 发布人;
    }

    public void set发布人(String 发布人) {
        this.发布人 = 发布人;
    }
}
