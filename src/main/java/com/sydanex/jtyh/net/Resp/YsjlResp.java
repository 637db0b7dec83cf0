/*
 * Reply type that adds a public list of YsjlBean, named Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YsjlBean;

import java.util.List;

public class YsjlResp extends BaseResp {
	public List<YsjlBean> Data;
}
