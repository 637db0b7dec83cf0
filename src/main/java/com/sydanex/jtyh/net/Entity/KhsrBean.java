/*
 * Holds one record of 37 fields, all Strings or ints. Each field has exactly one getter and one
 * setter, with no validation, conversion or cross-field logic, and KhsrDataBean carries a list of
 * these records. Since nothing is computed, values that look related, such as 出生日期, 出生年份, csrq and
 * 年龄, agree only if whoever fills the object makes them agree.
 */
package com.sydanex.jtyh.net.Entity;

public class KhsrBean {

    /**
     * csrq is the only field with a lower-case Latin name, and it is separate from 出生日期, so
     * setting one leaves the other unchanged.
     */
    private String csrq;
    /**
     * The name starts with two capitals, so bean introspection keeps the property name as QQ
     * rather than lowering it to qQ, and it lines up with getQQ and setQQ.
     */
    private String QQ;
    private String 冰;
    private String 消费能力;
    /**
     * Int fields such as this one, 年龄, 消费次数, 天数, 消费金额 and 编号 start at 0, so an unset value cannot
     * be told apart from a real 0.
     */
    private int 状态;
    /**
     * Time values such as this one, 建档时间 and 出生日期 are raw Strings with no format parsed or
     * checked, so any date arithmetic or ordering must parse them first.
     */
    private String 最近消费日期;
    private String 电话;
    private String 公司;
    private String 星座;
    private String 微信;
    private String 我的手机;
    private String 娱乐性质;
    private String 住址;
    private String 属相;
    private String 手机;
    private String 建档时间;
    private String 出生日期;
    private String 代码;
    /**
     * 出生年份 is a String, not an int, so it must be parsed before it can be used in any arithmetic
     * with 年龄.
     */
    private String 出生年份;
    private String 环境要求;
    private String 娱乐嗜好;
    private String 籍贯;
    private String 备注;
    private String 职位;
    private String 食品偏好;
    private String 酒水偏好;
    private String 忌讳;
    private String 姓名;
    /**
     * 年龄 is stored as given and is not derived from 出生日期 or 出生年份, so it does not advance with
     * time.
     */
    private int 年龄;
    private String 爱好;
    private String 称呼;
    private String 资源偏好;
    private int 消费次数;
    private String 性别;
    private int 天数;
    /**
     * 消费金额 holds whole numbers only, so an amount like 12.50 cannot be kept exactly here.
     */
    private int 消费金额;
    private int 编号;

    public String getCsrq() {
        return csrq;
    }

    public void setCsrq(String csrq) {
        this.csrq = csrq;
    }

    public String get称呼() {
        return 称呼;
    }

    public void set称呼(String 称呼) {
        this.称呼 = 称呼;
    }



    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get消费能力() {
        return 消费能力;
    }

    public void set消费能力(String 消费能力) {
        this.消费能力 = 消费能力;
    }

    public int get状态() {
        return 状态;
    }

    public void set状态(int 状态) {
        this.状态 = 状态;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public String get公司() {
        return 公司;
    }

    public void set公司(String 公司) {
        this.公司 = 公司;
    }

    public int get消费次数() {
        return 消费次数;
    }

    public void set消费次数(int 消费次数) {
        this.消费次数 = 消费次数;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String 籍贯) {
        this.籍贯 = 籍贯;
    }

    public String get职位() {
        return 职位;
    }

    public void set职位(String 职位) {
        this.职位 = 职位;
    }

    public String get娱乐嗜好() {
        return 娱乐嗜好;
    }

    public void set娱乐嗜好(String 娱乐嗜好) {
        this.娱乐嗜好 = 娱乐嗜好;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get娱乐性质() {
        return 娱乐性质;
    }

    public void set娱乐性质(String 娱乐性质) {
        this.娱乐性质 = 娱乐性质;
    }

    public String get属相() {
        return 属相;
    }

    public void set属相(String 属相) {
        this.属相 = 属相;
    }

    public String get食品偏好() {
        return 食品偏好;
    }

    public void set食品偏好(String 食品偏好) {
        this.食品偏好 = 食品偏好;
    }

    public String get住址() {
        return 住址;
    }

    public void set住址(String 住址) {
        this.住址 = 住址;
    }

    public int get年龄() {
        return 年龄;
    }

    public void set年龄(int 年龄) {
        this.年龄 = 年龄;
    }

    public String get酒水偏好() {
        return 酒水偏好;
    }

    public void set酒水偏好(String 酒水偏好) {
        this.酒水偏好 = 酒水偏好;
    }

    public String getQQ() {
        return QQ;
    }

    public void setQQ(String QQ) {
        this.QQ = QQ;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String 爱好) {
        this.爱好 = 爱好;
    }



    public String get星座() {
        return 星座;
    }

    public void set星座(String 星座) {
        this.星座 = 星座;
    }

    public String get建档时间() {
        return 建档时间;
    }

    public void set建档时间(String 建档时间) {
        this.建档时间 = 建档时间;
    }

    public String get环境要求() {
        return 环境要求;
    }

    public void set环境要求(String 环境要求) {
        this.环境要求 = 环境要求;
    }

    public String get出生年份() {
        return 出生年份;
    }

    public void set出生年份(String 出生年份) {
        this.出生年份 = 出生年份;
    }

    public String get忌讳() {
        return 忌讳;
    }

    public void set忌讳(String 忌讳) {
        this.忌讳 = 忌讳;
    }

    public int get天数() {
        return 天数;
    }

    public void set天数(int 天数) {
        this.天数 = 天数;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    public String get最近消费日期() {
        return 最近消费日期;
    }

    public void set最近消费日期(String 最近消费日期) {
        this.最近消费日期 = 最近消费日期;
    }

    public String get冰() {
        return 冰;
    }

    public void set冰(String 冰) {
        this.冰 = 冰;
    }

    public int get消费金额() {
        return 消费金额;
    }

    public void set消费金额(int 消费金额) {
        this.消费金额 = 消费金额;
    }

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get出生日期() {
        return 出生日期;
    }

    public void set出生日期(String 出生日期) {
        this.出生日期 = 出生日期;
    }


    public String get微信() {
        return 微信;
    }

    public void set微信(String 微信) {
        this.微信 = 微信;
    }

    public String get资源偏好() {
        return 资源偏好;
    }

    public void set资源偏好(String 资源偏好) {
        this.资源偏好 = 资源偏好;
    }

    /**
     * 我的手机, 手机 and 电话 are three independent fields, and setting one never changes the others.
     */
    public String get我的手机() {
        return 我的手机;
    }

    public void set我的手机(String 我的手机) {
        this.我的手机 = 我的手机;
    }
}
