/*
 * Wraps a single String, 修改项目, behind a getter and setter; it is null until set.
 */
package com.sydanex.jtyh.net.Entity;

//充值记录详情界面
public class CzjlTypeItemBean {
    private String 修改项目;

    public String get修改项目() {
        return 修改项目;
    }

    public void set修改项目(String 修改项目) {
        this.修改项目 = 修改项目;
    }
}
