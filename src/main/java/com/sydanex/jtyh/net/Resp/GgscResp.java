/*
 * Holds one GgscBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GgscBean;

public class GgscResp extends BaseAnotherResp{

    public GgscBean data;
}
