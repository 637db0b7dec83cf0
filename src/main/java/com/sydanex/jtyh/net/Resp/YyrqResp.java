/*
 * Reply type that adds one public YyrqBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YyrqBean;

public class YyrqResp extends BaseAnotherResp {
	public YyrqBean data;
}
