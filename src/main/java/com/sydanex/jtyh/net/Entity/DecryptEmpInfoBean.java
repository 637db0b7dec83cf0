/*
 * Read-only avatar URL and nickname pair, exposed through getters only.
 */
package com.sydanex.jtyh.net.Entity;

public class DecryptEmpInfoBean {

    private String avatarUrl;
    private String nickName;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getNickName() {
        return nickName;
    }
}
