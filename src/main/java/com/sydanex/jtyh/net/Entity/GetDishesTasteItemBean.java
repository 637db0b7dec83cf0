/*
 * Maps one tasteKey to a list of tasteValue strings; the setter keeps the given list reference and
 * the getter returns it unchanged, so it is null until set.
 */
package com.sydanex.jtyh.net.Entity;

import java.util.List;

public class GetDishesTasteItemBean {
    private String tasteKey;
    private List<String> tasteValue;

    public String getTasteKey() {
        return tasteKey;
    }

    public void setTasteKey(String tasteKey) {
        this.tasteKey = tasteKey;
    }

    public List<String> getTasteValue() {
        return tasteValue;
    }

    public void setTasteValue(List<String> tasteValue) {
        this.tasteValue = tasteValue;
    }
}
