/*
 * Holds one row of the chat conversation list: peer phone or topic group, alias and nick names,
 * avatar, last message, unread count and two time strings. Every field except topicGroupId and
 * topicGroupName has a setter. Those two therefore keep the value the object was filled with,
 * while the rest can be overwritten after creation.
 */
package com.sydanex.jtyh.net.Entity;

public class ChatMessageFragmentBean {

    private String aliasName;
    private String avator;
    private String friendPhone;
    private String lastMsg;
    private String nickName;
    /**
     * setNotReadNum replaces this count rather than adding to it, so a caller must pass the new
     * total.
     */
    private int notReadNum;
    /**
     * Both times are strings, so sorting on them is textual unless the caller parses them first.
     */
    private String receivedTime;
    private String topTime;
    /**
     * The group id and name have getters only, so a group row's identity cannot be changed through
     * this class.
     */
    private String topicGroupId;
    private String topicGroupName;

    public String getAliasName() {
        return aliasName;
    }

    public void setAliasName(String aliasName) {
        this.aliasName = aliasName;
    }

    public String getAvator() {
        return avator;
    }

    public String getFriendPhone() {
        return friendPhone;
    }

    public void setFriendPhone(String friendPhone) {
        this.friendPhone = friendPhone;
    }

    public String getLastMsg() {
        return lastMsg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getNotReadNum() {
        return notReadNum;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public String getTopTime() {
        return topTime;
    }

    public String getTopicGroupId() {
        return topicGroupId;
    }

    public String getTopicGroupName() {
        return topicGroupName;
    }

    public void setAvator(String avator) {
        this.avator = avator;
    }

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }
}
