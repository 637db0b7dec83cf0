/*
 * Holds one FwpfBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FwpfBean;

public class FwpfResp extends BaseAnotherResp {

    public FwpfBean data;

}
