/*
 * Extends BaseResp and carries a single MonthFeeBean in Data, which is null until assigned.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MonthFeeBean;

public class MonthFeeResp extends BaseResp{
    public MonthFeeBean Data;
}
