/*
 * Reply type that adds one public YyzsBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YyzsBean;

public class YyzsResp extends BaseAnotherResp {
	public YyzsBean data;
}
