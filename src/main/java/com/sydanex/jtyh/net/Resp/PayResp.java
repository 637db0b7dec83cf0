/*
 * Extends BaseResp and holds a single PayBean in the public Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.PayBean;

/**
 * 支付请求
 */

public class PayResp extends BaseResp{
    public PayBean Data;
}
