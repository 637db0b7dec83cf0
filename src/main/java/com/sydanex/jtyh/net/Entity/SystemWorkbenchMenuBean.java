/*
 * Wraps a single SystemWorkbenchMenuItemBean object in data, not a list.
 */
package com.sydanex.jtyh.net.Entity;

public class SystemWorkbenchMenuBean {

    private SystemWorkbenchMenuItemBean data;

    public SystemWorkbenchMenuItemBean getData() {
        return data;
    }
}
