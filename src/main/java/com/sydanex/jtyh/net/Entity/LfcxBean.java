/*
 * Holds a list of LfcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LfcxBean {

    private List<LfcxItemBean> data;

    public List<LfcxItemBean> getData() {
        return data;
    }
}
