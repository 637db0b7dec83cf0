/*
 * Holds one module of menu entries: a module name, a list of nested entries and an issq flag, each
 * behind a plain getter and setter with no checks. The nested static class describes a single
 * entry with an id, a name, an image path, three separate URL strings and three flag values kept
 * as strings, not booleans. Nothing links the fields, so any of them may be null or unset
 * independently.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class WorkBenchAnotherDataBean {
    private String ModuleName;
    private List<MenuIdsBean> MenuIds;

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

    public boolean isIssq() {
        return issq;
    }

    public void setIssq(boolean issq) {
        this.issq = issq;
    }

    /**
     * Primitive, so it reads false until setIssq is called; declaring it after its accessors has
     * no effect in Java.
     */
    private boolean issq;
    public static class MenuIdsBean {
        private String MenuId;

        public String getMenuName() {
            return MenuName;
        }

        public void setMenuName(String menuName) {
            MenuName = menuName;
        }

        private String MenuName;

        public String getIsWeb() {
            return IsWeb;
        }

        public void setIsWeb(String isWeb) {
            IsWeb = isWeb;
        }

        public String getIsFree() {
            return IsFree;
        }

        public void setIsFree(String isFree) {
            IsFree = isFree;
        }

        /**
         * IsWeb, IsFree and AndroidIsWeb are strings, so callers must compare text and handle null
         * when a value was never set; nothing here converts them to booleans.
         */
        private String IsWeb;
        private String IsFree;
        private String ImagePath;
        /**
         * Url, Url2 and Url3 are stored independently; setting one never fills in or clears the
         * others.
         */
        private String Url2;
        private String Url3;
        private String Url;
        private String AndroidIsWeb;

        public String getMenuId() {
            return MenuId;
        }

        public void setMenuId(String menuId) {
            MenuId = menuId;
        }

        public String getImagePath() {
            return ImagePath;
        }

        public void setImagePath(String imagePath) {
            ImagePath = imagePath;
        }

        public String getUrl2() {
            return Url2;
        }

        public void setUrl2(String url2) {
            Url2 = url2;
        }

        public String getUrl3() {
            return Url3;
        }

        public void setUrl3(String url3) {
            Url3 = url3;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getAndroidIsWeb() {
            return AndroidIsWeb;
        }

        public void setAndroidIsWeb(String androidIsWeb) {
            AndroidIsWeb = androidIsWeb;
        }
    }
}
