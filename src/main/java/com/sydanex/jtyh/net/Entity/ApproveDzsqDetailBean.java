/*
 * Holds an approval detail in the same three-part shape as its sibling detail beans: info,
 * approver list and Lock. The approval type itself comes from the approveType value inside the
 * info object.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * Shares ApproveYksqInfoBean as its info type, so a change to that class affects this bean too.
 */
public class ApproveDzsqDetailBean {
    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":101,"approveTypeName":"添加缴款","approveTypeReason":"其他金额申请审批","cashierPrint":false,"costDescription":"","createTime":1652255592584,"eventNo":"220511155311520047000","placeID":2,"placeName":"开发公司","toBePaid":false,"approveInfos":[{"authority":2,"automaticEffective":false,"automaticEffectiveTime":0,"createTime":1652255607908,"eventNo":"220511155311520047000","employeeID":47,"employeeName":"测试002","leaderID":0,"leaderName":"","placeID":2,"placeName":"开发公司","state":5}],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : false
     */

    private ApproveYksqInfoBean ApproveInfo;
    /**
     * Lock is a primitive boolean, so a payload without the key leaves it false rather than null.
     */
    private boolean Lock;
    /**
     * Each entry maps to ApprovePersonsSplcBean; the list is null until set, so callers should
     * check before use.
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
