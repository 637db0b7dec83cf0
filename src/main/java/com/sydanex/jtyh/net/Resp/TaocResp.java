/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single TaocBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TaocBean;

/**
 * 套餐
 */
public class TaocResp extends BaseAnotherResp {
    public TaocBean data;
}
