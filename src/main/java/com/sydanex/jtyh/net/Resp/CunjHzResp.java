/*
 * Adds a lowercase data field of type CunjHzBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CunjHzBean;

public class CunjHzResp extends BaseAnotherResp {
    public CunjHzBean data;
}
