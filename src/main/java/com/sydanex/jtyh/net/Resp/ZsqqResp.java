/*
 * Reply type that adds one public ZsqqBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZsqqBean;

public class ZsqqResp extends BaseAnotherResp {
	public ZsqqBean data;
}
