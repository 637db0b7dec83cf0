/*
 * Holds one row of detail data as a flat set of independent fields, with plain getters and setters
 * that store or return the value unchanged. Text and time values are Strings, most numbers are
 * doubles, some are ints, and flags are booleans with is-prefixed getters. No method validates,
 * converts or cross-checks fields, so any consistency between them rests with whoever fills the
 * object.
 */
package com.sydanex.jtyh.net.Entity;

public class BillDetailItemBean {

    /**
     * 做菜时间 is a String, like the other time fields in this class. No date format is parsed or
     * checked, and an unset value reads back as null.
     */
    private String 做菜时间;

    public String get做菜时间() {
        return 做菜时间;
    }

    public void set做菜时间(String value) {
        this.做菜时间 = value;
    }
    /**
     * 传菜人1 is a double, while 传菜人2 and 传菜人 are Strings. An unset 传菜人1 reads 0.0, not null, so it
     * cannot be told apart from an explicit zero.
     */
    private double 传菜人1;

    public double get传菜人1() {
        return 传菜人1;
    }

    public void set传菜人1(double value) {
        this.传菜人1 = value;
    }
    private String 传菜人2;

    public String get传菜人2() {
        return 传菜人2;
    }

    public void set传菜人2(String value) {
        this.传菜人2 = value;
    }
    /**
     * 状态 and 原状态 are separate Strings. Nothing here copies the old 状态 into 原状态 when set状态 is
     * called, so a caller that needs both must set both.
     */
    private String 状态;

    public String get状态() {
        return 状态;
    }

    public void set状态(String value) {
        this.状态 = value;
    }

    /**
     * 付款状态 and 付款方式 are stored independently. Setting one leaves the other untouched, and neither
     * is checked against a fixed set of values.
     */
    private String 付款状态;

    public String get付款状态() {
        return 付款状态;
    }

    public void set付款状态(String value) {
        this.付款状态 = value;
    }

    private String 交款时间;

    public String get交款时间() {
        return 交款时间;
    }

    public void set交款时间(String value) {
        this.交款时间 = value;
    }

    /**
     * px and 序号 are separate int fields. Setting one does not change the other, and both read 0
     * until set.
     */
    private int px;

    public int getPx() {
        return px;
    }

    public void setPx(int value) {
        this.px = value;
    }

    private String 会员卡号;

    public String get会员卡号() {
        return 会员卡号;
    }

    public void set会员卡号(String value) {
        this.会员卡号 = value;
    }

    /**
     * 会员价, 普通价, 价格 and the other doubles use binary floating point, so arithmetic on them carries
     * rounding error. For example, 0.1 + 0.2 evaluates to 0.30000000000000004, so a sum built from
     * these getters may need rounding before it is shown.
     */
    private double 会员价;

    public double get会员价() {
        return 会员价;
    }

    public void set会员价(double value) {
        this.会员价 = value;
    }

    private String 出品时间;

    public String get出品时间() {
        return 出品时间;
    }

    public void set出品时间(String value) {
        this.出品时间 = value;
    }

    private String 菜类代码;

    public String get菜类代码() {
        return 菜类代码;
    }

    public void set菜类代码(String value) {
        this.菜类代码 = value;
    }

    private double 成本;

    public double get成本() {
        return 成本;
    }

    public void set成本(double value) {
        this.成本 = value;
    }

    private String 菜品名称;

    public String get菜品名称() {
        return 菜品名称;
    }

    public void set菜品名称(String value) {
        this.菜品名称 = value;
    }

    private String 单位;

    public String get单位() {
        return 单位;
    }

    public void set单位(String value) {
        this.单位 = value;
    }

    private String 出品部门代码;

    public String get出品部门代码() {
        return 出品部门代码;
    }

    public void set出品部门代码(String value) {
        this.出品部门代码 = value;
    }

    private String 落单时间;

    public String get落单时间() {
        return 落单时间;
    }

    public void set落单时间(String value) {
        this.落单时间 = value;
    }

    private double 普通价;

    public double get普通价() {
        return 普通价;
    }

    public void set普通价(double value) {
        this.普通价 = value;
    }

    private String 菜品代码;

    public String get菜品代码() {
        return 菜品代码;
    }

    public void set菜品代码(String value) {
        this.菜品代码 = value;
    }

    private String 签收时间;

    public String get签收时间() {
        return 签收时间;
    }

    public void set签收时间(String value) {
        this.签收时间 = value;
    }

    private String 结束时间;

    public String get结束时间() {
        return 结束时间;
    }

    public void set结束时间(String value) {
        this.结束时间 = value;
    }

    /**
     * 原赠送人 and 原赠送人代码 are two separate Strings. Nothing here checks that the code and the value
     * belong together.
     */
    private String 原赠送人;

