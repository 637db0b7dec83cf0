/*
 * Holds one JsmcBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JsmcBean;

public class JsmcResp extends BaseAnotherResp {

    public JsmcBean data;
}
