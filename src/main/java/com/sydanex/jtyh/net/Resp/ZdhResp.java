/*
 * Reply type that adds one public ZdhBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZdhBean;

public class ZdhResp extends BaseAnotherResp {
	public ZdhBean data;
}
