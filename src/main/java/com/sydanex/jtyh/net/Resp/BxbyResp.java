/*
 * Adds a data field of type BxbyNetBean to the status fields inherited from BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.BxbyNetBean;

public class BxbyResp extends BaseAnotherResp {
    public BxbyNetBean data;
}
