/*
 * Holds one DzmxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DzmxBean;

public class DzmxResp extends BaseAnotherResp{

    public DzmxBean data;
}
