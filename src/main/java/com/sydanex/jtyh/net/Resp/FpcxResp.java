/*
 * Holds one FpcxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FpcxBean;

public class FpcxResp extends BaseAnotherResp {

    public FpcxBean data;
}
