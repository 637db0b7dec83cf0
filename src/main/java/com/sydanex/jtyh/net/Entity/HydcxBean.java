/*
 * Holds four strings for one entry, LoginTotals, LastLoginTime, Phone and NickName, each with a
 * plain getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class HydcxBean {
    /**
     * LoginTotals and LastLoginTime are kept as text, not as numbers or dates, so any counting or
     * time comparison needs parsing by the caller. Each reads null until set.
     */
    private String LoginTotals;
    private String LastLoginTime;
    private String Phone;
    private String NickName;

    public String getLoginTotals() {
        return LoginTotals;
    }

    public void setLoginTotals(String loginTotals) {
        LoginTotals = loginTotals;
    }

    public String getLastLoginTime() {
        return LastLoginTime;
    }

    public void setLastLoginTime(String lastLoginTime) {
        LastLoginTime = lastLoginTime;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String phone) {
        Phone = phone;
    }

    public String getNickName() {
        return NickName;
    }

    public void setNickName(String nickName) {
        NickName = nickName;
    }
}
