/*
 * Wraps a list of FkcxBean records behind one data property, which stays null until setData is
 * called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class FkcxDataBean {
      /**
       * The field has no access modifier, so other classes in this package can read and replace it
       * without the accessors.
       */
      List<FkcxBean> data;

    public List<FkcxBean> getData() {
        return data;
    }

    public void setData(List<FkcxBean> data) {
        this.data = data;
    }
}
