/*
 * Extends BaseAnotherResp with a lowercase data field of type CpcxCpBean, next to the inherited
 * status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CpcxCpBean;

public class CpcxCpResp extends BaseAnotherResp {
    public CpcxCpBean data;
}
