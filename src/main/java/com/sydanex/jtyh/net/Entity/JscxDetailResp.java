/*
 * Extends BaseResp with one DraftDetailBean field, Data, read and written through getData and
 * setData.
 */
package com.sydanex.jtyh.net.Entity;

import com.sydanex.jtyh.net.Resp.BaseResp;

public class JscxDetailResp extends BaseResp {

    private DraftDetailBean Data;

    public DraftDetailBean getData() {
        return this.Data;
    }

    public void setData(DraftDetailBean data) {
        this.Data = data;
    }
}
