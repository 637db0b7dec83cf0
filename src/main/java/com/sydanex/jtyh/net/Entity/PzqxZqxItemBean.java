/*
 * Leaf row of the expandable tree. It implements only MultiItemEntity, not AbstractExpandableItem,
 * so it has no sub-items and sits in a PzqxMenuListBean's child list.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PzqxZqxItemBean implements MultiItemEntity {
    private int MenuID;
    private String BlockName;
    /**
     * Show is kept as text, not a boolean, and is returned exactly as set.
     */
    private String Show;
    private String BlockKey;
    private boolean isAdd;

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

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    @Override
    public int getItemType() {
        return 2;
    }
}
