/*
 * Pairs a text value with a list of MonthFeeItemBean. getMonthList returns the stored list itself,
 * so edits to it change this holder, and it is null until setMonthList is called.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class MonthFeeBean {

    private String monthFee;
    private List<MonthFeeItemBean> monthList;

    public String getMonthFee() {
        return monthFee;
    }

    public void setMonthFee(String monthFee) {
        this.monthFee = monthFee;
    }

    public List<MonthFeeItemBean> getMonthList() {
        return monthList;
    }

    public void setMonthList(List<MonthFeeItemBean> monthList) {
        this.monthList = monthList;
    }
}
