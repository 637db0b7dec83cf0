/*
 * Holds a list of KdfhItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KdfhBean {

    private List<KdfhItemBean> data;

    public List<KdfhItemBean> getData() {
        return data;
    }
}
