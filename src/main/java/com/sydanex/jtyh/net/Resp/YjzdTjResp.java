/*
 * Reply type that adds one public YjzdTjBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YjzdTjBean;

public class YjzdTjResp extends BaseAnotherResp {
	public YjzdTjBean data;
}
