/*
 * Keeps a list of JtSystemMessageBean entries in a package-private Data field, so code in the same
 * package can bypass getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JtSystemMessageBean;

import java.util.List;

public class JtSystemMessageResp extends BaseResp{
    List<JtSystemMessageBean> Data;

    public List<JtSystemMessageBean> getData() {
        return Data;
    }

    public void setData(List<JtSystemMessageBean> data) {
        Data = data;
    }
}
