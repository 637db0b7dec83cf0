package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * Handed whole to the statistics page as JSON, so its rows go on under the key data.
 */
public class XffxBean {

    private List<XffxItemBean> data;

    public List<XffxItemBean> getData() {
        return data;
    }
}
