/*
 * Holds the string 当前状态, the double 饭卡余额, and the ints 余额, 台费, 美容余额 and 已购, each with a direct
 * getter and setter.
 */
package com.sydanex.jtyh.net.Entity;

public class JialItemBean {

    private int 余额;
    private String 当前状态;
    private int 台费;
    private double 饭卡余额;
    private int 美容余额;
    private int 已购;

    public int get已购() {
        return 已购;
    }

    /**
     * The parameter shares the field's name, so the this. prefix is what makes the assignment
     * reach the field rather than the parameter. The same holds for every setter here.
     */
    public void set已购(int 已购) {
        this.已购 = 已购;
    }

    public int get美容余额() {
        return 美容余额;
    }

    public void set美容余额(int 美容余额) {
        this.美容余额 = 美容余额;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public double get饭卡余额() {
        return 饭卡余额;
    }

    public void set饭卡余额(double 饭卡余额) {
        this.饭卡余额 = 饭卡余额;
    }

    public String get当前状态() {
        return 当前状态;
    }

    public void set当前状态(String 当前状态) {
        this.当前状态 = 当前状态;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }
}
