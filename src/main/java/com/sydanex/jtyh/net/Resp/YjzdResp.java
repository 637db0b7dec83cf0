/*
 * Reply type that adds one public YjzdBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YjzdBean;

public class YjzdResp  extends BaseAnotherResp{
	public YjzdBean data;
}
