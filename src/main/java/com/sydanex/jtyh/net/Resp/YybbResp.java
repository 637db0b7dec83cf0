/*
 * Reply type that adds one public YybbBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YybbBean;

public class YybbResp  extends BaseAnotherResp{
	public YybbBean data;
}
