/*
 * Carries one record in which every field is a String except the int 编号 and the boolean 取消, and
 * each accessor stores or returns its value unchanged. No accessor converts or validates anything,
 * so numeric or date use of the String fields needs parsing by the caller. It serves as the
 * element type of DrzEmployeeBean's data list.
 */
package com.sydanex.jtyh.net.Entity;

public class DrzEmployeeItemBean {

    private String 申请时间;
    private String 体重;
    private String 入职日期;
    private String 查询日期;
    private String 审核时间;
    private String 审核人;
    private String 爱好;
    private String 腰牌;
    /**
     * 台费 and 小费 are Strings here but ints in DraftListBean, DtcxDeptDetailtemBean and
     * EmployeeInfoBean, so moving values between these beans needs conversion, which fails on null
     * or non-numeric text.
     */
    private String 台费;
    private String 艺名;
    /**
     * 取消 is a primitive boolean, so an absent value reads as false; 取消时间 and 取消人 are separate
     * Strings, and nothing here keeps them consistent with it.
     */
    private boolean 取消;
    private String 取消时间;
    private String 取消人;
    private String 性别;
    private String 三围;
    private String 手机;
    private String 小费;
    private String 姓名;
    private String 职务;
    private String 部门代码;
    private String 出生日期;
    private String 身高;
    private String 籍贯;
    private String 身份证;
    /**
     * 编号 is the only int field and reads 0 when never set, so 0 cannot be told apart from an unset
     * value.
     */
    private int 编号;
    private String 部门名称;

    public String get取消人() {
        return 取消人;
    }

    public void set取消人(String 取消人) {
        this.取消人 = 取消人;
    }

    public String get小费() {
        return 小费;
    }

    public void set小费(String 小费) {
        this.小费 = 小费;
    }

    public String get申请时间() {
        return 申请时间;
    }

    public void set申请时间(String 申请时间) {
        this.申请时间 = 申请时间;
    }

    public String get三围() {
        return 三围;
    }

    public void set三围(String 三围) {
        this.三围 = 三围;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get台费() {
        return 台费;
    }

    public void set台费(String 台费) {
        this.台费 = 台费;
    }

    public String get审核人() {
        return 审核人;
    }

    public void set审核人(String 审核人) {
        this.审核人 = 审核人;
    }

    public String get腰牌() {
        return 腰牌;
    }

    public void set腰牌(String 腰牌) {
        this.腰牌 = 腰牌;
    }

    public String get籍贯() {
        return 籍贯;
    }

    public void set籍贯(String 籍贯) {
        this.籍贯 = 籍贯;
    }

    public String get审核时间() {
        return 审核时间;
    }

    public void set审核时间(String 审核时间) {
        this.审核时间 = 审核时间;
    }

    public String get入职日期() {
        return 入职日期;
    }

    public void set入职日期(String 入职日期) {
        this.入职日期 = 入职日期;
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

    public String get部门名称() {
        return 部门名称;
    }

    public void set部门名称(String 部门名称) {
        this.部门名称 = 部门名称;
    }

    public String get爱好() {
        return 爱好;
    }

    public void set爱好(String 爱好) {
        this.爱好 = 爱好;
    }

    public String get查询日期() {
        return 查询日期;
    }

    public void set查询日期(String 查询日期) {
        this.查询日期 = 查询日期;
    }

    public String get部门代码() {
        return 部门代码;
    }

    public void set部门代码(String 部门代码) {
        this.部门代码 = 部门代码;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get身份证() {
        return 身份证;
    }

    public void set身份证(String 身份证) {
        this.身份证 = 身份证;
    }

    public String get性别() {
        return 性别;
    }

    public void set性别(String 性别) {
        this.性别 = 性别;
    }

    public String get取消时间() {
        return 取消时间;
    }

    public void set取消时间(String 取消时间) {
        this.取消时间 = 取消时间;
    }

    public String get出生日期() {
        return 出生日期;
    }

    public void set出生日期(String 出生日期) {
        this.出生日期 = 出生日期;
    }

    /**
     * Because the getter uses the is prefix, JavaBeans introspection names this property 取消, with
     * accessors is取消 and set取消.
     */
    public boolean is取消() {
        return 取消;
    }

    public void set取消(boolean 取消) {
        this.取消 = 取消;
    }


}
