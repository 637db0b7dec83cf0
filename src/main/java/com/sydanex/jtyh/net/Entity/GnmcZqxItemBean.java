/*
 * Holds one entry with an int MenuID and three strings, BlockName, Show and BlockKey.
 */
package com.sydanex.jtyh.net.Entity;

public class GnmcZqxItemBean {

    /**
     * The fields start with capitals, so name-based binding depends on the method used: the field
     * names are MenuID and BlockName, while the property names derived from the getters are MenuID
     * and blockName.
     */
    private int MenuID;
    private String BlockName;
    private String Show;
    private String BlockKey;

    public int getMenuID() {
        return MenuID;
    }

    public void setMenuID(int MenuID) {
        this.MenuID = MenuID;
    }

    public String getBlockName() {
        return BlockName;
    }

    public void setBlockName(String BlockName) {
        this.BlockName = BlockName;
    }

    public String getShow() {
        return Show;
    }

    public void setShow(String Show) {
        this.Show = Show;
    }

    public String getBlockKey() {
        return BlockKey;
    }

    public void setBlockKey(String BlockKey) {
        this.BlockKey = BlockKey;
    }
}
