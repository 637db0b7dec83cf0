/*
 * Holds one bill record as many independent fields — times, people, payment and currency details,
 * rates and amounts — each behind a plain getter and setter. No method computes anything: totals
 * such as 总金额 and 菜类总计 sit beside the parts they might be built from, and setting a part never
 * updates a total, so a caller must keep related fields consistent itself. Amounts mix int and
 * double, and every time field is a String, so no date parsing or validation happens here. Fields
 * never set read as 0, 0.0, false or null.
 */
package com.sydanex.jtyh.net.Entity;

public class YjzdItemBean {
    private int 欢唱券;
    private String 出品位置;
    /**
     * 停止计时时间, 开始时间, 结束时间, 开台时间, 预订时间, 预买时间 and 已买时间 are all Strings, so any duration between them
     * must be computed by the caller after parsing, and text order matches time order only when
     * every value uses the same zero-padded layout.
     */
    private String 停止计时时间;
    private String 实订人;
    private double 卡余额;
    /**
     * cust_id and cust_name keep their underscores in getCust_id and getCust_name, so
     * reflection-based tools see the properties with the underscore kept.
     */
    private String cust_id;
    private String cust_name;
    /**
     * 上次余额 and 卡余额 are stored separately; no method derives one from the other.
     */
    private double 上次余额;
    private String 点房人;
    private String 签单人;
    private String 价格方案;
    private String 打折人代码;
    /**
     * An int, while 折扣率 and 实收折扣率 are double, so a rate like 8.5 fits only the double fields and
     * would become 8 if cast to int.
     */
    private int 实际折扣率;
    private int 卡优惠折扣;
    private String 卡类型;
    /**
     * 币种1 and 币种 are independent; likewise 汇率 and 汇率1 are double but 汇率2 is a String, so only the
     * first two can enter arithmetic without parsing.
     */
    private String 币种1;
    private String 币种;
    private int 发票量;
    private int 勘误;
    private String 预买时间;
    private String 已买时间;
    /**
     * This and the other boolean fields use is-prefixed getters, so reflection-based bean tools
     * name each property without the is.
     */
    private boolean 量贩;
    private int 赠送次数;
    private int 提成率;
    private String 记帐保证人;
    private String 带位人;
    /**
     * A double stored apart from the int 赠送次数; setting one leaves the other unchanged.
     */
    private double 赠送;
    /**
     * 日期1 and 日期 are two unrelated Strings; nothing copies or compares them.
     */
    private String 日期1;
    private String 日期;
    /**
     * A String rather than a boolean like 是否实收, so any text given is returned unchanged and no set
     * of allowed values is enforced.
     */
    private String 最低计否;
    private String 收银员;
    private double 房租费;
    private int 房费提成折率;
    private boolean 是否实收;
    private boolean 是否已收房费;
    private double 实收折扣率;
    private int 打印次数;
    private double 折扣;
    private String 挂账人;
    private String 打折人;
    /**
     * Stored, not computed: with 服务费率 at 10 and 总金额 at 200, 服务费 stays 0.0 until a caller sets it,
     * because nothing here multiplies the rate in.
     */
    private double 服务费;
    private int 服务费率;
    /**
     * Not recomputed from 房租费, 菜类总计, 服务费 or any other part; it holds only what was last set.
     */
    private double 总金额;
    private boolean 是否整金打折;
    private double 折扣率;
    private String 执行菜价;
    private boolean 是否已收最低消费;
    private boolean 预买确认;
    private String 结束时间;
    private String 开台时间;
    private String 开始时间;
    private String 汇率2;
    private double 汇率1;
    private double 汇率;
    private String 预订时间;
    /**
     * A double, while 低消单价, 低消内消费, 低消外消费, 低差 and 补低差金额 are int, so those related amounts cannot
     * carry fractions.
     */
    private double 最低消费;
    private String 公司数招待;
    private String 公司数客人;
    private int 消费人数;
    private String 订位部门代码;
    private String 订位人代码;
    private double 菜类总计;
    private String 访台人;
    private int 补低差金额;
    private String 买单性质;
    private String 付款方式;
    private int 低差;
    private int 低消外消费;
    private int 低消内消费;
    private int 低消单价;
    private double 低消费收入;
    /**
     * 房台号 and 房台名称 are separate Strings; setting one does not look up or change the other.
     */
    private String 房台号;
    private String 房台名称;
    private double 超市收入;
    /**
     * An int stored apart from the double 其它消费; the two similar names are unrelated in this class.
     */
    private int 其它;
    private double 其它消费;
    /**
     * A double, while 节目费单价 is an int; neither is derived from the other.
     */
    private double 节目费;
    private int 节目费单价;
    private String 客源;
    private String 开房模式;
    private String 会员卡号;
    private int 房台费折扣率;
    private String 帐单号;
    private boolean 唱送;
    private double 小时单价;
    /**
     * KPBJ and gzdw behave like every other field: plain storage with one getter and one setter,
     * no checks.
     */
    private double KPBJ;
    private String gzdw;
    /**
     * 金额 and 金额1 are independent doubles, separate also from 总金额.
     */
    private double 金额;
    private double 金额1;

