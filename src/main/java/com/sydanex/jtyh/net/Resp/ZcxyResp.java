/*
 * Reply type that adds one public ZcxyBean field, Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZcxyBean;

public class ZcxyResp extends BaseResp {
	public ZcxyBean Data;
}
