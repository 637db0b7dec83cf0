/*
 * Holds a list of FqjlFkfsBean entries in the capitalized Data field of a BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FqjlFkfsBean;

import java.util.List;

public class FqjlFkfsResp extends BaseResp{

    public List<FqjlFkfsBean> Data;

}
