/*
 * Holds one KccxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.KccxBean;

public class KccxResp extends BaseAnotherResp {
    public KccxBean data;
}
