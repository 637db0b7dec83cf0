/*
 * Response type that adds a list of YgInfoItemBean to BaseResp, held in the private field Data and
 * read or replaced through getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.YgInfoItemBean;

import java.util.List;

public class YgInfoListResp extends BaseResp {
    private List<YgInfoItemBean> Data;

    public List<YgInfoItemBean> getData() {
        return Data;
    }

    public void setData(List<YgInfoItemBean> data) {
        Data = data;
    }
}
