/*
 * Holds one FqcxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FqcxBean;

public class FqcxResp extends BaseAnotherResp {

    public FqcxBean data;
}
