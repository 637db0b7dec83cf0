/*
 * Extends BaseAnotherResp, and its lowercase data field holds one QyfxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QyfxBean;

/**
 * 区域分析
 */
public class QyfxResp extends BaseAnotherResp {

    public QyfxBean data;
}
