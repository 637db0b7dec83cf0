/*
 * Extends BaseAnotherResp with a data field holding a CunJBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CunJBean;

public class CunjResp extends BaseAnotherResp {
    public CunJBean data;
}
