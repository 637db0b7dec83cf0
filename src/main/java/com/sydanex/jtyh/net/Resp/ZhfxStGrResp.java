/*
 * Reply type that adds one public ZhfxStGrBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ZhfxStGrBean;

public class ZhfxStGrResp extends BaseAnotherResp {
	public ZhfxStGrBean data;
}
