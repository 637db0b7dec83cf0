/*
 * Reply type that adds one public ZhfxJsBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxJsBean;

public class ZhfxJsResp extends BaseAnotherResp{
	public ZhfxJsBean data;
}
