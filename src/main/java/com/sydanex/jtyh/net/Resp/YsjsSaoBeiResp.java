/*
 * Reply type that adds one public YsjsSaoBeiBean field, Data, to BaseResp.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YsjsSaoBeiBean;

public class YsjsSaoBeiResp extends BaseResp{
    public YsjsSaoBeiBean Data;
}
