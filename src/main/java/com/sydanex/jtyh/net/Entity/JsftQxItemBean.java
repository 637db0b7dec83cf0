/*
 * Holds one entry of four values, an int MenuID and three Strings, with plain accessors and no
 * validation.
 */
package com.sydanex.jtyh.net.Entity;

public class JsftQxItemBean {

    private int MenuID;

    private String BlockName;

    /**
     * Show is a String, not a boolean, so callers compare its text rather than test it directly.
     */
    private String Show;

    private String BlockKey;

    /**
     * Under JavaBeans naming these accessors expose the properties menuID, blockName, show and
     * blockKey, lower-cased unlike the capitalised fields.
     */
    public int getMenuID() {
        return MenuID;
    }

    public void setMenuID(int value) {
        this.MenuID = value;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String value) {
        this.BlockName = value;
    }

    public String getShow() {
        return Show;
    }

    public void setShow(String value) {
        this.Show = value;
    }

    public String getBlockKey() {
        return BlockKey;
    }

    public void setBlockKey(String value) {
        this.BlockKey = value;
    }


}
