/*
 * Holds a list of KbfhItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class KbfhBean {

    private List<KbfhItemBean> data;

    public List<KbfhItemBean> getData() {
        return data;
    }
}
