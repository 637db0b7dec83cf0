package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * Handed whole to the statistics page as JSON, so its rows go on under the key data.
 */
public class XfphBean {

    private List<XfphItemBean> data;

    public List<XfphItemBean> getData() {
        return data;
    }
}
