/*
 * Response wrapper whose data list holds CzjlTypeItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CzjlTypeBean {

    private List<CzjlTypeItemBean> data;

    public List<CzjlTypeItemBean> getData() {
        return data;
    }
}
