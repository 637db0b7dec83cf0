/*
 * Holds three String values, 姓名, 手机 and 员工代码, behind plain getters and setters. Each is null until
 * its setter runs, and no setter checks or trims its input.
 */
package com.sydanex.jtyh.net.Entity.fqjl;

public class CashierArrBean {

    private String 姓名;
    private String 手机;
    private String 员工代码;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }
}
