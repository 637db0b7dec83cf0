/*
 * Holds an int RecID, two strings and an int 金额 with plain accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class TuiPKttfjlbBean {
    private int RecID;
    private String 帐单号;
    private String 房台名称;
    /**
     * 金额 is an int, so only whole units fit; assigning a double needs a cast that drops the
     * fraction, for example (int) 12.9 gives 12.
     */
    private int 金额;

    public int getRecID() {
        return RecID;
    }

    public void setRecID(int RecID) {
        this.RecID = RecID;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public int get金额() {
        return 金额;
    }

    public void set金额(int 金额) {
        this.金额 = 金额;
    }
}
