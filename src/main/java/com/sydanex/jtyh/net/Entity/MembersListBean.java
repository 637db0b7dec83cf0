/*
 * A mutable holder for one member entry with plain getters and setters and no logic. It stores two
 * independent pairs of flags, enable with isEnable and disableTalking with isDisableTalking, and
 * each flag in a pair is set and read separately.
 */
package com.sydanex.jtyh.net.Entity;

public class MembersListBean {

    /**
     * enable and isEnable are separate booleans; setEnable never changes isEnable. Both start
     * false.
     */
    private boolean enable;
    /**
     * createTime is a long, so it holds values beyond int range, unlike the int placeID.
     */
    private long createTime;
    private int placeID;
    private String topicGroupID;
    private String memberPhone;
    private boolean isEnable;
    private String avatar;
    private boolean disableTalking;
    private boolean isDisableTalking;
    private String nickname;
    private String role;

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getPlaceID() {
        return placeID;
    }

    public void setPlaceID(int placeID) {
        this.placeID = placeID;
    }

    public String getTopicGroupID() {
        return topicGroupID;
    }

    public void setTopicGroupID(String topicGroupID) {
        this.topicGroupID = topicGroupID;
    }

    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    /**
     * isIsEnable reads the isEnable field, and introspection names that property isEnable, while
     * isEnable() maps to the property enable.
     */
    public boolean isIsEnable() {
        return isEnable;
    }

    public void setIsEnable(boolean isEnable) {
        this.isEnable = isEnable;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public boolean isDisableTalking() {
        return disableTalking;
    }

    public void setDisableTalking(boolean disableTalking) {
        this.disableTalking = disableTalking;
    }

    /**
     * isIsDisableTalking maps to the property isDisableTalking, kept apart from disableTalking,
     * which isDisableTalking() returns.
     */
    public boolean isIsDisableTalking() {
        return isDisableTalking;
    }

    public void setIsDisableTalking(boolean isDisableTalking) {
        this.isDisableTalking = isDisableTalking;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }
}
