/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single StfxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.StfxBean;

public class StfxResp extends BaseAnotherResp {

    public StfxBean data;
}
