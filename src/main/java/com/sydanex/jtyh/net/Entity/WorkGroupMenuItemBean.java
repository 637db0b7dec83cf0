/*
 * Groups a module name and id with a list of menu entries. The unqualified MenuIdsBean resolves to
 * a class of that name in this package, not to the nested class inside WorkBenchAnotherDataBean,
 * so the two lists hold different types.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkGroupMenuItemBean {
    private String ModuleName;

    private List<MenuIdsBean> MenuIds;
    private String ModuleId;

    public String getModuleName() {
        return ModuleName;
    }

    public void setModuleName(String moduleName) {
        ModuleName = moduleName;
    }

    public List<MenuIdsBean> getMenuIds() {
        return MenuIds;
    }

    public void setMenuIds(List<MenuIdsBean> menuIds) {
        MenuIds = menuIds;
    }

    public String getModuleId() {
        return ModuleId;
    }

    public void setModuleId(String moduleId) {
        ModuleId = moduleId;
    }
}
