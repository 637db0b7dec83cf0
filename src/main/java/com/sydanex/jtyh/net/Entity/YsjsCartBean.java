/*
 * Pairs an int count with a DiandYsjsBean reference; the setter stores that same object and the
 * getter returns it, so changes made through it show here too.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjsCartBean {
    private int shul;
    private DiandYsjsBean data;

    public int getShul() {
        return shul;
    }

    public void setShul(int shul) {
        this.shul = shul;
    }

    public DiandYsjsBean getData() {
        return data;
    }

    public void setData(DiandYsjsBean data) {
        this.data = data;
    }
}
