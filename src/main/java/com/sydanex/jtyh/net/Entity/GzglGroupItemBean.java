/*
 * Carries the settings of one group with one accessor per field and no checks, so values such as a
 * negative MaxSetDays are stored as given. The ints are MerchantId, GroupId, PlaceId, MaxSetDays
 * and MaxHistoryDays, and the booleans MemberManager and MenuManager are read through is-prefixed
 * getters. The strings are GroupName, Creator, MemberManagerList and MemberManagerEmpCode. The two
 * employee-code fields differ in shape: MemberManagerEmpCode is one String, while
 * MenuManagerEmpCode is a String array.
 */
package com.sydanex.jtyh.net.Entity;

public class GzglGroupItemBean {
    /**
     * Returns the array held by the bean, not a copy, so writing into its elements changes this
     * bean's state. It is null if never set.
     */
    public String[] getMenuManagerEmpCode() {
        return MenuManagerEmpCode;
    }

    /**
     * Keeps the caller's array reference, so later edits the caller makes to that array are seen
     * through getMenuManagerEmpCode.
     */
    public void setMenuManagerEmpCode(String[] menuManagerEmpCode) {
        MenuManagerEmpCode = menuManagerEmpCode;
    }

    private int MerchantId;
    private boolean MemberManager;
    private boolean MenuManager;
    /**
     * Int fields start at 0 and booleans at false, so an unset MaxSetDays or MaxHistoryDays reads
     * as 0 rather than as absent.
     */
    private int MaxSetDays;
    private int MaxHistoryDays;
    private String MemberManagerList;
    private String Creator;
    private String MemberManagerEmpCode;
    private int GroupId;
    private String GroupName;
    private int PlaceId;
    private String[] MenuManagerEmpCode;

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String groupName) {
        GroupName = groupName;
    }

    public int getPlaceId() {
        return PlaceId;
    }

    public void setPlaceId(int placeId) {
        PlaceId = placeId;
    }

    public String getMemberManagerList() {
        return MemberManagerList;
    }

    public void setMemberManagerList(String memberManagerList) {
        MemberManagerList = memberManagerList;
    }

    public int getMaxSetDays() {
        return MaxSetDays;
    }

    public void setMaxSetDays(int maxSetDays) {
        MaxSetDays = maxSetDays;
    }

    public boolean isMemberManager() {
        return MemberManager;
    }

    public void setMemberManager(boolean memberManager) {
        MemberManager = memberManager;
    }

    public boolean isMenuManager() {
        return MenuManager;
    }

    public void setMenuManager(boolean menuManager) {
        MenuManager = menuManager;
    }

    public int getMaxHistoryDays() {
        return MaxHistoryDays;
    }

    public void setMaxHistoryDays(int maxHistoryDays) {
        MaxHistoryDays = maxHistoryDays;
    }

    public int getMerchantId() {
        return MerchantId;
    }

    public void setMerchantId(int merchantId) {
        MerchantId = merchantId;
    }

    public String getCreator() {
        return Creator;
    }

    public void setCreator(String creator) {
        Creator = creator;
    }

    public String getMemberManagerEmpCode() {
        return MemberManagerEmpCode;
    }

    public void setMemberManagerEmpCode(String memberManagerEmpCode) {
        MemberManagerEmpCode = memberManagerEmpCode;
    }

    public int getGroupId() {
        return GroupId;
    }

    public void setGroupId(int groupId) {
        GroupId = groupId;
    }
}
