/*
 * Wraps a list of LszdHjItemBean rows under data, and the list stays null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LszdHjBean {

        private List<LszdHjItemBean> data;

        public List<LszdHjItemBean> getData() {
            return data;
        }

        public void setData(List<LszdHjItemBean> data) {
            this.data = data;
        }


}
