/*
 * Describes one reply as eight string fields with plain accessors and no validation, so any field
 * may be null when it was never set.
 */
package com.sydanex.jtyh.net.Entity;

public class WorkReportReplyItemBean {
    private String 姓名;
    private String 头像;
    private String 手机号;
    /**
     * The reply time is kept as a raw string; nothing here parses it, so ordering replies by time
     * is left to callers.
     */
    private String 回复时间;
    private String 回复人工号;
    private String 回复内容;
    private String 组别;
    private String 性别;

    public String get头像() {
        return 头像;
    }

    public void set头像(String 头像) {
        this.头像 = 头像;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get手机号() {
        return 手机号;
    }

    public void set手机号(String 手机号) {
        this.手机号 = 手机号;
    }

    public String get回复时间() {
        return 回复时间;
    }

    public void set回复时间(String 回复时间) {
        this.回复时间 = 回复时间;
    }

    public String get回复人工号() {
        return 回复人工号;
    }

    public void set回复人工号(String 回复人工号) {
        this.回复人工号 = 回复人工号;
    }

    public String get回复内容() {
        return 回复内容;
    }

    public void set回复内容(String 回复内容) {
        this.回复内容 = 回复内容;
    }

    public String get组别() {
        return 组别;
    }

    public void set组别(String 组别) {
        this.组别 = 组别;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }
}
