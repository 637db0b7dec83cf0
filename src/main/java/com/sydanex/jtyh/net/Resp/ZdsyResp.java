/*
 * Reply type that adds one public ZdsyBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZdsyBean;

public class ZdsyResp extends BaseAnotherResp {
	public ZdsyBean data;
}
