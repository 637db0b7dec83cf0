/*
 * Holds one GlYgBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GlYgBean;

public class GlygResp extends BaseAnotherResp {

    public GlYgBean data;
}
