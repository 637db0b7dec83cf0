/*
 * Adds a lowercase data field of type DffxBean to the status fields inherited from
 * BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DffxBean;

public class DffxResp extends BaseAnotherResp {
    public DffxBean data;
}
