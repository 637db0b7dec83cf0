/*
 * Reply type that adds one public YyhzDayBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YyhzDayBean;

public class YyhzDayResp extends BaseAnotherResp {
	public YyhzDayBean data;
}
