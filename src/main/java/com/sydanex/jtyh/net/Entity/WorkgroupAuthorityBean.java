/*
 * Carries two int limits with plain accessors, both 0 until set.
 */
package com.sydanex.jtyh.net.Entity;

public class WorkgroupAuthorityBean {

    private int MaxHistoryDays;
    /**
     * The field is spelled CountdownDays but its accessors use CountDown, so the property name
     * taken from the accessors differs in case from the field name.
     */
    private int CountdownDays;

    public int getMaxHistoryDays() {
        return MaxHistoryDays;
    }

    public void setMaxHistoryDays(int maxHistoryDays) {
        MaxHistoryDays = maxHistoryDays;
    }

    public int getCountDownDays() {
        return CountdownDays;
    }

    public void setCountDownDays(int countDownDays) {
        CountdownDays = countDownDays;
    }
}
