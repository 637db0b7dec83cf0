/*
 * Holds one GnmcZqxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GnmcZqxBean;

public class GnmcZqxResp extends BaseAnotherResp {

    public GnmcZqxBean data;
}
