/*
 * A mutable holder of menu-list values with plain accessors and no logic. Unlike MenuIdsBean,
 * IsWeb and IsFree are int here, while Required and ModuleLock stay String, so code moving values
 * between the two classes must convert them.
 */
package com.sydanex.jtyh.net.Entity;

public class MenuListBean {
    /**
     * ID is an int that defaults to 0. Its accessors getID and setID keep the two capital letters,
     * so introspection names the property ID.
     */
    private int ID;
    private String ImagePath;
    /**
     * IsFree and IsWeb are ints that read 0 when unset, which cannot be told apart from an
     * explicit 0.
     */
    private int IsFree;
    private int IsWeb;
    private String MenuName;
    private String ModuleId;
    private String ModuleLock;
    private String Remark;
    private String Required;
    public String getMenuName() {
        return MenuName;
    }
    public void setMenuName(String value) {
        this.MenuName = value;
    }
    public int getIsWeb() {
        return IsWeb;
    }
    public void setIsWeb(int value) {
        this.IsWeb = value;
    }
    public int getIsFree() {
        return IsFree;
    }
    public void setIsFree(int value) {
        this.IsFree = value;
    }
    public String getImagePath() {
        return ImagePath;
    }
    public void setImagePath(String value) {
        this.ImagePath = value;
    }
    public int getID() {
        return ID;
    }
    public void setID(int value) {
        this.ID = value;
    }
    public String getRemark() {
        return Remark;
    }
    public void setRemark(String value) {
        this.Remark = value;
    }
    public String getModuleId() {
        return ModuleId;
    }
    public void setModuleId(String value) {
        this.ModuleId = value;
    }
    public String getRequired() {
        return Required;
    }
    public void setRequired(String value) {
        this.Required = value;
    }
    public String getModuleLock() {
        return ModuleLock;
    }
    public void setModuleLock(String value) {
        this.ModuleLock = value;
    }
}
