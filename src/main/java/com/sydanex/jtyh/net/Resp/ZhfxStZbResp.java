/*
 * Reply type that adds one public ZhfxStZbBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxStZbBean;

public class ZhfxStZbResp extends BaseAnotherResp {
	public ZhfxStZbBean data;

}
