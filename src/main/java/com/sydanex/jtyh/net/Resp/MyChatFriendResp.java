/*
 * Extends BaseResp and keeps its MyChatFriendBean list private; getData and setData read and
 * replace that same reference.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.MyChatFriendBean;

import java.util.List;

public class MyChatFriendResp extends BaseResp {

    private List<MyChatFriendBean> Data;

    public List<MyChatFriendBean> getData() {
        return Data;
    }

    public void setData(List<MyChatFriendBean> data) {
        Data = data;
    }
}
