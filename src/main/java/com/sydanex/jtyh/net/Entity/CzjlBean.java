/*
 * Response wrapper whose data list holds CzjlItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CzjlBean {

    private List<CzjlItemBean> data;

    public List<CzjlItemBean> getData() {
        return data;
    }
}
