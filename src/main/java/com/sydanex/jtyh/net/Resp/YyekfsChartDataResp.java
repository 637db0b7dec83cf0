/*
 * Reply type that adds a public list of YyekfsChartDataBean, named Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YyekfsChartDataBean;

import java.util.List;

public class YyekfsChartDataResp extends BaseResp{
    public List<YyekfsChartDataBean> Data;
}
