/*
 * Reply type that adds one public ZsmxBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZsmxBean;

public class ZsmxResp extends BaseAnotherResp {
	public ZsmxBean data;
}
