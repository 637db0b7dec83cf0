/*
 * Extends BaseAnotherResp, and its lowercase data field holds one WdzsBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WdzsBean;

public class WdzsResp extends BaseAnotherResp {

    public WdzsBean data;
}
