/*
 * Holds one FqjlBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FqjlBean;

public class FqjlResp extends BaseAnotherResp {
    public FqjlBean data;
}
