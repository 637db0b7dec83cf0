/*
 * Extends BaseAnotherResp with a data field holding a DdyjBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DdyjBean;

public class DdyjResp extends BaseAnotherResp {

    public DdyjBean data;
}
