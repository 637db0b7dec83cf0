/*
 * Reply type that adds one public ZdmxBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZdmxBean;

public class ZdmxResp extends BaseAnotherResp {
	public ZdmxBean data;
}
