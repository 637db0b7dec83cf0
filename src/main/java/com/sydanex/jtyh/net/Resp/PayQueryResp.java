/*
 * A BaseResp subclass carrying one PayQueryBean in its public Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PayQueryBean;

/**
 * 查询支付记录
 */
public class PayQueryResp extends BaseResp{
    public PayQueryBean Data;
}
