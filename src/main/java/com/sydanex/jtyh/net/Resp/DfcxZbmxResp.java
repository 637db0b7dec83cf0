/*
 * Extends BaseAnotherResp with a lowercase data field of type DfZbmxBean, next to the inherited
 * status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DfZbmxBean;

public class DfcxZbmxResp extends BaseAnotherResp {
    public DfZbmxBean data;
}
