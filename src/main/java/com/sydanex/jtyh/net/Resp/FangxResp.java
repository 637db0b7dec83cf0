/*
 * Holds one FangxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FangxBean;

public class FangxResp extends BaseAnotherResp{

    public FangxBean data;
}
