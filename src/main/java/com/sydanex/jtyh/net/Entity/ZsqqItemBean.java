/*
 * Holds two booleans (赠送, 提成), three doubles (赠送额, 已赠送, 可赠额) and a returnmsg String. The boolean
 * getters use the is prefix rather than get, and unset booleans read false. 已赠送 and 可赠额 are stored
 * independently, and nothing is derived from them.
 */
package com.sydanex.jtyh.net.Entity;

public class ZsqqItemBean {
    private double 赠送额;
    private boolean 提成;
    private String returnmsg;

    public boolean is赠送() {
        return 赠送;
    }

    public void set赠送(boolean 赠送) {
        this.赠送 = 赠送;
    }

    /**
     * Declared after its accessors. It stays false until set赠送 runs.
     */
    private boolean 赠送;

    public double get可赠额() {
        return 可赠额;
    }

    public void set可赠额(double 可赠额) {
        this.可赠额 = 可赠额;
    }

    public double get已赠送() {
        return 已赠送;
    }

    public void set已赠送(double 已赠送) {
        this.已赠送 = 已赠送;
    }

    private double 已赠送;
    private double 可赠额;

    public double get赠送额() {
        return 赠送额;
    }

    public void set赠送额(double 赠送额) {
        this.赠送额 = 赠送额;
    }

    public boolean is提成() {
        return 提成;
    }

    public void set提成(boolean 提成) {
        this.提成 = 提成;
    }


    public String getReturnmsg() {
        return returnmsg;
    }

    public void setReturnmsg(String returnmsg) {
        this.returnmsg = returnmsg;
    }
}
