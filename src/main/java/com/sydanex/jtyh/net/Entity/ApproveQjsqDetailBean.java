/*
 * Holds an approval detail as its info part, the approver list and a Lock flag, mapped from the
 * same-named payload keys. The order in which the fields are declared has no effect on how they
 * are filled.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ApproveQjsqDetailBean {
    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":301,"approveTypeName":"请假申请","approveTypeReason":"","cashierPrint":false,"costDescription":"","createTime":1650423600789,"eventNo":"220220100320800819000","placeID":2,"placeName":"开发公司","toBePaid":false,"approveInfos":[{"authority":2,"automaticEffective":false,"automaticEffectiveTime":0,"createTime":1652505306591,"eventNo":"220220100320800819000","employeeID":47,"employeeName":"测试002","leaderID":0,"leaderName":"","placeID":2,"placeName":"开发公司","state":5}],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : false
     */

    private boolean Lock;
    /**
     * Typed as ApproveYksqInfoBean, the same info class used by most sibling detail beans.
     */
    private ApproveYksqInfoBean ApproveInfo;
    /**
     * Each element is an ApprovePersonsSplcBean, and the list stays null until it is set.
     */
    private List<ApprovePersonsSplcBean> ApprovePersons;

    public boolean isLock() {
        return Lock;
    }

    public void setLock(boolean Lock) {
        this.Lock = Lock;
    }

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
}
