/*
 * Read-only nickname and phone pair for one entry of the GlYgBean data list.
 */
package com.sydanex.jtyh.net.Entity;

public class GlYgItemBean {

    private String nickName;
    private String phone;

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }
}
