/*
 * Extends BaseAnotherResp, with one TdcxBean held in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TdcxBean;

public class TdcxResp extends BaseAnotherResp {
    public TdcxBean data;
}
