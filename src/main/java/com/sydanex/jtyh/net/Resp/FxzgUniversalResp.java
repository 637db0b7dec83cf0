/*
 * Holds a list of FxzgUniversalBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxzgUniversalBean;

import java.util.List;

public class FxzgUniversalResp extends BaseResp {

    public List<FxzgUniversalBean> Data;
}
