/*
 * Holds one GgcxZbmxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GgcxZbmxBean;

public class GgcxZbmxResp extends BaseAnotherResp {

    public GgcxZbmxBean data;

}
