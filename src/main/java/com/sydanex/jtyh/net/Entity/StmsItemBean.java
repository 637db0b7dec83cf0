/*
 * Holds a 名称, an int 编号 and two int amounts, 加台费 and 加小费, plus a selection flag, all set and read
 * without checks.
 */
package com.sydanex.jtyh.net.Entity;

public class StmsItemBean {
    private int 加台费;
    private int 加小费;
    private String 名称;
    private int 编号;
    /**
     * Lowercase ischecked yields accessors isIschecked and setIschecked; it starts false and is
     * kept apart from the other values.
     */
    private boolean ischecked;

    public boolean isIschecked() {
        return ischecked;
    }

    public void setIschecked(boolean ischecked) {
        this.ischecked = ischecked;
    }

    public String get名称() {
        return 名称;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public int get加台费() {
        return 加台费;
    }

    public void set加台费(int 加台费) {
        this.加台费 = 加台费;
    }

    public int get加小费() {
        return 加小费;
    }

    public void set加小费(int 加小费) {
        this.加小费 = 加小费;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }
}
