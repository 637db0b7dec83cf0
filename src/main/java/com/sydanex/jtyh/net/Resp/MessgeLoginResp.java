/*
 * Login response that extends BaseResp, with one MessageLoginBean in its public Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MessageLoginBean;

// 登录
public class MessgeLoginResp extends BaseResp {
	public MessageLoginBean Data;
}
