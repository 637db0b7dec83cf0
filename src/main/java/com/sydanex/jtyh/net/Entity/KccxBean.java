/*
 * Holds a list of KccxItemBean rows in data; getData returns that list itself.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KccxBean {

    private List<KccxItemBean> data;

    public List<KccxItemBean> getData() {
        return data;
    }
}
