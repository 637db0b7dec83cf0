/*
 * Extends BaseResp and holds a single QueryPrepareBean in the capitalised Data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.QueryPrepareBean;

public class QueryPrepareResp extends BaseResp {
    public QueryPrepareBean Data;
}
