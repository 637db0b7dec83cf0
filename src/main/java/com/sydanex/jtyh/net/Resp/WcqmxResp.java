/*
 * Extends BaseAnotherResp, with one WcqmxBean kept in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.WcqmxBean;

public class WcqmxResp extends BaseAnotherResp {

    public WcqmxBean data;
}
