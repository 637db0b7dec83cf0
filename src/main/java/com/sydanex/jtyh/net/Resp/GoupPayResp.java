/*
 * Holds one GoupPayBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GoupPayBean;

public class GoupPayResp extends BaseResp {


    public GoupPayBean Data;

}
