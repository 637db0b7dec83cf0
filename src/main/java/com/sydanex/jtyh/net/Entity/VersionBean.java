/*
 * Read-only holder of two image path strings, empImgPath and foodImgPath, and one nested
 * VersionInfoBean carrying content, an int updateType, updateUrl and version.
 */
package com.sydanex.jtyh.net.Entity;

public class VersionBean {

    private String empImgPath;
    private String foodImgPath;
    private VersionInfoBean versionInfo;

    public String getEmpImgPath() {
        return empImgPath;
    }

    public String getFoodImgPath() {
        return foodImgPath;
    }

    public VersionInfoBean getVersionInfo() {
        return versionInfo;
    }

    /**
     * Static, so it can exist without an outer VersionBean; its four fields can be read but never
     * set through this class.
     */
    public static class VersionInfoBean {
        private String content;
        private int updateType;
        private String updateUrl;
        private String version;

        public String getContent() {
            return content;
        }

        public int getUpdateType() {
            return updateType;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public String getVersion() {
            return version;
        }
    }
}
