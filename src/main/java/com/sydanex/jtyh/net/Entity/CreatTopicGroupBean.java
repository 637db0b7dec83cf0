/*
 * Holds the attributes of one topic group as a mutable object. These are identity and naming
 * strings, a message with its receivedTime, an unread count, avatarUrl and suffix, the top flag
 * with topTime, placeID, a members count and an untyped membersList. Each accessor reads or writes
 * one field with no checks, and nothing keeps members in step with membersList.
 */
package com.sydanex.jtyh.net.Entity;

public class CreatTopicGroupBean {
    private String creator;
    private String topicGroupName;
    private String topicGroupDesc;
    private String topicGroupID;
    private String message;
    private int notReadNum;
    private String receivedTime;
    private String avatarUrl;
    private String suffix;
    private String topTime;
    private boolean top;
    private int placeID;
    private int members;

    /**
     * Declared as Object, so whatever a caller stores, whether a list, a map or null, comes back
     * unchanged. The reader must cast it, and this class never inspects it.
     */
    private Object membersList;

    public Object getMembersList() {
        return membersList;
    }

    public void setMembersList(Object membersList) {
        this.membersList = membersList;
    }

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public String getTopicGroupName() {
        return topicGroupName;
    }

    public void setTopicGroupName(String topicGroupName) {
        this.topicGroupName = topicGroupName;
    }

    public String getTopicGroupDesc() {
        return topicGroupDesc;
    }

    public void setTopicGroupDesc(String topicGroupDesc) {
        this.topicGroupDesc = topicGroupDesc;
    }

    public String getTopicGroupID() {
        return topicGroupID;
    }

    public void setTopicGroupID(String topicGroupID) {
        this.topicGroupID = topicGroupID;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * notReadNum is an int that starts at 0, and the setter accepts any value, negative ones
     * included.
     */
    public int getNotReadNum() {
        return notReadNum;
    }

    public void setNotReadNum(int notReadNum) {
        this.notReadNum = notReadNum;
    }

    public String getReceivedTime() {
        return receivedTime;
    }

    public void setReceivedTime(String receivedTime) {
        this.receivedTime = receivedTime;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public String getSuffix() {
        return suffix;
    }

    public void setSuffix(String suffix) {
        this.suffix = suffix;
    }

    public String getTopTime() {
        return topTime;
    }

    public void setTopTime(String topTime) {
        this.topTime = topTime;
    }

    /**
     * top and topTime are set independently, so a true top can sit beside a null topTime.
     */
    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }
}
