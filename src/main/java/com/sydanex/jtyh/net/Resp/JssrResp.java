/*
 * Holds one JssrBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JssrBean;

public class JssrResp extends BaseAnotherResp {
    public JssrBean data;
}
