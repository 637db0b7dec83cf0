/*
 * Wraps a detail response in which ApproveInfo, ApprovePersons and Lock are filled independently
 * from their matching keys. It reuses ApproveYksqInfoBean for the info part, like several sibling
 * detail beans.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ApproveMpsqDetailBean {

    /**
     * ApproveInfo : {"afterAuthority":2,"approveType":441,"approveTypeName":"批量申请","approveTypeReason":"部门清缴","cashierPrint":false,"costDescription":"","createTime":1651475784576,"eventNo":"220514105626201635000","placeID":1,"placeName":"策划公司","toBePaid":false,"approveInfos":[{"account":20000,"authority":2,"automaticEffective":false,"automaticEffectiveTime":0,"createTime":1651719731297,"eventNo":"220514105626201635000","employeeID":94,"employeeMobile":"","employeeName":"","leaderID":11,"leaderMobile":"","leaderName":"","placeID":1,"placeName":"策划公司","state":0}],"fileNameList":[]}
     * ApprovePersons : [{}]
     * Lock : false
     */

    private ApproveYksqInfoBean ApproveInfo;
    /**
     * A primitive flag that defaults to false, so callers cannot tell an absent Lock from an
     * explicit false.
     */
    private boolean Lock;
    /**
     * The sample shows a list holding one empty object; an entry like that gives a bean with null
     * strings and zero numbers.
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
