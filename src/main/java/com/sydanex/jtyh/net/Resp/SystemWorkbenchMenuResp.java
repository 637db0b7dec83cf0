/*
 * A BaseAnotherResp subclass whose lowercase data field holds one SystemWorkbenchMenuBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.SystemWorkbenchMenuBean;

/**
 * 首页工作台系统列表
 */

public class SystemWorkbenchMenuResp extends BaseAnotherResp {
    public SystemWorkbenchMenuBean data;
}
