/*
 * Groups OrganzationTreeGrBean entries under a parent string. Both can be read and replaced, and
 * setChild stores the given list itself rather than a copy.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GrxzGrFzBean {

    private List<OrganzationTreeGrBean> child;
    private String parent;

    public List<OrganzationTreeGrBean> getChild() {
        return child;
    }

    public void setChild(List<OrganzationTreeGrBean> child) {
        this.child = child;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
