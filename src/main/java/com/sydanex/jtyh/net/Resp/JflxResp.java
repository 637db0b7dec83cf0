/*
 * Holds one JflxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JflxBean;

public class JflxResp extends BaseAnotherResp {

    public JflxBean data;
}
