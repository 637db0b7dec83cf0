/*
 * Holds a list of FxzgGbmyjydfdbfxBean entries in the Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FxzgGbmyjydfdbfxBean;

import java.util.List;

public class FxzgGbmyjydfdbfxResp extends BaseResp{
    public List<FxzgGbmyjydfdbfxBean> Data;
}
