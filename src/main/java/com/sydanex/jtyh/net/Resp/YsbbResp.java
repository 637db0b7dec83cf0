/*
 * Reply type that adds a public list of YsbbBean, named Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YsbbBean;

import java.util.List;

public class YsbbResp  extends BaseResp {
	public List<YsbbBean> Data;
}
