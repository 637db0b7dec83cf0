/*
 * Holds the detail payload for one approval: its info object, approvers and Lock flag. Its
 * ApproveYksqInfoBean info type is also used by the Dzsq, Mpsq, Qjsq and Tpsq detail beans.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * 余款申请详情
 */
public class ApproveYksqDetailBean {

    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":1,"approveTypeName":"余款申请","approveTypeReason":"其它申请审批","cashierPrint":false,"costDescription":"","createTime":1651839421819,"eventNo":"220511155311520047000","placeID":2,"placeName":"开发公司","toBePaid":false,"approveInfos":[{"authority":2,"automaticEffective":false,"automaticEffectiveTime":0,"createTime":1651719731297,"eventNo":"220511155311520047000","employeeID":47,"employeeName":"测试002","leaderID":0,"leaderName":"","placeID":2,"placeName":"开发公司","state":5}],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : false
     */

    private ApproveYksqInfoBean ApproveInfo;
    /**
     * A missing Lock key leaves this primitive at false.
     */
    private boolean Lock;
    /**
     * The sample's list holds a single empty object, which would give one approver with null text
     * and zero numbers.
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
