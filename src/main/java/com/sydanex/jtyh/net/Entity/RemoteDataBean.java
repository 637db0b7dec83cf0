/*
 * Holds a list of TablesBean entries in tables, read through getTables.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class RemoteDataBean {

    private List<TablesBean> tables;

    public List<TablesBean> getTables() {
        return tables;
    }
}
