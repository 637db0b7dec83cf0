/*
 * Holds two lists, menuList of MenuListBean and moduleList of ModuleListBean, each read only
 * through its getter.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class SystemWorkbenchMenuItemBean {

    private List<MenuListBean> menuList;
    private List<ModuleListBean> moduleList;

    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public List<ModuleListBean> getModuleList() {
        return moduleList;
    }
}
