/*
 * A BaseResp subclass carrying one RegistBean in its capitalised Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.RegistBean;

/**
 * 注册 用户登录
 */
public class RegistResp extends BaseResp {

    public RegistBean Data;
}
