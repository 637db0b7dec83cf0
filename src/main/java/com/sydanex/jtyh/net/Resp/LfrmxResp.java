/*
 * Holds one LfrmxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LfrmxBean;

public class LfrmxResp extends BaseAnotherResp {

    public LfrmxBean data;
}
