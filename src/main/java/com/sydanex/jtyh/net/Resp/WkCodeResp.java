/*
 * A BaseAnotherResp subclass whose lowercase data field carries a single WkCodeBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WkCodeBean;

public class WkCodeResp extends BaseAnotherResp {
    public WkCodeBean data;
}
