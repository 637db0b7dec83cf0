/*
 * Holds one FanghBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FanghBean;

public class FanghResp extends BaseAnotherResp{

    public FanghBean data;

}
