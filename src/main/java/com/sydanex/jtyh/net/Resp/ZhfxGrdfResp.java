/*
 * Reply type that adds one public ZhfxGrdfBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxGrdfBean;

public class ZhfxGrdfResp extends BaseAnotherResp {
	public ZhfxGrdfBean data;
}
