/*
 * Reply type that adds a public list of YysjhzDataBean, named Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YysjhzDataBean;

import java.util.List;

public class YysjhzResp extends BaseResp {
	public List<YysjhzDataBean> Data;

}
