/*
 * Extends BaseAnotherResp, and its lowercase data field holds one WorkGroupMenuBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WorkGroupMenuBean;

/**
 * 首页工作台列表
 */

public class WorkGroupMenuResp extends BaseAnotherResp {

    public WorkGroupMenuBean data;
}
