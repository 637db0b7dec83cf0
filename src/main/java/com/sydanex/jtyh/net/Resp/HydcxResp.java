/*
 * Holds a list of HydcxBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.HydcxBean;

import java.util.List;

public class HydcxResp extends BaseResp {

    public List<HydcxBean> Data;
}