    public double getKPBJ() {
        return KPBJ;
    }

    /**
     * The parameter shares the field's name, so this. is what makes the assignment reach the
     * field; the same holds for set金额1, setCust_id, setCust_name, setGzdw and set金额.
     */
    public void setKPBJ(double KPBJ) {
        this.KPBJ = KPBJ;
    }

    public int get欢唱券() {
        return 欢唱券;
    }

    public void set欢唱券(int value) {
        this.欢唱券 = value;
    }

    public double get金额1() {
        return 金额1;
    }

    public void set金额1(double 金额1) {
        this.金额1 = 金额1;
    }

    public String get出品位置() {
        return 出品位置;
    }

    public void set出品位置(String value) {
        this.出品位置 = value;
    }

    public String get停止计时时间() {
        return 停止计时时间;
    }

    public void set停止计时时间(String value) {
        this.停止计时时间 = value;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String value) {
        this.实订人 = value;
    }

    public double get卡余额() {
        return 卡余额;
    }

    public void set卡余额(double value) {
        this.卡余额 = value;
    }

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public double get上次余额() {
        return 上次余额;
    }

    public void set上次余额(double value) {
        this.上次余额 = value;
    }

    public String get点房人() {
        return 点房人;
    }

    public void set点房人(String value) {
        this.点房人 = value;
    }

    public String get签单人() {
        return 签单人;
    }

    public void set签单人(String value) {
        this.签单人 = value;
    }

    public String get价格方案() {
        return 价格方案;
    }

    public void set价格方案(String value) {
        this.价格方案 = value;
    }

    public String get打折人代码() {
        return 打折人代码;
    }

    public void set打折人代码(String value) {
        this.打折人代码 = value;
    }

    public int get实际折扣率() {
        return 实际折扣率;
    }

    public void set实际折扣率(int value) {
        this.实际折扣率 = value;
    }

    public int get卡优惠折扣() {
        return 卡优惠折扣;
    }

    public void set卡优惠折扣(int value) {
        this.卡优惠折扣 = value;
    }

    public String get卡类型() {
        return 卡类型;
    }

    public void set卡类型(String value) {
        this.卡类型 = value;
    }

    public String get币种1() {
        return 币种1;
    }

    public void set币种1(String value) {
        this.币种1 = value;
    }

    public String get币种() {
        return 币种;
    }

    public void set币种(String value) {
        this.币种 = value;
    }

    public int get发票量() {
        return 发票量;
    }

    public void set发票量(int value) {
        this.发票量 = value;
    }

    public int get勘误() {
        return 勘误;
    }

    public void set勘误(int value) {
        this.勘误 = value;
    }

    public String get预买时间() {
        return 预买时间;
    }

    public void set预买时间(String value) {
        this.预买时间 = value;
    }

    public String get已买时间() {
        return 已买时间;
    }

