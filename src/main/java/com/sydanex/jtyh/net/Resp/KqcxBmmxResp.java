/*
 * Holds one KqcxBmmxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KqcxBmmxBean;

public class KqcxBmmxResp extends BaseAnotherResp {

    public KqcxBmmxBean data;
}
