/*
 * Extends BaseAnotherResp, with one XffxBean kept in the lowercase data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.XffxBean;

public class XffxResp extends BaseAnotherResp{
    public XffxBean data;
}
