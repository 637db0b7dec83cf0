/*
 * Holds one record of an int 编号 and thirteen strings with plain accessors and no validation. Eight
 * of the strings form four name and code pairs: 部门名称 with 部门代码, 订位人 with 订位人代码, 副理 with 副理代码, and
 * 业务员 with 业务员代码.
 */
package com.sydanex.jtyh.net.Entity;

public class YdInfoItemBean {
    private int 编号;
    private String 客人姓名;
    private String 部门名称;
    /**
     * Each code field has its own setter; setting 部门代码 never changes 部门名称, so a caller changing
     * one side of any pair must set the other to keep them matching.
     */
    private String 部门代码;
    private String 买单性质;
    private String 订位人;
    private String 订位人代码;
    /**
     * 实订人 has no code partner, unlike 订位人, so it is stored only as text.
     */
    private String 实订人;
    private String 客人手机;
    private String 副理;
    private String 副理代码;
    private String 业务员;
    private String 业务员代码;
    private String 备注;

    /**
     * Accessors appear in a different order from the fields; this ordering has no effect on
     * behaviour.
     */
    public String get业务员代码() {
        return 业务员代码;
    }

    public void set业务员代码(String 业务员代码) {
        this.业务员代码 = 业务员代码;
    }

    public String get副理代码() {
        return 副理代码;
    }

    public void set副理代码(String 副理代码) {
        this.副理代码 = 副理代码;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String 订位人代码) {
        this.订位人代码 = 订位人代码;
    }

    public String get客人姓名() {
        return 客人姓名;
    }

    public void set客人姓名(String 客人姓名) {
        this.客人姓名 = 客人姓名;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get买单性质() {
        return 买单性质;
    }

    public void set买单性质(String 买单性质) {
        this.买单性质 = 买单性质;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get订位人() {
        return 订位人;
    }

    public void set订位人(String 订位人) {
        this.订位人 = 订位人;
    }

    public String get客人手机() {
        return 客人手机;
    }

    public void set客人手机(String 客人手机) {
        this.客人手机 = 客人手机;
    }

    public String get副理() {
        return 副理;
    }

    public void set副理(String 副理) {
        this.副理 = 副理;
    }

    public String get业务员() {
        return 业务员;
    }

    public void set业务员(String 业务员) {
        this.业务员 = 业务员;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }
}
