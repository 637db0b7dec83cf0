/*
 * Reply type that adds one public ZhfxJsCpBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxJsCpBean;

public class ZhfxJsCpResp extends BaseAnotherResp{
	public ZhfxJsCpBean data;
}
