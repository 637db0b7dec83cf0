/*
 * Keeps a list of FriendApplyRecordBean entries in a private Data field of a BaseResp, reached
 * only through getData and setData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.FriendApplyRecordBean;

import java.util.List;

public class FriendApplyRecordResp extends BaseResp{

    private List<FriendApplyRecordBean> Data;

    public List<FriendApplyRecordBean> getData() {
        return Data;
    }

    public void setData(List<FriendApplyRecordBean> data) {
        Data = data;
    }


}
