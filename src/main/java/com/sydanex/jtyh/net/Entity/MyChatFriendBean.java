/*
 * Holds four strings, aliasName, avatar, friendPhone and nickname, plus the flags checked and
 * fixed and a topTime string; only nickname and checked can be changed after creation, the rest
 * have getters alone.
 */
package com.sydanex.jtyh.net.Entity;

public class MyChatFriendBean {

    private String aliasName;
    private String avatar;
    private String friendPhone;
    private String nickname;
    private boolean checked;
    private boolean fixed;
    private String topTime;//置顶时间，未置顶为空

    public String getAliasName() {
        return aliasName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getFriendPhone() {
        return friendPhone;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isFixed() {
        return fixed;
    }

    public String getTopTime() {
        return topTime;
    }
}
