/*
 * Holds one FxfxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxfxBean;

public class FxfxResp extends BaseAnotherResp{

    public FxfxBean data;
}
