/*
 * Extends BaseResp with a capitalized Data field of type ApproveCgsqDetailBean, next to the
 * inherited status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.ApproveCgsqDetailBean;

public class ApproveCgsqDetailResp extends BaseResp {
    public ApproveCgsqDetailBean Data;
}