    public void set已买时间(String value) {
        this.已买时间 = value;
    }

    public boolean is量贩() {
        return 量贩;
    }

    public void set量贩(boolean value) {
        this.量贩 = value;
    }

    public int get赠送次数() {
        return 赠送次数;
    }

    public void set赠送次数(int value) {
        this.赠送次数 = value;
    }

    public int get提成率() {
        return 提成率;
    }

    public void set提成率(int value) {
        this.提成率 = value;
    }

    public String get记帐保证人() {
        return 记帐保证人;
    }

    public void set记帐保证人(String value) {
        this.记帐保证人 = value;
    }

    public String get带位人() {
        return 带位人;
    }

    public void set带位人(String value) {
        this.带位人 = value;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double value) {
        this.赠送 = value;
    }

    public String get日期1() {
        return 日期1;
    }

    public void set日期1(String value) {
        this.日期1 = value;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String value) {
        this.日期 = value;
    }

    public String get最低计否() {
        return 最低计否;
    }

    public void set最低计否(String value) {
        this.最低计否 = value;
    }

    public String get收银员() {
        return 收银员;
    }

    public void set收银员(String value) {
        this.收银员 = value;
    }

    public double get房租费() {
        return 房租费;
    }

    public void set房租费(double value) {
        this.房租费 = value;
    }

    public int get房费提成折率() {
        return 房费提成折率;
    }

    public void set房费提成折率(int value) {
        this.房费提成折率 = value;
    }

    public boolean is是否实收() {
        return 是否实收;
    }

    public void set是否实收(boolean value) {
        this.是否实收 = value;
    }

    public boolean is是否已收房费() {
        return 是否已收房费;
    }

    public void set是否已收房费(boolean value) {
        this.是否已收房费 = value;
    }

    public double get实收折扣率() {
        return 实收折扣率;
    }

    public void set实收折扣率(double value) {
        this.实收折扣率 = value;
    }

    public int get打印次数() {
        return 打印次数;
    }

    public void set打印次数(int value) {
        this.打印次数 = value;
    }

    public double get折扣() {
        return 折扣;
    }

    public void set折扣(double value) {
        this.折扣 = value;
    }

    public String get挂账人() {
        return 挂账人;
    }

    public void set挂账人(String value) {
        this.挂账人 = value;
    }

    public String get打折人() {
        return 打折人;
    }

    public void set打折人(String value) {
        this.打折人 = value;
    }

    public double get服务费() {
        return 服务费;
    }

    public void set服务费(double value) {
        this.服务费 = value;
    }

    public int get服务费率() {
        return 服务费率;
    }

    public void set服务费率(int value) {
        this.服务费率 = value;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double value) {
        this.总金额 = value;
    }

    public boolean is是否整金打折() {
        return 是否整金打折;
    }

    public void set是否整金打折(boolean value) {
        this.是否整金打折 = value;
    }

    public double get折扣率() {
        return 折扣率;
    }

    public void set折扣率(double value) {
        this.折扣率 = value;
    }

    public String get执行菜价() {
        return 执行菜价;
    }

    public void set执行菜价(String value) {
        this.执行菜价 = value;
    }

    public boolean is是否已收最低消费() {
        return 是否已收最低消费;
    }

    public void set是否已收最低消费(boolean value) {
        this.是否已收最低消费 = value;
    }

    public boolean is预买确认() {
        return 预买确认;
    }

    public void set预买确认(boolean value) {
        this.预买确认 = value;
    }

    public String get结束时间() {
        return 结束时间;
    }

    public void set结束时间(String value) {
        this.结束时间 = value;
    }

    public String get开台时间() {
        return 开台时间;
    }

