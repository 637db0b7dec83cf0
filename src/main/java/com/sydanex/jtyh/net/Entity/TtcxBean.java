/*
 * Holds a list of TtcxItemBean rows in data, read only through getData.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class TtcxBean {

    private List<TtcxItemBean> data;

    public List<TtcxItemBean> getData() {
        return data;
    }
}
