/*
 * Holds one person's record: many Strings, several ints, one double, a set of boolean flags, a
 * String isSuperAdmin and a nested SoftwareServiceFee object. Every getter and setter reads or
 * writes its field directly, with no validation, conversion or derived value, so fields never set
 * keep Java defaults. Some declarations (年龄, isSuperAdmin, 职务, softwareServiceFee) sit among the
 * methods; Java does not care where a field is declared, so this placement has no effect.
 */
package com.sydanex.jtyh.net.Entity;

public class EmployeeInfoBean {

    private String 体重;
    private int 台费;
    private String 员工代码;
    /**
     * avatarUrl is independent of 照片 and 照片名; nothing here keeps the three in step.
     */
    private String avatarUrl;
    private String 联系电话;
    private String 腰牌号;
    private String 照片;
    private String 上台类别;
    /**
     * xj, 主管, 部门主管, 审批主管 and 审批 are separate primitive booleans. Each defaults to false and none
     * implies another, so a check for any combination must test each flag itself.
     */
    private boolean xj;
    private boolean 主管;
    /**
     * 饭卡余额 is a double while 余额 and 美容余额 are ints, so the latter drop fractions, and arithmetic
     * mixing them promotes to double.
     */
    private double 饭卡余额;
    private String 性别;
    private String 拼音;
    private String 民族;
    private String 卡号;
    private int 美容余额;
    private String 部门代码;
    /**
     * 模特 is boolean here but an int in DraftListBean, so values moved between the two need an
     * explicit conversion.
     */
    private boolean 模特;
    private String 出生日期;
    private String 家庭住址;
    private String 担保人电话;
    private boolean 审批主管;
    private String 籍贯;
    private String 电子邮件;
    private int 小费;
    private int 余额;
    /**
     * 定位距离 is an int with no unit or range enforced here, and it reads 0 until set.
     */
    private int 定位距离;
    private String 电话;
    private String 扩展信息;
    private String 手机;
    private String 照片名;
    private String 艺名;
    /**
     * 角色 is a plain int; this class enforces no set of allowed values for it.
     */
    private int 角色;
    private String 户藉;
    private String 联系人电话;
    private String 部门名称;
    private boolean 审批;
    private boolean 部门主管;
    private String 姓名;
    private String 身份证;
    private String 身高;

    public String get扩展信息() {
        return 扩展信息;
    }

    public void set扩展信息(String 扩展信息) {
        this.扩展信息 = 扩展信息;
    }

    public int get小费() {
        return 小费;
    }

    public void set小费(int 小费) {
        this.小费 = 小费;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public String get身份证() {
        return 身份证;
    }

    public void set身份证(String 身份证) {
        this.身份证 = 身份证;
    }

    public int get余额() {
        return 余额;
    }

    public void set余额(int 余额) {
        this.余额 = 余额;
    }

    public int get定位距离() {
        return 定位距离;
    }

    public void set定位距离(int 定位距离) {
        this.定位距离 = 定位距离;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public String get上台类别() {
        return 上台类别;
    }

    public void set上台类别(String 上台类别) {
        this.上台类别 = 上台类别;
    }

    public boolean is模特() {
        return 模特;
    }

    public void set模特(boolean 模特) {
        this.模特 = 模特;
    }

    public String get拼音() {
        return 拼音;
    }

    public void set拼音(String 拼音) {
        this.拼音 = 拼音;
    }

    public String get户藉() {
        return 户藉;
    }

    public void set户藉(String 户藉) {
        this.户藉 = 户藉;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String 籍贯) {
        this.籍贯 = 籍贯;
    }

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public String get担保人电话() {
        return 担保人电话;
    }

    public void set担保人电话(String 担保人电话) {
        this.担保人电话 = 担保人电话;
    }

    public String get联系电话() {
        return 联系电话;
    }

    public void set联系电话(String 联系电话) {
        this.联系电话 = 联系电话;
    }

    public String get身高() {
        return 身高;
    }

    public void set身高(String 身高) {
        this.身高 = 身高;
    }

    public int get年龄() {
        return 年龄;
    }

    public void set年龄(int 年龄) {
        this.年龄 = 年龄;
    }

    public String get联系人电话() {
        return 联系人电话;
    }

    public void set联系人电话(String 联系人电话) {
        this.联系人电话 = 联系人电话;
    }

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get电子邮件() {
        return 电子邮件;
    }

    public void set电子邮件(String 电子邮件) {
        this.电子邮件 = 电子邮件;
    }

    public String get卡号() {
        return 卡号;
    }

    public void set卡号(String 卡号) {
        this.卡号 = 卡号;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get照片() {
        return 照片;
    }

    public void set照片(String 照片) {
        this.照片 = 照片;
    }

    public String get体重() {
        return 体重;
    }

    public void set体重(String 体重) {
        this.体重 = 体重;
    }

    public int get美容余额() {
        return 美容余额;
    }

    public void set美容余额(int 美容余额) {
        this.美容余额 = 美容余额;
    }

    public String get民族() {
        return 民族;
    }

    public void set民族(String 民族) {
        this.民族 = 民族;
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

    /**
     * 年龄 is declared after its accessors get年龄 and set年龄, which Java permits anywhere in the class
     * body.
     */
    private int 年龄;

    /**
     * isSuperAdmin is a String, not a boolean, so callers must compare its text and handle null,
     * which it holds until setIsSuperAdmin is called.
     */
    public String getIsSuperAdmin() {
        return isSuperAdmin;
    }

    public void setIsSuperAdmin(String isSuperAdmin) {
        this.isSuperAdmin = isSuperAdmin;
    }

    private String isSuperAdmin;
    private String 职务;

    public String get职务() {
        return 职务;
    }

    public void set职务(String 职务) {
        this.职务 = 职务;
    }

    public String get家庭住址() {
        return 家庭住址;
    }

    public void set家庭住址(String 家庭住址) {
        this.家庭住址 = 家庭住址;
    }

    public boolean is主管() {
        return 主管;
    }

    public void set主管(boolean 主管) {
        this.主管 = 主管;
    }

    public boolean is部门主管() {
        return 部门主管;
    }

    public void set部门主管(boolean 部门主管) {
        this.部门主管 = 部门主管;
    }

    public boolean is审批主管() {
        return 审批主管;
    }

    public void set审批主管(boolean 审批主管) {
        this.审批主管 = 审批主管;
    }

    public boolean is审批() {
        return 审批;
    }

    public void set审批(boolean 审批) {
        this.审批 = 审批;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * softwareServiceFee is null until set, and the getter returns the stored instance itself, so
     * changes made through it alter what this bean holds.
     */
    public SoftwareServiceFee getSoftwareServiceFee() {
        return softwareServiceFee;
    }

    public void setSoftwareServiceFee(SoftwareServiceFee softwareServiceFee) {
        this.softwareServiceFee = softwareServiceFee;
    }

    private SoftwareServiceFee softwareServiceFee;
}
