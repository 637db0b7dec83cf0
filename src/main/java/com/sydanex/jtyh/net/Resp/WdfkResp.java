/*
 * Extends BaseResp but uses lowercase data, which holds one WdfkDataBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WdfkDataBean;

/**
 * 我的反馈
 */
public class WdfkResp extends BaseResp{
    public WdfkDataBean data;
}
