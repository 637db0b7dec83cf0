/*
 * Holds a single String 名称 with a getter and setter; left unset, it reads null.
 */
package com.sydanex.jtyh.net.Entity;

public class RoomAreaBean {

    private String 名称;

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }
}
