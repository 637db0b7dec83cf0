/*
 * Holds one KqcxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KqcxBean;

public class KqcxResp extends BaseAnotherResp {

    public KqcxBean data;
}
