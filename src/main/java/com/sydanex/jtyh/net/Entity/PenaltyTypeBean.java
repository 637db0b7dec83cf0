/*
 * Pairs an int 类型ID and a 类型名称 string with a boolean flag.
 */
package com.sydanex.jtyh.net.Entity;

public class PenaltyTypeBean {
    private int 类型ID;
    private String 类型名称;
    /**
     * The field isChecked is exposed as isChecked() and setChecked(), so bean tools see a property
     * named checked, which starts false.
     */
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int get类型ID() {
        return 类型ID;
    }

    public void set类型ID(int 类型ID) {
        this.类型ID = 类型ID;
    }

    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String 类型名称) {
        this.类型名称 = 类型名称;
    }
}
