/*
 * Middle node of a three-level expandable tree built on BaseRecyclerViewAdapterHelper entity
 * types. A PzqxModuleListBean (level 0) holds these as sub-items, and each one holds
 * PzqxZqxItemBean children through the inherited AbstractExpandableItem list and expanded state.
 * The fixed item type 1 lets a multi-type adapter choose this row's layout apart from modules (0)
 * and child items (2).
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PzqxMenuListBean extends AbstractExpandableItem<PzqxZqxItemBean> implements MultiItemEntity {
    private String MenuName;
    /**
     * IsWeb, IsFree, Required and ModuleLock are ints, so each reads 0 until set.
     */
    private int IsWeb;
    private int IsFree;
    private String ImagePath;
    private int ID;
    private String Remark;
    private int ModuleId;
    private int Required;
    /**
     * isAdd and isQY default to false, and their setters drop the "is" prefix (setAdd, setQY).
     */
    private boolean isAdd;
    private boolean isQY;
    private int ModuleLock;
    /**
     * Stored separately from MenuName, so changing MenuName leaves this value as it was.
     */
    private String OriginMenuName;

    public String getMenuName() {
        return MenuName;
    }

    public void setMenuName(String MenuName) {
        this.MenuName = MenuName;
    }

    public int getIsWeb() {
        return IsWeb;
    }

    public void setIsWeb(int IsWeb) {
        this.IsWeb = IsWeb;
    }

    public int getIsFree() {
        return IsFree;
    }

    public void setIsFree(int IsFree) {
        this.IsFree = IsFree;
    }

    public String getImagePath() {
        return ImagePath;
    }

    public void setImagePath(String ImagePath) {
        this.ImagePath = ImagePath;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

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

    public int getModuleLock() {
        return ModuleLock;
    }

    public void setModuleLock(int ModuleLock) {
        this.ModuleLock = ModuleLock;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public boolean isQY() {
        return isQY;
    }

    public void setQY(boolean QY) {
        isQY = QY;
    }

    public String getOriginMenuName() {
        return OriginMenuName;
    }

    public void setOriginMenuName(String originMenuName) {
        OriginMenuName = originMenuName;
    }

    @Override
    public int getItemType() {
        return 1;
    }

    @Override
    public int getLevel() {
        return 1;
    }
}
