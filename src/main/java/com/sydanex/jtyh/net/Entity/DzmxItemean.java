/*
 * Holds one row of three Strings and four doubles, each stored and returned exactly as set.
 */
package com.sydanex.jtyh.net.Entity;

public class DzmxItemean {

    /**
     * 折扣率, 折扣, 消费 and 总金额 are independent doubles, and nothing here derives one from another.
     * Setting 消费, for instance, leaves 总金额 unchanged, so any consistency between them depends on
     * whoever fills the bean.
     */
    private double 折扣率;
    private String 订房人;
    private double 折扣;
    private String 房台名称;
    private double 消费;
    private double 总金额;
    private String 实订人;

    public double get折扣率() {
        return 折扣率;
    }

    public void set折扣率(double 折扣率) {
        this.折扣率 = 折扣率;
    }

    public String get订房人() {
        return 订房人;
    }

    public void set订房人(String 订房人) {
        this.订房人 = 订房人;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public double get消费() {
        return 消费;
    }

    public void set消费(double 消费) {
        this.消费 = 消费;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }
}
