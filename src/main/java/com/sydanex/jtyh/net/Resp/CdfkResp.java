/*
 * Extends BaseAnotherResp with a lowercase data field of type CdfkBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CdfkBean;

public class CdfkResp extends BaseAnotherResp {

    public CdfkBean data;
}
