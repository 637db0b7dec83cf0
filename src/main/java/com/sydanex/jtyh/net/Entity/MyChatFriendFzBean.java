/*
 * Pairs a parent string with a child list of MyChatFriendBean entries; setChild stores the list it
 * is given, so later edits to that list show here.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MyChatFriendFzBean {

    private List<MyChatFriendBean> child;
    private String parent;

    public List<MyChatFriendBean> getChild() {
        return child;
    }

    public void setChild(List<MyChatFriendBean> child) {
        this.child = child;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }
}
