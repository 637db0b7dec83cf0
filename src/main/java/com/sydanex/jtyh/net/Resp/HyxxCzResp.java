/*
 * Holds one HyxxCzBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HyxxCzBean;

public class HyxxCzResp extends BaseAnotherResp {
    public HyxxCzBean data;
}
