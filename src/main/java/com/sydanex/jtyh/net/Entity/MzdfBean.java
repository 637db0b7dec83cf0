package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * Handed whole to the statistics page as JSON, so its rows go on under the key data.
 */
public class MzdfBean {

    private List<MzdfItemBean> data;

    public List<MzdfItemBean> getData() {
        return data;
    }
}
