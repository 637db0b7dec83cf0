/*
 * Read-only record of an approval status kept as a string, together with an avatar URL and a
 * nickname. All three are exposed through getters only.
 */
package com.sydanex.jtyh.net.Entity;

public class FriendApplyRecordBean {

    private String approveStatus;
    private String avatarUrl;
    private String nickName;

    public String getApproveStatus() {
        return approveStatus;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
