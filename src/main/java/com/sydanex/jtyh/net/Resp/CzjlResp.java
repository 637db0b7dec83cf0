/*
 * Adds a CzjlBean data field to the err_code, error_code and msg inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CzjlBean;

public class CzjlResp extends BaseAnotherResp {
    public CzjlBean data;
}
