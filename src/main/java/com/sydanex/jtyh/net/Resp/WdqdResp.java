/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single WdqdBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WdqdBean;

/**
 * 我的签到
 */

public class WdqdResp extends BaseAnotherResp{

    public WdqdBean data;
}
