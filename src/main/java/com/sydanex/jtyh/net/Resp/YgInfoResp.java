/*
 * Reply type that adds one public YgInfoBean field, data, to BaseAnotherResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YgInfoBean;

public class YgInfoResp extends BaseAnotherResp{
    public YgInfoBean data;
}
