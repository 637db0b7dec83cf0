/*
 * Adds a DfcxBean data field to the err_code, error_code and msg inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DfcxBean;

public class DfcxResp extends BaseAnotherResp {
    public DfcxBean data;
}
