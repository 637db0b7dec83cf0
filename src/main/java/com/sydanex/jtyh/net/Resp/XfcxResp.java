/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single XfcxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.XfcxBean;

public class XfcxResp extends BaseAnotherResp {
    public XfcxBean data;
}
