/*
 * Adds a BymxBean data field to the err_code, error_code and msg inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BymxBean;

public class BymxResp extends BaseAnotherResp {

    public BymxBean data;
}
