/*
 * Holds one DzcxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DzcxBean;

public class DzcxResp extends BaseAnotherResp {

    public DzcxBean data;

}
