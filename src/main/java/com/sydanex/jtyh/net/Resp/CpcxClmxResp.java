/*
 * Adds a CpcxClmxBean data field to the err_code, error_code and msg inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CpcxClmxBean;

public class CpcxClmxResp extends BaseAnotherResp {
    public CpcxClmxBean data;
}
