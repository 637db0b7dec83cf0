/*
 * Holds one person record of thirty-four fields, thirty Strings and four ints, each with a getter
 * and setter that store and return the value unchanged. Nothing checks, trims or links fields, so
 * every value is exactly what the last setter received. Unset Strings read null and unset ints
 * read 0, and callers cannot tell an unset int from a real 0.
 */
package com.sydanex.jtyh.net.Entity;

public class KhGlItemBean {
    private String 代码;

    private String 姓名;

    private String 微信;

    private String 爱好;

    /**
     * 消费金额 is an int, so it holds whole amounts only. A value such as 128.5 cannot be stored
     * without rounding or truncating it first, and casting a double to int drops the fraction,
     * giving 128.
     */
    private int 消费金额;

    private int 年龄;

    /**
     * Because getQQ starts with two capitals, JavaBeans naming keeps the property name as QQ
     * rather than lower-casing it to qQ.
     */
    private String QQ;

    private String 环境要求;

    private String 食品偏好;

    private String 住址;

    private String 冰;

    private String 公司;

    private String 酒水偏好;

    private String 部门;

    private String 编号;

    private String 称呼;

    /**
     * 出生年份 is kept as a String separate from 出生日期 and the int 年龄. The three are set independently
     * and never checked against each other, so a record can hold an age that disagrees with its
     * birth fields.
     */
    private String 出生年份;

    private String 忌讳;

    private String 性别;

    private String 资源偏好;

    private String 手机;

    private String 备注;

    private String 籍贯;

    /**
     * Date-like fields such as 最近消费日期, 出生日期 and 建档时间 are plain Strings and are never parsed. Their
     * format is whatever the setter received, and sorting them as text gives date order only if
     * every value uses the same zero-padded year-month-day layout.
     */
    private String 最近消费日期;

    /**
     * 我的手机 is held separately from 手机 and is never copied from it or compared with it.
     */
    private String 我的手机;

    private String 娱乐性质;

    private String 职位;

    private String 娱乐嗜好;

    private String 电话;

    private String 出生日期;

    private String 建档时间;

    /**
     * 消费次数 and 状态 are ints that default to 0, so a record whose 状态 was never set reads the same as
     * one explicitly set to 0.
     */
    private int 消费次数;

    private int 状态;

    private String 消费能力;

    public String get编号() {
        return 编号;
    }

    public void set编号(String value) {
        this.编号 = value;
    }

    public String get称呼() {
        return 称呼;
    }

    public void set称呼(String value) {
        this.称呼 = value;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String value) {
        this.手机 = value;
    }

    public String get消费能力() {
        return 消费能力;
    }

    public void set消费能力(String value) {
        this.消费能力 = value;
    }

    public int get状态() {
        return 状态;
    }

    public void set状态(int value) {
        this.状态 = value;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String value) {
        this.电话 = value;
    }

    public String get公司() {
        return 公司;
    }

    public void set公司(String value) {
        this.公司 = value;
    }

    public int get消费次数() {
        return 消费次数;
    }

    public void set消费次数(int value) {
        this.消费次数 = value;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String value) {
        this.备注 = value;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String value) {
        this.籍贯 = value;
    }

    public String get职位() {
        return 职位;
    }

    public void set职位(String value) {
        this.职位 = value;
    }

    public String get娱乐嗜好() {
        return 娱乐嗜好;
    }

    public void set娱乐嗜好(String value) {
        this.娱乐嗜好 = value;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String value) {
        this.姓名 = value;
    }

    public String get娱乐性质() {
        return 娱乐性质;
    }

    public void set娱乐性质(String value) {
        this.娱乐性质 = value;
    }

    public String get食品偏好() {
        return 食品偏好;
    }

    public void set食品偏好(String value) {
        this.食品偏好 = value;
    }

    public String get住址() {
        return 住址;
    }

    public void set住址(String value) {
        this.住址 = value;
    }

    public int get年龄() {
        return 年龄;
    }

    public void set年龄(int value) {
        this.年龄 = value;
    }

    public String get酒水偏好() {
        return 酒水偏好;
    }

    public void set酒水偏好(String value) {
        this.酒水偏好 = value;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String value) {
        this.QQ = value;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String value) {
        this.爱好 = value;
    }

    public String get建档时间() {
        return 建档时间;
    }

    public void set建档时间(String value) {
        this.建档时间 = value;
    }

    public String get环境要求() {
        return 环境要求;
    }

    public void set环境要求(String value) {
        this.环境要求 = value;
    }

    public String get出生年份() {
        return 出生年份;
    }

    public void set出生年份(String value) {
        this.出生年份 = value;
    }

    public String get忌讳() {
        return 忌讳;
    }

    public void set忌讳(String value) {
        this.忌讳 = value;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String value) {
        this.性别 = value;
    }

    public String get最近消费日期() {
        return 最近消费日期;
    }

    public void set最近消费日期(String value) {
        this.最近消费日期 = value;
    }

    public String get冰() {
        return 冰;
    }

    public void set冰(String value) {
        this.冰 = value;
    }

    public int get消费金额() {
        return 消费金额;
    }

    public void set消费金额(int value) {
        this.消费金额 = value;
    }

    public String get代码() {
        return 代码;
    }

    public void set代码(String value) {
        this.代码 = value;
    }

    public String get出生日期() {
        return 出生日期;
    }

    public void set出生日期(String value) {
        this.出生日期 = value;
    }

    public String get微信() {
        return 微信;
    }

    public void set微信(String value) {
        this.微信 = value;
    }

    public String get资源偏好() {
        return 资源偏好;
    }

    public void set资源偏好(String value) {
        this.资源偏好 = value;
    }

    public String get我的手机() {
        return 我的手机;
    }

    public void set我的手机(String value) {
        this.我的手机 = value;
    }

    public String get部门() {
        return 部门;
    }

    public void set部门(String value) {
        this.部门 = value;
    }

}
