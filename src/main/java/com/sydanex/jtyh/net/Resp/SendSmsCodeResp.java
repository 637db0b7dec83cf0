/*
 * Extends BaseResp and holds one SendSmsCodeBean in the capitalised Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.SendSmsCodeBean;

/**
 * 发送短信
 */
public class SendSmsCodeResp extends BaseResp {

    public SendSmsCodeBean Data;
}
