/*
 * A BaseAnotherResp subclass exposing one TdmxBean through its public data field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.TdmxBean;

public class TdmxResp extends BaseAnotherResp {

    public TdmxBean data;
}
