/*
 * Wraps a list of KhsrBean records under a single data field, and the list stays null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KhsrDataBean {

        private List<KhsrBean> data;

        public List<KhsrBean> getData() {
            return data;
        }

        public void setData(List<KhsrBean> data) {
            this.data = data;
        }




}
