/*
 * Extends BaseAnotherResp, and its lowercase data field carries one YgInfoDetailBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YgInfoDetailBean;

/**
 * 员工信息详情
 */
public class YgInfoDetailResp extends BaseAnotherResp {

    public YgInfoDetailBean data;
}
