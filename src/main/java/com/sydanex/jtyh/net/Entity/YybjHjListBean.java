/*
 * Mutable key-value pair of a String key and a double value, each with its own getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class YybjHjListBean {

    private String key;
    private double value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
