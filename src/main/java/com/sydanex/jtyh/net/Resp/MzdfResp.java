/*
 * Extends BaseAnotherResp, and the lowercase data field carries a single MzdfBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MzdfBean;

public class MzdfResp extends BaseAnotherResp {

    public MzdfBean data;
}
