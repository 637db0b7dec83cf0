/*
 * Holds one row with four String descriptors and an int 房台状态. A code like the sample's 03001 keeps
 * its leading zero only because 房台代码 is a String; as an int it would become 3001.
 */
package com.sydanex.jtyh.net.Entity;

public class KzfhItemBean {

    /**
     * 房台代码 : 03001
     * 房台类型 : 包房
     * 房台区域 : 平常
     * 房台名称 : 豪华1 （可招待）
     * 房台状态 : 1
     */

    private String 房台代码;
    private String 房台类型;
    private String 房台区域;
    private String 房台名称;
    /**
     * An absent 房台状态 reads as 0, which cannot be told apart from a real 0.
     */
    private int 房台状态;

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String 房台类型) {
        this.房台类型 = 房台类型;
    }

    public String get房台区域() {
        return 房台区域;
    }

    public void set房台区域(String 房台区域) {
        this.房台区域 = 房台区域;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public int get房台状态() {
        return 房台状态;
    }

    public void set房台状态(int 房台状态) {
        this.房台状态 = 房台状态;
    }
}
