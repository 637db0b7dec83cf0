/*
 * Reply type that adds one public ZfjlBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZfjlBean;

public class ZfjlResp extends BaseAnotherResp{
	public ZfjlBean data;
}
