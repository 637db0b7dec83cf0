/*
 * Keeps a list of JrzfItemBean entries in a private Data field of a BaseResp, reached only through
 * getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.JrzfItemBean;

import java.util.List;

public class JrzfResp extends BaseResp{

    private List<JrzfItemBean> Data;

    public List<JrzfItemBean> getData() {
        return Data;
    }

    public void setData(List<JrzfItemBean> data) {
        Data = data;
    }




}
