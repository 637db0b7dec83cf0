/*
 * Extends BaseAnotherResp with a lowercase data field of type CzjlTypeBean, next to the inherited
 * status fields.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.CzjlTypeBean;

public class CzjlTypeResp extends BaseAnotherResp {
    public CzjlTypeBean data;
}