    public String get原赠送人() {
        return 原赠送人;
    }

    public void set原赠送人(String value) {
        this.原赠送人 = value;
    }

    private String 签收人;

    public String get签收人() {
        return 签收人;
    }

    public void set签收人(String value) {
        this.签收人 = value;
    }

    private String 点菜人名;

    public String get点菜人名() {
        return 点菜人名;
    }

    public void set点菜人名(String value) {
        this.点菜人名 = value;
    }

    private String 提成部门;

    public String get提成部门() {
        return 提成部门;
    }

    public void set提成部门(String value) {
        this.提成部门 = value;
    }

    /**
     * 原状态 keeps whatever was last passed to set原状态, independent of later changes to 状态.
     */
    private String 原状态;

    public String get原状态() {
        return 原状态;
    }

    public void set原状态(String value) {
        this.原状态 = value;
    }

    /**
     * 催单, like the other boolean fields, has an is-prefixed getter in the JavaBeans boolean form.
     * An unset flag reads false, which cannot be told apart from an explicit false.
     */
    private boolean 催单;

    public boolean is催单() {
        return 催单;
    }

    public void set催单(boolean value) {
        this.催单 = value;
    }

    private String 收款时间;

    public String get收款时间() {
        return 收款时间;
    }

    public void set收款时间(String value) {
        this.收款时间 = value;
    }

    /**
     * 仓库代码1, 仓库代码 and 库房代码 are three separate String fields. Nothing here copies or compares one
     * against another.
     */
    private String 仓库代码1;

    public String get仓库代码1() {
        return 仓库代码1;
    }

    public void set仓库代码1(String value) {
        this.仓库代码1 = value;
    }

