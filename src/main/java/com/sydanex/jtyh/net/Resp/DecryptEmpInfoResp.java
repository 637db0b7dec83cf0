/*
 * Extends BaseResp with a private Data field of type DecryptEmpInfoBean, which is reached only
 * through getData and setData rather than as a public field.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DecryptEmpInfoBean;

public class DecryptEmpInfoResp extends BaseResp {
    private DecryptEmpInfoBean Data;

    public DecryptEmpInfoBean getData() {
        return Data;
    }

    public void setData(DecryptEmpInfoBean Data) {
        this.Data = Data;
    }
}
