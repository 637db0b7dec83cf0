/*
 * Reply type that adds one public ZhfxBmdfBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxBmdfBean;

public class ZhfxBmdfResp extends BaseAnotherResp {
	public ZhfxBmdfBean data;
}
