/*
 * Holds eleven values for one record through plain accessors, with lower-camel field names and no
 * logic linking the counts or the times.
 */
package com.sydanex.jtyh.net.Entity;

public class NoticeListBean {
    private int id;
    /**
     * startTime and createTime are longs stored as given, and no unit is applied or checked here.
     */
    private long startTime;
    /**
     * intervalMinute, playNum and completeNum are independent ints with no range checks, so zero
     * or negative values are stored as given.
     */
    private int intervalMinute;
    private String creator;
    private long createTime;
    private int placeID;
    /**
     * lastUpdateTime is typed Object, so getLastUpdateTime returns whatever was stored, possibly
     * null, and callers must check its runtime type before using it.
     */
    private Object lastUpdateTime;
    private String noticeContent;
    private int playNum;
    private String noticeTitle;
    private int completeNum;

    public int getId() {
        return id;
    }

    /**
     * Setter parameters are capitalised, such as ID here, so they differ from the lower-case field
     * name and do not hide it.
     */
    public void setId(int ID) {
        this.id = ID;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long StartTime) {
        this.startTime = StartTime;
    }

    public int getIntervalMinute() {
        return intervalMinute;
    }

    public void setIntervalMinute(int IntervalMinute) {
        this.intervalMinute = IntervalMinute;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String Creator) {
        this.creator = Creator;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long CreateTime) {
        this.createTime = CreateTime;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setPlaceID(int PlaceID) {
        this.placeID = PlaceID;
    }

    public Object getLastUpdateTime() {
        return lastUpdateTime;
    }

    public void setLastUpdateTime(Object LastUpdateTime) {
        this.lastUpdateTime = LastUpdateTime;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String NoticeContent) {
        this.noticeContent = NoticeContent;
    }

    public int getPlayNum() {
        return playNum;
    }

    public void setPlayNum(int PlayNum) {
        this.playNum = PlayNum;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public void setNoticeTitle(String NoticeTitle) {
        this.noticeTitle = NoticeTitle;
    }

    public int getCompleteNum() {
        return completeNum;
    }

    public void setCompleteNum(int CompleteNum) {
        this.completeNum = CompleteNum;
    }
}
