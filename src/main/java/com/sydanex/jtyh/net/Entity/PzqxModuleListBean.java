/*
 * Top node of the expandable tree. It holds PzqxMenuListBean rows as its sub-items through
 * AbstractExpandableItem and reports both item type and level 0. This places it above menus (1)
 * and child items (2).
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PzqxModuleListBean extends AbstractExpandableItem<PzqxMenuListBean> implements MultiItemEntity {
    private int ModuleId;
    private int Required;
    /**
     * Seq is only stored here; nothing in this class sorts by it.
     */
    private int Seq;
    private String Remark;
    private String ModuleName;
    private boolean isQY;

    public int getModuleId() {
        return ModuleId;
    }

    public void setModuleId(int ModuleId) {
        this.ModuleId = ModuleId;
    }

    public int getRequired() {
        return Required;
    }

    public void setRequired(int Required) {
        this.Required = Required;
    }

    public int getSeq() {
        return Seq;
    }

    public void setSeq(int Seq) {
        this.Seq = Seq;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String ModuleName) {
        this.ModuleName = ModuleName;
    }

    public boolean isQY() {
        return isQY;
    }

    public void setQY(boolean QY) {
        isQY = QY;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
