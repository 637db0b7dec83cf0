/*
 * Reply type that adds one public YsjsCreatOrderBean field, Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YsjsCreatOrderBean;

public class YsjsCreatOrderResp extends BaseResp{
    public YsjsCreatOrderBean Data;
}
