/*
 * Extends BaseAnotherResp, with one QdmxBean held in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QdmxBean;

/**
 * 签到明细
 */

public class QdmxResp extends BaseAnotherResp {

    public QdmxBean data;
}
