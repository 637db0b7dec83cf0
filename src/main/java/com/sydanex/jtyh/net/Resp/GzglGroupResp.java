/*
 * Holds one GzglGroupBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GzglGroupBean;

public class GzglGroupResp extends BaseAnotherResp {

    public GzglGroupBean data;
}
