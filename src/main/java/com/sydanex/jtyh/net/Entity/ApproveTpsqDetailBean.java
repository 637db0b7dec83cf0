/*
 * Maps a detail payload with an info object, an approver list and a Lock flag; the sample sends
 * Lock as true. Accessors read and write the fields directly, with nothing derived from them.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ApproveTpsqDetailBean {
    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":201,"approveTypeName":"台帐申请","approveTypeReason":"","cashierPrint":false,"costDescription":"","createTime":1651290723183,"eventNo":"220511155811723122000","placeID":2,"placeName":"开发公司","toBePaid":false,"approveInfos":[{"authority":2,"automaticEffective":false,"automaticEffectiveTime":0,"createTime":1652313771713,"eventNo":"220511155811723122000","employeeID":47,"employeeName":"测试002","leaderID":0,"leaderName":"","placeID":2,"placeName":"开发公司","state":5}],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : true
     */

    private ApproveYksqInfoBean ApproveInfo;
    /**
     * The setter stores the given value directly, with no check against the info object or the
     * approvers.
     */
    private boolean Lock;
    /**
     * Null until set; callers should check before reading entries.
     */
    private List<ApprovePersonsSplcBean> ApprovePersons;

    public ApproveYksqInfoBean getApproveInfo() {
        return ApproveInfo;
    }

    public void setApproveInfo(ApproveYksqInfoBean ApproveInfo) {
        this.ApproveInfo = ApproveInfo;
    }

    public List<ApprovePersonsSplcBean> getApprovePersons() {
        return ApprovePersons;
    }

    public void setApprovePersons(List<ApprovePersonsSplcBean> ApprovePersons) {
        this.ApprovePersons = ApprovePersons;
    }

    public boolean isLock() {
        return Lock;
    }

    public void setLock(boolean Lock) {
        this.Lock = Lock;
    }
}
