/*
 * A mutable holder of menu-entry values, all kept as Strings, including IsWeb, Required and
 * ModuleLock. Any test of those values is a string comparison done by callers, and the class
 * itself applies no logic.
 */
package com.sydanex.jtyh.net.Entity;

public class MenuIdsBean {
    /**
     * The fields start with an upper-case letter, but introspection of getImagePath and the other
     * accessors yields lower-case-first property names such as imagePath. Any mapping by field
     * name therefore uses ImagePath, while mapping by accessor uses imagePath.
     */
    private String ImagePath;
    private String IsWeb;
    private String MenuId;
    private String MenuName;
    private String ModuleId;
    private String ModuleLock;
    private String OriginMenuName;
    private String Remark;
    private String Required;
    public String getMenuName() {
        return MenuName;
    }
    public void setMenuName(String value) {
        this.MenuName = value;
    }
    public String getMenuId() {
        return MenuId;
    }
    public void setMenuId(String value) {
        this.MenuId = value;
    }
    public String getImagePath() {
        return ImagePath;
    }
    public void setImagePath(String value) {
        this.ImagePath = value;
    }
    public String getOriginMenuName() {
        return OriginMenuName;
    }
    public void setOriginMenuName(String value) {
        this.OriginMenuName = value;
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
    public String getIsWeb() {
        return IsWeb;
    }
    public void setIsWeb(String value) {
        this.IsWeb = value;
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
