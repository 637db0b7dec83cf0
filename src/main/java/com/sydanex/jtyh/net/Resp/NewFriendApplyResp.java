/*
 * Extends BaseResp with a private NewFriendApplyBean list; setData stores the given list without
 * copying it, so later changes show through getData.
 */
package com.sydanex.jtyh.net.Resp;

import com.sydanex.jtyh.net.Entity.NewFriendApplyBean;

import java.util.List;

public class NewFriendApplyResp extends BaseResp{

    private List<NewFriendApplyBean> Data;

    public List<NewFriendApplyBean> getData() {
        return Data;
    }

    public void setData(List<NewFriendApplyBean> data) {
        Data = data;
    }
}
