/*
 * Holds a record of two ints, four Strings and a list of MembersListBean, with plain accessors
 * that store and return values unchanged.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class ChatGroupDetailBean {
    /**
     * members is an int stored apart from membersList. Nothing keeps members equal to
     * membersList.size(), so the two can disagree, for example members 5 with a list of 3.
     */
    private int members;
    private String creator;
    private int placeID;
    private String topicGroupID;
    private String topicGroupDesc;
    private String topicGroupName;
    private List<MembersListBean> membersList;

    public int getMembers() {
        return members;
    }

    public void setMembers(int members) {
        this.members = members;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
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

    public String getTopicGroupDesc() {
        return topicGroupDesc;
    }

    public void setTopicGroupDesc(String topicGroupDesc) {
        this.topicGroupDesc = topicGroupDesc;
    }

    public String getTopicGroupName() {
        return topicGroupName;
    }

    public void setTopicGroupName(String topicGroupName) {
        this.topicGroupName = topicGroupName;
    }

    /**
     * getMembersList returns the stored list itself, so a caller's add or remove changes this
     * bean. An unset list reads null rather than empty.
     */
    public List<MembersListBean> getMembersList() {
        return membersList;
    }

    public void setMembersList(List<MembersListBean> membersList) {
        this.membersList = membersList;
    }


}
