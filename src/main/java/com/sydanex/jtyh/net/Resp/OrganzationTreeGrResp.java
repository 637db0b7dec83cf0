/*
 * Extends BaseResp; Data holds a flat list of OrganzationTreeGrBean, one element per entry.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.OrganzationTreeGrBean;

import java.util.List;

/**
 * 组织树结构部门员工
 */

public class OrganzationTreeGrResp extends BaseResp {
    public List<OrganzationTreeGrBean> Data;
}
