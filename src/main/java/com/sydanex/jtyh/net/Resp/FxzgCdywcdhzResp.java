/*
 * Holds a list of FxzgCdywcdhzBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxzgCdywcdhzBean;

import java.util.List;

public class FxzgCdywcdhzResp extends BaseResp{

    public List<FxzgCdywcdhzBean> Data;

}
