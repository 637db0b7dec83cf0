/*
 * Extends BaseAnotherResp with a lowercase data field holding a CpcxClBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CpcxClBean;

public class CpcxClResp extends BaseAnotherResp {
    public CpcxClBean data;
}
