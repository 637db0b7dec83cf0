/*
 * Extends BaseAnotherResp, and its lowercase data field carries a single QdcxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QdcxBean;

/**
 * 签到查询
 */
public class QdcxResp extends BaseAnotherResp {

    public QdcxBean data;
}
