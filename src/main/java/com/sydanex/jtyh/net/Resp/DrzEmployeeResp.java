/*
 * Carries one DrzEmployeeBean payload in a private data field, read and written only through
 * getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DrzEmployeeBean;

public class DrzEmployeeResp extends BaseAnotherResp {

    private DrzEmployeeBean data;

    public DrzEmployeeBean getData() {
        return data;
    }

    public void setData(DrzEmployeeBean data) {
        this.data = data;
    }
}
