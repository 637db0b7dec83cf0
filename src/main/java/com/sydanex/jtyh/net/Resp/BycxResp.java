/*
 * Extends BaseAnotherResp with a lowercase data field of type BycxBean, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BycxBean;

public class BycxResp extends BaseAnotherResp {

    public BycxBean data;
}
