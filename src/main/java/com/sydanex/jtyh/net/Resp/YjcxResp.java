/*
 * Reply type that adds one public YjcxBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YjcxBean;

public class YjcxResp extends BaseAnotherResp {
	public YjcxBean data;
}
