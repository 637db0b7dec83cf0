/*
 * Wraps a list of LszdHtmlItemBean rows under data, and the list stays null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LszdHtmlBean {

        private List<LszdHtmlItemBean> data;

        public List<LszdHtmlItemBean> getData() {
            return data;
        }

        public void setData(List<LszdHtmlItemBean> data) {
            this.data = data;
        }


}
