/*
 * Extends BaseAnotherResp, and its lowercase data field carries one RkcxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.RkcxBean;

/**
 * 入库查询
 */

public class RukucxResp extends BaseAnotherResp {

    public RkcxBean data;
}
