/*
 * Extends BaseAnotherResp, and its lowercase data field holds a single WaitOnStageBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WaitOnStageBean;

/**
 * 待上台人数
 */

public class WaitOnstageResp extends BaseAnotherResp {

    public WaitOnStageBean data;
}
