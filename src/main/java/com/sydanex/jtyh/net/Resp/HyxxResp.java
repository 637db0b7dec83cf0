/*
 * Holds one HyxxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HyxxBean;

public class HyxxResp extends BaseAnotherResp {
    public HyxxBean data;
}
