/*
 * A BaseAnotherResp subclass whose lowercase data field holds a single SbxxZbmxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.SbxxZbmxBean;

public class SbxxZbmxResp extends BaseAnotherResp {

    public SbxxZbmxBean data;
}
