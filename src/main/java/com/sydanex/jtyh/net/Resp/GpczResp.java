/*
 * Holds one GpczBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GpczBean;

public class GpczResp extends BaseResp {

    public GpczBean Data;

}
