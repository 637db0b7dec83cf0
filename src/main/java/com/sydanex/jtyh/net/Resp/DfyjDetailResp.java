/*
 * Adds a DfyjDetailBean data field to the err_code, error_code and msg inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DfyjDetailBean;

public class DfyjDetailResp extends BaseAnotherResp {
    public DfyjDetailBean data;
}
