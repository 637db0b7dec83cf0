/*
 * Holds one GpmxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GpmxBean;

public class GpmxResp extends BaseAnotherResp {

    public GpmxBean data;
}
