/*
 * Pairs a String name with a boolean flag that starts false; the fields have package access, so
 * same-package code can change them without the accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjsCailBean {
    String catagoryName;
    boolean isChecked;


    public String getCatagoryName() {
        return catagoryName;
    }

    public void setCatagoryName(String catagoryName) {
        this.catagoryName = catagoryName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
