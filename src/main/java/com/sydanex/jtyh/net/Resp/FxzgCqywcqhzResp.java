/*
 * Holds a list of FxzgCqywcqhzBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxzgCqywcqhzBean;

import java.util.List;

public class FxzgCqywcqhzResp extends BaseResp{

    public List<FxzgCqywcqhzBean> Data;
}
