/*
 * Reply type that adds one public ZfcxBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZfcxBean;

public class ZfcxResp extends BaseAnotherResp {
	public ZfcxBean data;
}