    public void set开台时间(String value) {
        this.开台时间 = value;
    }

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String value) {
        this.开始时间 = value;
    }

    public String get汇率2() {
        return 汇率2;
    }

    public void set汇率2(String value) {
        this.汇率2 = value;
    }

    public double get汇率1() {
        return 汇率1;
    }

    public void set汇率1(double value) {
        this.汇率1 = value;
    }

    public double get汇率() {
        return 汇率;
    }

    public void set汇率(double value) {
        this.汇率 = value;
    }

    public String get预订时间() {
        return 预订时间;
    }

    public void set预订时间(String value) {
        this.预订时间 = value;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double value) {
        this.最低消费 = value;
    }

    public String get公司数招待() {
        return 公司数招待;
    }

    public void set公司数招待(String value) {
        this.公司数招待 = value;
    }

    public String get公司数客人() {
        return 公司数客人;
    }

    public void set公司数客人(String value) {
        this.公司数客人 = value;
    }

    public int get消费人数() {
        return 消费人数;
    }

    public void set消费人数(int value) {
        this.消费人数 = value;
    }

    public String get订位部门代码() {
        return 订位部门代码;
    }

    public void set订位部门代码(String value) {
        this.订位部门代码 = value;
    }

    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String value) {
        this.订位人代码 = value;
    }

    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double value) {
        this.菜类总计 = value;
    }

    public String get访台人() {
        return 访台人;
    }

    public void set访台人(String value) {
        this.访台人 = value;
    }

    public int get补低差金额() {
        return 补低差金额;
    }

    public void set补低差金额(int value) {
        this.补低差金额 = value;
    }

    public String get买单性质() {
        return 买单性质;
    }

    public void set买单性质(String value) {
        this.买单性质 = value;
    }

    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String value) {
        this.付款方式 = value;
    }

    public int get低差() {
        return 低差;
    }

    public void set低差(int value) {
        this.低差 = value;
    }

    public int get低消外消费() {
        return 低消外消费;
    }

    public void set低消外消费(int value) {
        this.低消外消费 = value;
    }

    public int get低消内消费() {
        return 低消内消费;
    }

    public void set低消内消费(int value) {
        this.低消内消费 = value;
    }

    public int get低消单价() {
        return 低消单价;
    }

    public void set低消单价(int value) {
        this.低消单价 = value;
    }

    public double get低消费收入() {
        return 低消费收入;
    }

    public void set低消费收入(double value) {
        this.低消费收入 = value;
    }

    public String get房台号() {
        return 房台号;
    }

    public void set房台号(String value) {
        this.房台号 = value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String value) {
        this.房台名称 = value;
    }

    public double get超市收入() {
        return 超市收入;
    }

    public void set超市收入(double value) {
        this.超市收入 = value;
    }

    public int get其它() {
        return 其它;
    }

    public void set其它(int value) {
        this.其它 = value;
    }

    public double get其它消费() {
        return 其它消费;
    }

    public void set其它消费(double value) {
        this.其它消费 = value;
    }

    public double get节目费() {
        return 节目费;
    }

    public void set节目费(double value) {
        this.节目费 = value;
    }

    public int get节目费单价() {
        return 节目费单价;
    }

    public void set节目费单价(int value) {
        this.节目费单价 = value;
    }

    public String get客源() {
        return 客源;
    }

    public void set客源(String value) {
        this.客源 = value;
    }

    public String get开房模式() {
        return 开房模式;
    }

    public void set开房模式(String value) {
        this.开房模式 = value;
    }

    public String get会员卡号() {
        return 会员卡号;
    }

    public void set会员卡号(String value) {
        this.会员卡号 = value;
    }

    public int get房台费折扣率() {
        return 房台费折扣率;
    }

    public void set房台费折扣率(int value) {
        this.房台费折扣率 = value;
    }

    public String get帐单号() {
        return 帐单号;
    }

    /**
     * Stores the bill number exactly as given; no format or uniqueness is checked.
     */
    public void set帐单号(String value) {
        this.帐单号 = value;

    }

    public boolean is唱送() {
        return 唱送;
    }

    public void set唱送(boolean value) {
        this.唱送 = value;
    }

    public double get小时单价() {
        return 小时单价;
    }

    public void set小时单价(double value) {
        this.小时单价 = value;
    }

    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double 金额) {
        this.金额 = 金额;
    }
}
