/*
 * Holds a flag and a name as Strings, plus a list of SubCategoryBean items.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class CategoryBean {
    private String flag;

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return this.flag;
    }

    /**
     * setSub_category stores the given list itself, and getSub_category returns that same list.
     * Edits to it show up here, and it reads null, not empty, until set.
     */
    private List<SubCategoryBean> sub_category;

    public void setSub_category(List<SubCategoryBean> sub_category) {
        this.sub_category = sub_category;
    }

    public List<SubCategoryBean> getSub_category() {
        return this.sub_category;
    }

    private String name;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

}
