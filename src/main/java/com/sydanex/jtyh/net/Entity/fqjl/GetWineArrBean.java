/*
 * Carries three String values, 数量, 单位 and 酒名, through plain getters and setters. 数量 is a String,
 * so it must be parsed before any arithmetic.
 */
package com.sydanex.jtyh.net.Entity.fqjl;

public class GetWineArrBean {

    private String 数量;
    private String 单位;
    private String 酒名;

    public String get数量() {
        return 数量;
    }

    public void set数量(String 数量) {
        this.数量 = 数量;
    }

    public String get单位() {
        return 单位;
    }

    public void set单位(String 单位) {
        this.单位 = 单位;
    }

    public String get酒名() {
        return 酒名;
    }

    public void set酒名(String 酒名) {
        this.酒名 = 酒名;
    }
}
