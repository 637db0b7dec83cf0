/*
 * Holds one HujTypeBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HujTypeBean;

public class HujTypeResp extends BaseAnotherResp{

    public HujTypeBean data;
}
