/*
 * Holds one GrdfBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GrdfBean;

public class GrdfResp extends BaseAnotherResp {

    public GrdfBean data;
}
