/*
 * A BaseAnotherResp subclass whose lowercase data field holds a single MpcxGrmxBean.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MpcxGrmxBean;

public class MpcxGrmxResp extends BaseAnotherResp {

    public MpcxGrmxBean data;
}
