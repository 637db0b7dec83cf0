/*
 * Reply type that adds one public YybbHjNewBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YybbHjNewBean;

public class YybbHjResp  extends BaseAnotherResp {
	public YybbHjNewBean data;
}
