/*
 * Holds one HyxxXfBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HyxxXfBean;

public class HyxxXfResp extends BaseAnotherResp {
    public HyxxXfBean data;
}
