/*
 * Holds one GetcombogoodsandtasteBean in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GetcombogoodsandtasteBean;

public class GetcombogoodsandtasteResp extends BaseResp{

    public GetcombogoodsandtasteBean Data;
}
