/*
 * Holds one JslbBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JslbBean;

public class JslbResp extends BaseAnotherResp {

    public JslbBean data;
}
