/*
 * Extends BaseAnotherResp with a lowercase data field holding a CaiLeiBean, next to the inherited
 * status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CaiLeiBean;

public class CaiLeiResp extends BaseAnotherResp {

    public CaiLeiBean data;
}
