/*
 * Mutable row of a double amount, a name, an int value and two flags, checked and self, each with
 * its own getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class MonthFeeItemBean {

    /**
     * A double, so sums carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004, not 0.3.
     */
    private double amount;
    private String name;
    private int value;
    private boolean checked;
    private boolean self;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isSelf() {
        return self;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }
}
