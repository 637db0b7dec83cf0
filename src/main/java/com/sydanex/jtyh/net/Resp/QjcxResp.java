/*
 * A BaseAnotherResp subclass that keeps one QjcxBean in its public data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QjcxBean;

/**
 * 请假查询
 */

public class QjcxResp extends BaseAnotherResp {

    public QjcxBean data;
}
