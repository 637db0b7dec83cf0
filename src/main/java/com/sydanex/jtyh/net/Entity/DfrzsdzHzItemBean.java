/*
 * Holds one summary row of ten private fields with plain getters and setters. 低消外, 订房 and 预订 are
 * ints, 折扣, 免单, 业绩, 实收 and 赠送 are doubles, and 部门简称 and 订房人 are Strings.
 */
package com.sydanex.jtyh.net.Entity;

//订房人明细
public class DfrzsdzHzItemBean {
    private String 部门简称;
    private int 低消外;
    private int 订房;
    private String 订房人;
    /**
     * The class does not derive 实收 from 业绩, 折扣, 免单 or 赠送; each value is stored on its own, exactly
     * as set.
     */
    private double 折扣;
    private double 免单;
    private double 业绩;
    private double 实收;
    private double 赠送;
    /**
     * 预订 is kept apart from 订房, and both default to 0.
     */
    private int 预订;

    public int get预订() {
        return 预订;
    }

    public void set预订(int 预订) {
        this.预订 = 预订;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    public String get部门简称() {
        return 部门简称;
    }

    public void set部门简称(String 部门简称) {
        this.部门简称 = 部门简称;
    }

    public double get免单() {
        return 免单;
    }

    public void set免单(double 免单) {
        this.免单 = 免单;
    }

    public double get实收() {
        return 实收;
    }

    public void set实收(double 实收) {
        this.实收 = 实收;
    }

    public String get订房人() {
        return 订房人;
    }

    public void set订房人(String 订房人) {
        this.订房人 = 订房人;
    }

    public double get业绩() {
        return 业绩;
    }

    public void set业绩(double 业绩) {
        this.业绩 = 业绩;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public int get低消外() {
        return 低消外;
    }

    public void set低消外(int 低消外) {
        this.低消外 = 低消外;
    }

    public int get订房() {
        return 订房;
    }

    public void set订房(int 订房) {
        this.订房 = 订房;
    }
}
