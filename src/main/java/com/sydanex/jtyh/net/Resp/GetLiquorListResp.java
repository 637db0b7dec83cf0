/*
 * Holds one GetLiquorBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GetLiquorBean;

public class GetLiquorListResp extends BaseResp{
    public GetLiquorBean Data;

}
