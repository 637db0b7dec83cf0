/*
 * Pairs one OrganzationTreeBmBean parent with a list of OrganzationTreeBmBean children, so a
 * two-level grouping can be passed around as one value.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GrxzBmFzBean {
    private OrganzationTreeBmBean parent;
    private List<OrganzationTreeBmBean> child;

    public OrganzationTreeBmBean getParent() {
        return parent;
    }

    public void setParent(OrganzationTreeBmBean parent) {
        this.parent = parent;
    }

    /**
     * Returns the stored list itself, not a copy. It is null until setChild is called.
     */
    public List<OrganzationTreeBmBean> getChild() {
        return child;
    }

    public void setChild(List<OrganzationTreeBmBean> child) {
        this.child = child;
    }
}
