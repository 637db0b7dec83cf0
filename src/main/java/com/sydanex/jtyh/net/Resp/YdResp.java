/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single YdBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YdBean;

public class YdResp extends BaseAnotherResp {
    public YdBean data;
}
