/*
 * Reply type that adds one public ZhfxZsBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxZsBean;

public class ZhfxZsResp extends BaseAnotherResp {
	public ZhfxZsBean data;
}
