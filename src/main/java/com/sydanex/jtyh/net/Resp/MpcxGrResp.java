/*
 * Extends BaseAnotherResp rather than BaseResp, and keeps one MpcxGerBean in lowercase data.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MpcxGerBean;

public class MpcxGrResp extends BaseAnotherResp {

    public MpcxGerBean data;
}
