/*
 * Holds one FangtBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FangtBean;

public class FangtResp extends BaseAnotherResp{

    public FangtBean data;
}
