/*
 * Extends BaseResp; Data holds a flat list of OrganzationTreeBmBean, one element per entry.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.OrganzationTreeBmBean;

import java.util.List;

/**
 * 组织树结构部门
 */

public class OrganzationTreeBmResp extends BaseResp {

    public List<OrganzationTreeBmBean> Data;
}
