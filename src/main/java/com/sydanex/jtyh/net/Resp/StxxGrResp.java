/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single StxxGrBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.StxxGrBean;

public class StxxGrResp extends BaseAnotherResp {

    public StxxGrBean data;
}
