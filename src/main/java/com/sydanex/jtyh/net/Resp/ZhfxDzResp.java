/*
 * Reply type that adds one public ZhfxDzBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxDzBean;

public class ZhfxDzResp extends BaseAnotherResp {
	public ZhfxDzBean data;
}
