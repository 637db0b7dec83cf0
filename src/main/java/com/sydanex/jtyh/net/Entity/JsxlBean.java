package com.sydanex.jtyh.net.Entity;

import java.util.List;

/**
 * Handed whole to the statistics page as JSON, so its rows go on under the key data.
 */
public class JsxlBean {

    private List<JsxlItemBean> data;

    public List<JsxlItemBean> getData() {
        return data;
    }
}
