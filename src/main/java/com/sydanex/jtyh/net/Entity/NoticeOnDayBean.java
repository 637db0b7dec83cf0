/*
 * Read-only entry of a long displayTime, an int id and a noticeTitle string.
 */
package com.sydanex.jtyh.net.Entity;

public class NoticeOnDayBean {

    private long displayTime;
    private int id;
    private String noticeTitle;

    public long getDisplayTime() {
        return displayTime;
    }

    public int getId() {
        return id;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }
}
