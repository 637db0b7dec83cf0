/*
 * Read-only holder of four strings, avatar, friendPhone, nickname and remark; the class itself
 * never assigns them.
 */
package com.sydanex.jtyh.net.Entity;

public class NewFriendApplyBean {

    private String avatar;
    private String friendPhone;
    private String nickname;
    private String remark;

    public String getAvatar() {
        return avatar;
    }

    public String getFriendPhone() {
        return friendPhone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRemark() {
        return remark;
    }
}
