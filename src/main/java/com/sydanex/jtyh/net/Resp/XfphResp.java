/*
 * Extends BaseAnotherResp, and its lowercase data field carries one XfphBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.XfphBean;

public class XfphResp extends BaseAnotherResp {

    public XfphBean data;

}
