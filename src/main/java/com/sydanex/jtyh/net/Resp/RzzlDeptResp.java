/*
 * Extends BaseResp and keeps its RzzlDeptBean list private; getData and setData share that one
 * stored reference, with no copy.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.RzzlDeptBean;

import java.util.List;

public class RzzlDeptResp extends BaseResp {

    private List<RzzlDeptBean> Data;

    public List<RzzlDeptBean> getData() {
        return Data;
    }

    public void setData(List<RzzlDeptBean> data) {
        Data = data;
    }
}
