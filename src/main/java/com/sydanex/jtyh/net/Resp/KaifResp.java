/*
 * Holds one KaifDixBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KaifDixBean;

public class KaifResp extends BaseAnotherResp {

    public KaifDixBean data;
}
