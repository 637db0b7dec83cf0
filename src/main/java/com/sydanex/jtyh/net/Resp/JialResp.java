/*
 * Holds one JialBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JialBean;

public class JialResp extends BaseAnotherResp {

    public JialBean data;
}
