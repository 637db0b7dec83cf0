/*
 * Holds one GgcxBmhzBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GgcxBmhzBean;

public class GgcxBmhzResp extends BaseAnotherResp {

    public GgcxBmhzBean data;

}
