/*
 * Holds one GffxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GffxBean;

public class GffxResp extends BaseAnotherResp {

    public GffxBean data;

}
