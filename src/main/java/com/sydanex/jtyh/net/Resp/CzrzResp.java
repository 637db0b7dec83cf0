/*
 * Adds a data field of type CzrzBean to the status fields inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CzrzBean;

public class CzrzResp extends BaseAnotherResp {
    public CzrzBean data;
}
