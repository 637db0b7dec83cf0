/*
 * Keeps a list of DraftListBean entries in a private Data field of a BaseResp, reached only
 * through getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.DraftListBean;

import java.util.List;

public class JscxListResp extends BaseResp {


    private List<DraftListBean> Data;

    public List<DraftListBean> getData() {
        return Data;
    }

    public void setData(List<DraftListBean> Data) {
        this.Data = Data;
    }


}
