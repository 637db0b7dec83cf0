/*
 * Extends BaseResp; Data is a list of PlaceEmployeeDepartmentBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PlaceEmployeeDepartmentBean;

import java.util.List;

public class PlaceEmployeeDepartmentResp extends BaseResp{
    public List<PlaceEmployeeDepartmentBean> Data;

}
