/*
 * Holds one GgcxGrhzBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GgcxGrhzBean;

public class GgcxGrhzResp extends BaseAnotherResp {

    public GgcxGrhzBean data;

}
