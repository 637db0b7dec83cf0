/*
 * A BaseAnotherResp subclass holding one WdydBean in its public data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WdydBean;

public class WdydResp extends BaseAnotherResp{

    public WdydBean data;
}
