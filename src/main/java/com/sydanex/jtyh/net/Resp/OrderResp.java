/*
 * Extends BaseResp and holds a single OrderBean in the public Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.OrderBean;

/**
 * 微信支付初始化
 */

public class OrderResp extends BaseResp{
    public OrderBean Data;
}
