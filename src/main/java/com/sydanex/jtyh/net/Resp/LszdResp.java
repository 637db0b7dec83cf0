/*
 * Holds one LszdBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LszdBean;

public class LszdResp extends BaseAnotherResp {

    public LszdBean data;

}
