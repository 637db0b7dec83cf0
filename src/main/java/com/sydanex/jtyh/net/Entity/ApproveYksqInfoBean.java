/*
 * Read-only approval record with the same fields as ApproveCgsqInfoBean plus a numeric createTime.
 * It exposes getters only, so every value comes from deserialization.
 */
package com.sydanex.jtyh.net.Entity;

public class ApproveYksqInfoBean {

    private String applyType;
    /**
     * Held as a long, unlike the string times used in several other beans here.
     */
    private long createTime;
    private String eventContent;
    private String eventNo;
    private String eventTitle;
    private String remark;
    private int state;

    public String getApplyType() {
        return applyType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getEventContent() {
        return eventContent;
    }

    public String getEventNo() {
        return eventNo;
    }

    public String getEventTitle() {
        return eventTitle;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }
}
