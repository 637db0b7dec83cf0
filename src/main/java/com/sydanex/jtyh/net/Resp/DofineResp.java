/*
 * Extends BaseResp with a private, lowercase data field of type DofineDataBean, which is exposed
 * only through getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DofineDataBean;

public class DofineResp extends BaseResp {

    private DofineDataBean data;


    public DofineDataBean getData() {
        return data;
    }

    public void setData(DofineDataBean data) {
        this.data = data;
    }

}
