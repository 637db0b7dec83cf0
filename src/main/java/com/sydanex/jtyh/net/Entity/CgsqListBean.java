/*
 * Read-only row of an application list: the fields of ApproveCgsqInfoBean plus approveState,
 * createTime and eventClassify. It exposes getters only, so each value comes from deserialization.
 */
package com.sydanex.jtyh.net.Entity;

public class CgsqListBean {

    private String applyType;
    /**
     * Kept apart from state below. The two integers are never combined here, so a reader must pick
     * the one it means.
     */
    private int approveState;
    private long createTime;
    private int eventClassify;
    private String eventContent;
    private String eventNo;
    private String eventTitle;
    private String remark;
    private int state;

    public String getApplyType() {
        return applyType;
    }

    public int getApproveState() {
        return approveState;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEventClassify() {
        return eventClassify;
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
