/*
 * Holds thirty-six values for one record as a mutable bean. Each value has its own getter and
 * setter, with no logic between them, so a value reads back exactly as last set. Strings start
 * null, the doubles 0.0, 角色 0, and the booleans mm and xj start false. Fields that share part of a
 * name, such as 余额 and 饭卡余额 or 台费 and 默认台费, are never derived or checked one from the other.
 */
package com.sydanex.jtyh.net.Entity;

public class PlaceEmployeeDetailBean {
    private String 员工代码;
    private String 姓名;
    private String 艺名;
    private String 职务;
    private String 当前状态;
    /**
     * 台费 is a double here but an int in MpcxZbmxItemBean, so copying this value into that bean
     * needs a cast that drops the fraction: 150.5 becomes 150.
     */
    private double 台费;
    /**
     * 口令 is stored and returned by get口令 as a plain string with no transformation.
     */
    private String 口令;
    /**
     * 角色 is an int with no range check, and an unset value reads 0.
     */
    private int 角色;
    private String 性别;
    /**
     * 身高 and 体重 are strings, not numbers, so no unit or numeric check applies, and any arithmetic
     * on them needs parsing by the caller.
     */
    private String 身高;
    private double 小费;
    private String 默认头像;
    private double 饭卡余额;
    private String 腰牌号;
    private String 部门代码;
    private String 部门名称;
    private String 手机;
    private String 籍贯;
    private String 身份证;
    /**
     * 默认台费 is a double here, while MpcxGrmxItemBean holds an int of the same name.
     */
    private double 默认台费;
    private String 体重;
    /**
     * 出生日期 is an unparsed string whose format is whatever was set.
     */
    private String 出生日期;
    private String 家庭住址;
    private String 三围;
    private String 学历;
    private String 个人简历;
    /**
     * 默认照片 is typed Object, while 默认头像 and 照片名 are strings, so get默认照片 returns whatever was
     * stored, and callers must check the runtime type before using it.
     */
    private Object 默认照片;
    private String 爱好;
    private String 邮箱;
    private String 备注;
    /**
     * 余额, 饭卡余额 and 小费 are independent doubles: calling set饭卡余额(80.0) leaves get余额() at 0.0 unless
     * 余额 is set too.
     */
    private double 余额;
    private String 担保人;
    private String 执行菜价;
    private String 照片名;
    /**
     * mm and xj are booleans with is-prefixed getters, isMm and isXj, so bean tools name these
     * properties mm and xj.
     */
    private boolean mm;
    private boolean xj;

    public double get小费() {
        return 小费;
    }

    public void set小费(double 小费) {
        this.小费 = 小费;
    }

    public String get三围() {
        return 三围;
    }

    public void set三围(String 三围) {
        this.三围 = 三围;
    }

    public double get台费() {
        return 台费;
    }

    public void set台费(double 台费) {
        this.台费 = 台费;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public Object get默认照片() {
        return 默认照片;
    }

    public void set默认照片(Object 默认照片) {
        this.默认照片 = 默认照片;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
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

    public String get体重() {
        return 体重;
    }

    public void set体重(String 体重) {
        this.体重 = 体重;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get邮箱() {
        return 邮箱;
    }

    public void set邮箱(String 邮箱) {
        this.邮箱 = 邮箱;
    }

    public String get家庭住址() {
        return 家庭住址;
    }

    public void set家庭住址(String 家庭住址) {
        this.家庭住址 = 家庭住址;
    }

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public String get身高() {
        return 身高;
    }

    public void set身高(String 身高) {
        this.身高 = 身高;
    }

    public double get默认台费() {
        return 默认台费;
    }

    public void set默认台费(double 默认台费) {
        this.默认台费 = 默认台费;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public boolean isMm() {
        return mm;
    }

    public void setMm(boolean mm) {
        this.mm = mm;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String 爱好) {
        this.爱好 = 爱好;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String get个人简历() {
        return 个人简历;
    }

    public void set个人简历(String 个人简历) {
        this.个人简历 = 个人简历;
    }

    public String get口令() {
        return 口令;
    }

    public void set口令(String 口令) {
        this.口令 = 口令;
    }

    public String get学历() {
        return 学历;
    }

    public void set学历(String 学历) {
        this.学历 = 学历;
    }

    public String get执行菜价() {
        return 执行菜价;
    }

    public void set执行菜价(String 执行菜价) {
        this.执行菜价 = 执行菜价;
    }

    public String get默认头像() {
        return 默认头像;
    }

    public void set默认头像(String 默认头像) {
        this.默认头像 = 默认头像;
    }

    public String get身份证() {
        return 身份证;
    }

    public void set身份证(String 身份证) {
        this.身份证 = 身份证;
    }

    public double get余额() {
        return 余额;
    }

    public void set余额(double 余额) {
        this.余额 = 余额;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    public int get角色() {
        return 角色;
    }

    public void set角色(int 角色) {
        this.角色 = 角色;
    }

    public boolean isXj() {
        return xj;
    }

    public void setXj(boolean xj) {
        this.xj = xj;
    }

    public String get出生日期() {
        return 出生日期;
    }

    public void set出生日期(String 出生日期) {
        this.出生日期 = 出生日期;
    }

    public double get饭卡余额() {
        return 饭卡余额;
    }

    public void set饭卡余额(double 饭卡余额) {
        this.饭卡余额 = 饭卡余额;
    }

    public String get照片名() {
        return 照片名;
    }

    public void set照片名(String 照片名) {
        this.照片名 = 照片名;
    }

    public String get当前状态() {
        return 当前状态;
    }

    public void set当前状态(String 当前状态) {
        this.当前状态 = 当前状态;
    }

    public String get担保人() {
        return 担保人;
    }

    public void set担保人(String 担保人) {
        this.担保人 = 担保人;
    }
}
