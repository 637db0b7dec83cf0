/*
 * A BaseAnotherResp subclass whose lowercase data field carries a single WddfBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WddfBean;

public class WddfResp extends BaseAnotherResp {

    public WddfBean data;
}
