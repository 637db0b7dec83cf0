/*
 * Holds five strings and an int 类型 with plain accessors and no checks, so values come back exactly
 * as set.
 */
package com.sydanex.jtyh.net.Entity;

public class SprBean {
    private String 手机, 姓名, 艺名, 职务, 部门;
    /**
     * Primitive int, so a record that never sets 类型 reads 0, which cannot be told apart from an
     * explicit 0.
     */
    private int 类型;


    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get部门() {
        return 部门;
    }

    public void set部门(String 部门) {
        this.部门 = 部门;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public int get类型() {
        return 类型;
    }

    public void set类型(int 类型) {
        this.类型 = 类型;
    }
}
