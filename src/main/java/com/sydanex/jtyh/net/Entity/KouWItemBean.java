/*
 * Holds one 特殊口味 entry with its 类名 and a checked flag, and reports item type 1 so that a
 * multi-item list can tell it apart from KouwSectionBean's type 0.
 */
package com.sydanex.jtyh.net.Entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class KouWItemBean implements MultiItemEntity {

    /**
     * 特殊口味 : null
     * 类名 : null
     */

    private String 特殊口味;
    private String 类名;
    /**
     * isChecked is not among the sample keys, and it starts as false.
     */
    private boolean isChecked;

    public String get特殊口味() {
        return 特殊口味;
    }

    public void set特殊口味(String 特殊口味) {
        this.特殊口味 = 特殊口味;
    }

    public String get类名() {
        return 类名;
    }

    public void set类名(String 类名) {
        this.类名 = 类名;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
