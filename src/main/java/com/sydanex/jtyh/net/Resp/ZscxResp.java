/*
 * Reply type that adds one public ZscxBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZscxBean;

public class ZscxResp extends BaseAnotherResp {
	public ZscxBean data;

}
