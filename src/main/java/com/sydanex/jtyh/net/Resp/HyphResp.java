/*
 * Holds one HyphBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HyphBean;

public class HyphResp extends BaseAnotherResp {

    public HyphBean data;

}
