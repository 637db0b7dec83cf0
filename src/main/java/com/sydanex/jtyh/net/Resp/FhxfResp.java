/*
 * Holds one FhxfBean as the public data payload of a BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FhxfBean;

public class FhxfResp extends BaseAnotherResp{

    public FhxfBean data;

}
