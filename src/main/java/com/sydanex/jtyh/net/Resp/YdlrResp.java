/*
 * Extends BaseAnotherResp, with one YdlrBean held in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YdlrBean;

public class YdlrResp extends BaseAnotherResp {

    public YdlrBean data;
}
