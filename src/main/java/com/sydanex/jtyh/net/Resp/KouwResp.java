/*
 * Holds one KouwBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KouwBean;

public class KouwResp extends BaseAnotherResp {

    public KouwBean data;
}
