/*
 * Holds an int 数量, two Strings and returnmsg, with plain accessors. returnmsg is declared after
 * its getter and setter, which Java allows. The Strings start null and 数量 starts at 0.
 */
package com.sydanex.jtyh.net.Entity;

public class BycxItemBean {
    private int 数量;

    public int get数量() {
        return 数量;
    }

    public void set数量(int value) {
        this.数量 = value;
    }

    private String 品名;

    public String get品名() {
        return 品名;
    }

    public void set品名(String value) {
        this.品名 = value;
    }

    private String 备注;

    public String get备注() {
        return 备注;
    }

    public void set备注(String value) {
        this.备注 = value;
    }

    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }

    private String returnmsg;
}
