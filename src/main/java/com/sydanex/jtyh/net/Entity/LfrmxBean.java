/*
 * Holds a list of LfrmxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class LfrmxBean {

    private List<LfrmxItemBean> data;

    public List<LfrmxItemBean> getData() {
        return data;
    }
}
