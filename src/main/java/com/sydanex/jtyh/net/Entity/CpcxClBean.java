/*
 * Response wrapper whose data list holds CpcxClItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CpcxClBean {

    private List<CpcxClItemBean> data;

    public List<CpcxClItemBean> getData() {
        return data;
    }
}
