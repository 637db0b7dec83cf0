/*
 * Adds a lowercase data field of type CosmetologyBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CosmetologyBean;

public class CosmetologyResp extends BaseAnotherResp {
    public CosmetologyBean data;
}
