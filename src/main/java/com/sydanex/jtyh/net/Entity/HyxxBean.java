/*
 * Response wrapper whose data list holds HyxxItemBean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class HyxxBean {

    private List<HyxxItemBean> data;

    public List<HyxxItemBean> getData() {
        return data;
    }
}
