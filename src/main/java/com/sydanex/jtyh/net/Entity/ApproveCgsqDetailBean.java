/*
 * Models an approval detail response as three parts: the info object, the list of approvers and a
 * Lock flag. The capitalised field names mirror the keys in the sample payload.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * 申请明细
 */
public class ApproveCgsqDetailBean {

    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":341,"approveTypeName":"采购申请","approveTypeReason":"采购申请审批","cashierPrint":false,"costDescription":"","createTime":1648184245458,"eventNo":"220704143239603320002","placeID":1,"placeName":"策划公司","toBePaid":false,"approveInfos":[],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : true
     */

    private ApproveCgsqInfoBean ApproveInfo;
    /**
     * Lock is a primitive, so it reads false when the key is absent.
     */
    private boolean Lock;
    /**
     * ApprovePersons can be empty, or null if never set, so iterate with a check.
     */
    private List<ApprovePersonsSplcBean> ApprovePersons;

    public ApproveCgsqInfoBean getApproveInfo() {
        return ApproveInfo;
    }

    public void setApproveInfo(ApproveCgsqInfoBean ApproveInfo) {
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