    private String 付款方式;

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String value) {
        this.付款方式 = value;
    }

    private String 菜类名称;

    public String get菜类名称() {
        return 菜类名称;
    }

    public void set菜类名称(String value) {
        this.菜类名称 = value;
    }

    private double 价格;

    public double get价格() {
        return 价格;
    }

    public void set价格(double value) {
        this.价格 = value;
    }

    private String 出品人;

    public String get出品人() {
        return 出品人;
    }

    public void set出品人(String value) {
        this.出品人 = value;
    }

    private String 编号;

    public String get编号() {
        return 编号;
    }

    public void set编号(String value) {
        this.编号 = value;
    }

    private String 签收人代码;

    public String get签收人代码() {
        return 签收人代码;
    }

    public void set签收人代码(String value) {
        this.签收人代码 = value;
    }

    private String 送菜人;

    public String get送菜人() {
        return 送菜人;
    }

    public void set送菜人(String value) {
        this.送菜人 = value;
    }

    private String 送菜人代码;

    public String get送菜人代码() {
        return 送菜人代码;
    }

    public void set送菜人代码(String value) {
        this.送菜人代码 = value;
    }

    private boolean 后买单;

    public boolean is后买单() {
        return 后买单;
    }

    public void set后买单(boolean value) {
        this.后买单 = value;
    }

    private boolean 服务;

    public boolean is服务() {
        return 服务;
    }

    public void set服务(boolean value) {
        this.服务 = value;
    }

    /**
     * 帐单号 and 订单号 are Strings, but 单号 is an int. 单号 therefore holds whole numbers only and loses
     * leading zeros; for example, Integer.parseInt("007") passed to set单号 reads back as 7.
     */
    private String 帐单号;

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String value) {
        this.帐单号 = value;
    }

    private String 传菜人名;

    public String get传菜人名() {
        return 传菜人名;
    }

    public void set传菜人名(String value) {
        this.传菜人名 = value;
    }

    /**
     * 提成折扣率 and 折扣率 are ints, so they hold whole numbers only. A fractional value has to be turned
     * into an int before the setter accepts it, and an int cast truncates, so (int) 9.5 gives 9.
     */
    private int 提成折扣率;

    public int get提成折扣率() {
        return 提成折扣率;
    }

    public void set提成折扣率(int value) {
        this.提成折扣率 = value;
    }

    private boolean 最低;

    public boolean is最低() {
        return 最低;
    }

    public void set最低(boolean value) {
        this.最低 = value;
    }

    private String 出品状态;

    public String get出品状态() {
        return 出品状态;
    }

    public void set出品状态(String value) {
        this.出品状态 = value;
    }

    /**
     * 序号 is an int, while 落单序号 is a double. The two are not kept in step.
     */
    private int 序号;

    public int get序号() {
        return 序号;
    }

    public void set序号(int value) {
        this.序号 = value;
    }

    private String 开始时间;

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String value) {
        this.开始时间 = value;
    }

    private boolean 折扣;

    public boolean is折扣() {
        return 折扣;
    }

    public void set折扣(boolean value) {
        this.折扣 = value;
    }

    private String 赠提人名;

    public String get赠提人名() {
        return 赠提人名;
    }

    public void set赠提人名(String value) {
        this.赠提人名 = value;
    }

    private String 传菜人;

    public String get传菜人() {
        return 传菜人;
    }

    public void set传菜人(String value) {
        this.传菜人 = value;
    }

    private String 原赠送人代码;

    public String get原赠送人代码() {
        return 原赠送人代码;
    }

    public void set原赠送人代码(String value) {
        this.原赠送人代码 = value;
    }

    private int 单号;

    public int get单号() {
        return 单号;
    }

    public void set单号(int value) {
        this.单号 = value;
    }

    /**
     * 提成金额 is stored as given. It is not computed from 价格, 数量 or 提成折扣率 here, so changing those
     * values does not update it.
     */
    private double 提成金额;

    public double get提成金额() {
        return 提成金额;
    }

    public void set提成金额(double value) {
        this.提成金额 = value;
    }

    /**
     * 数量 is a double in this class, whereas BycxItemBean and BymxItemBean declare their 数量 as int.
     * Copying between them needs a cast, and the cast truncates, so 2.5 becomes 2.
     */
    private double 数量;

    public double get数量() {
        return 数量;
    }

    public void set数量(double value) {
        this.数量 = value;
    }

    private String 出品部门;

    public String get出品部门() {
        return 出品部门;
    }

    public void set出品部门(String value) {
        this.出品部门 = value;
    }

    private String 赠提人;

    public String get赠提人() {
        return 赠提人;
    }

    public void set赠提人(String value) {
        this.赠提人 = value;
    }

    private String 日期;

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    private boolean 包段;

    public boolean is包段() {
        return 包段;
    }

    public void set包段(boolean value) {
        this.包段 = value;
    }

    private String 仓库代码;

    public String get仓库代码() {
        return 仓库代码;
    }

    public void set仓库代码(String value) {
        this.仓库代码 = value;
    }

    private String 点菜人;

    public String get点菜人() {
        return 点菜人;
    }

    public void set点菜人(String value) {
        this.点菜人 = value;
    }

    private String 赠提;

    public String get赠提() {
        return 赠提;
    }

    public void set赠提(String value) {
        this.赠提 = value;
    }

    /**
     * 落单序号 is a double. A value such as 3 reads back as 3.0, and String.valueOf gives "3.0", not
     * "3".
     */
    private double 落单序号;

    public double get落单序号() {
        return 落单序号;
    }

    public void set落单序号(double value) {
        this.落单序号 = value;
    }

    private int 折扣率;

    public int get折扣率() {
        return 折扣率;
    }

    public void set折扣率(int value) {
        this.折扣率 = value;
    }

    private boolean 自动落单;

    public boolean is自动落单() {
        return 自动落单;
    }

    public void set自动落单(boolean value) {
        this.自动落单 = value;
    }

    private String 点单信息;

    public String get点单信息() {
        return 点单信息;
    }

    public void set点单信息(String value) {
        this.点单信息 = value;
    }

    private String 库房代码;

    public String get库房代码() {
        return 库房代码;
    }

    public void set库房代码(String value) {
        this.库房代码 = value;
    }

    private String 订单号;

    public String get订单号() {
        return 订单号;
    }

    public void set订单号(String value) {
        this.订单号 = value;
    }

    /**
     * 实收金额, 金额 and 房租费 are independent doubles. Nothing here enforces a relation among them or
     * against 数量 and 价格.
     */
    private double 实收金额;

    public double get实收金额() {
        return 实收金额;
    }

    public void set实收金额(double value) {
        this.实收金额 = value;
    }

    private String 点菜时间;

    public String get点菜时间() {
        return 点菜时间;
    }

    public void set点菜时间(String value) {
        this.点菜时间 = value;
    }

    private String 口味;

    public String get口味() {
        return 口味;
    }

    public void set口味(String value) {
        this.口味 = value;
    }

    private double 金额;

    public double get金额() {
        return 金额;
    }

    public void set金额(double value) {
        this.金额 = value;
    }

    private String 标识时间;

    public String get标识时间() {
        return 标识时间;
    }

    public void set标识时间(String value) {
        this.标识时间 = value;
    }

    private double 房租费;

    public double get房租费() {
        return 房租费;
    }

    public void set房租费(double value) {
        this.房租费 = value;
    }

    /**
     * 签收 is a String field separate from 签收人, 签收人代码 and 签收时间. Setting one leaves the others
     * unchanged.
     */
    private String 签收;

    public String get签收() {
        return 签收;
    }

    public void set签收(String value) {
        this.签收 = value;
    }

}
