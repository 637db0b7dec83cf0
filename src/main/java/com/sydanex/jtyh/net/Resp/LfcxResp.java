/*
 * Holds one LfcxBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.LfcxBean;

public class LfcxResp extends BaseAnotherResp {

    public LfcxBean data;

}
