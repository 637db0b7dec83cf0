/*
 * Extends BaseAnotherResp, and its lowercase data field holds a single TtcxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TtcxBean;

public class TtcxResp extends BaseAnotherResp {

    public TtcxBean data;
}
