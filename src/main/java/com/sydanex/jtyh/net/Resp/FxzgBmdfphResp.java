/*
 * Holds a list of FxzgBmdfphBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxzgBmdfphBean;

import java.util.List;

public class FxzgBmdfphResp extends BaseResp{

    public List<FxzgBmdfphBean> Data;
}
