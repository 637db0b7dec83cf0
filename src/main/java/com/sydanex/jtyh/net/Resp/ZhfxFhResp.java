/*
 * Reply type that adds one public ZhfxFanghBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxFanghBean;

public class ZhfxFhResp extends BaseAnotherResp{
	public ZhfxFanghBean data;
}
