/*
 * Holds one FxhzBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxhzBean;

public class FxhzResp extends BaseAnotherResp {

    public FxhzBean data;
}
