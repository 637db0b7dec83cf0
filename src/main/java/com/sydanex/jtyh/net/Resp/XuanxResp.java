/*
 * Extends BaseResp; Data is a list of GirlsBean entries, null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.GirlsBean;

import java.util.List;

public class XuanxResp extends BaseResp {

    public List<GirlsBean> Data;
}
