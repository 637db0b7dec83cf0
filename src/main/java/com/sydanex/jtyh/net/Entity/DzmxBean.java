/*
 * Response wrapper whose data list holds DzmxItemean rows.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class DzmxBean {

    private List<DzmxItemean> data;

    public List<DzmxItemean> getData() {
        return data;
    }
}
