/*
 * A BaseAnotherResp subclass whose lowercase data field holds a single YgBmBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YgBmBean;

/**
 * 员工部门列表
 */

public class YgBmResp extends BaseAnotherResp {
    public YgBmBean data;
}
