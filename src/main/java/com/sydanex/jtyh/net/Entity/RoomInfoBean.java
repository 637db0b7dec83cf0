/*
 * Carries one record as a large flat set of private fields, each reached only through a getter and
 * setter pair that stores or returns the value unchanged. No method computes, checks or links
 * values, so related fields such as 折扣, 折扣率 and 总金额 stay consistent only if callers set them
 * together. Fields never set keep Java defaults: 0, 0.0, false or null. Not every field sits in
 * the block at the top; several are declared lower down beside their accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class RoomInfoBean {

    private String 出品位置;
    /**
     * The rates 房台费折扣率, 实际折扣率, 服务费率, 提成率, 房费提成折率 and 卡优惠折扣 are int, while 折扣率 and 实收折扣率 are
     * double. Nothing here converts between them, so a value such as 87.5 fits only the double
     * fields; casting it with (int) stores 87.
     */
    private int 房台费折扣率;
    private String 房台名称;
    /**
     * Amounts like this one are double, so sums carry binary rounding: 0.1 + 0.2 gives
     * 0.30000000000000004. Totals built from several of these fields need rounding before they are
     * shown or compared for equality.
     */
    private double 卡余额;
    private String 开房模式;
    private double 低消单价;
    private double 低消费收入;
    /**
     * Boolean fields use is-prefixed getters, so JavaBeans introspection finds this property
     * through is服务费发票 rather than a get method. An unset flag reads false, which cannot be told
     * apart from an explicit false.
     */
    private boolean 服务费发票;
    private double 服务费现金;
    private int 服务费率;
    private boolean 享受买送;
    private double 最低消费;
    private String 最低计否;
    private double 服务费;
    /**
     * Kept as a String, so a value like "007" keeps its leading zeros and ordering is textual:
     * "10" sorts before "9". Numeric ordering needs parsing first.
     */
    private String 房台号;
    private int 房费提成折率;
    private String 公司数客人;
    private String 公司数招待;
    /**
     * No increment method exists, so raising the count is a read followed by a write:
     * set打印次数(get打印次数() + 1) turns 2 into 3.
     */
    private int 打印次数;
    private int 实际折扣率;
    private boolean 是否已收房费;
    private boolean 是否已收最低消费;
    /**
     * 开始时间, 开台时间, 停止计时时间 and 结束时间 are Strings that are never parsed or checked here, as are 已买时间,
     * 预买时间 and 预订时间. Durations or ordering need parsing; comparing the text matches time order
     * only when every value uses the same fixed-width layout.
     */
    private String 开始时间;
    private String 开台时间;
    private String 停止计时时间;
    private String 结束时间;
    private double 平均分;
    private double 总分数;
    private double 提现手续费;
    private double 提现刷卡金额;
    private double 小时单价;
    private double 总金额;
    /**
     * 低消外消费 and 低消内消费 are stored separately, and no method sums them into 总金额 or 金额. Values of
     * 120.0 and 80.0 must be added by the caller to get 200.0.
     */
    private double 低消外消费;
    private double 低消内消费;
    /**
     * 折扣 and 折扣率 are separate fields with no link: setting one leaves the other as it was, so a
     * caller that changes one must keep the other in step.
     */
    private double 折扣;
    private double 折扣率;
    private double 金额;
    private double 提现金额;
    private String 已买时间;
    private double 节目费;
    private double 其它消费;
    private double 超市收入;
    private double 房租费;
    private double 手续费;
    private double 低差;
    private boolean 是否实收;
    private String 预买时间;
    private String 接待人;
    private String 打折人;
    private String 签单人;
    private String 挂账人;
    private String 副理;
    private String 收银员;
    private boolean 是否整金打折;   //是否整单打折
    private String 点房人;
    private String 买单性质;
    private String 实订人;
    private int 勘误;
    private String 客源;
    private int 提成率;
    /**
     * 金额1 and 汇率1 are doubles, while 汇率2 is a String and 汇率 is a double again. Code combining them
     * must parse 汇率2 first; Double.parseDouble throws NumberFormatException on text like "abc" and
     * NullPointerException on null.
     */
    private double 金额1;
    private double 汇率1;
    private String 会员卡号;
    private String 卡类型;
     /**
      * cust_id and cust_name use underscores unlike the other fields. Their accessors getCust_id
      * and setCust_id yield the JavaBeans property names cust_id and cust_name, so matching by
      * field or by property both see the underscore.
      */
     private String cust_id;
   private int 卡优惠折扣;
    private String cust_name;
    private String 访台人;
    private String 记帐保证人;
    private String 订位人代码;
    private String 业务员代码;
    private String 业务员;
    private String 带位人;
    private String 币种1;
    private String 币种;
    private String 汇率2;
    private String 副理代码;
    private String 帐单号;
    private String 执行菜价;
    private String 打折人代码;
    private String gzdw;
    private double 节目费单价;
    /**
     * Because its first two letters are upper case, JavaBeans introspection keeps the property
     * name as KPBJ instead of lowering the first letter.
     */
    private double KPBJ;

    /**
     * These accessors sit among the field declarations. Placement has no effect in Java, so moving
     * them changes nothing.
     */
    public  double get折扣() {
        return 折扣;
    }

    public  void set折扣(double 折扣) {
        this.折扣 = 折扣;
    }

    private double 菜类总计; //所有菜类的总价
    private double 补低差金额; // 已收的金额作为补低差的金额
    private double 赠送;
    private int 消费人数;   //开台人数
    private int 赠送次数;
    private String 价格方案;
    private String 流水号;
     private double 上次余额;


     private double 汇率;

    public String get副理代码() {
        return 副理代码;
    }

    public void set副理代码(String 副理代码) {
        this.副理代码 = 副理代码;
    }

     public String get订位人代码() {
		return 订位人代码;
	}
	public void set订位人代码(String 订位人代码) {
		this.订位人代码 = 订位人代码;
	}
	/**
	 * The bean property name follows the field exactly, 是否整金打折, with the is prefix marking it as
	 * boolean.
	 */
	public boolean is是否整金打折() {
        return 是否整金打折;
    }

    public void set是否整金打折(boolean 是否整金打折) {
        this.是否整金打折 = 是否整金打折;
    }

    public double get服务费() {
        return 服务费;
    }

    public void set服务费(double 服务费) {
        this.服务费 = 服务费;
    }

    public double get低消单价() {
        return 低消单价;
    }

    public void set低消单价(double 低消单价) {
        this.低消单价 = 低消单价;
    }



    public double get超市收入() {
        return 超市收入;
    }

    public void set超市收入(double 超市收入) {
        this.超市收入 = 超市收入;
    }


    /**
     * This pair uses 服务费信用卡 before its declaration further down. Java resolves fields across the
     * whole class, so the order is legal, but the field is easy to miss when scanning the top
     * block.
     */
    public double get服务费信用卡() {
        return 服务费信用卡;
    }

    public void set服务费信用卡(double 服务费信用卡) {
        this.服务费信用卡 = 服务费信用卡;
    }



    private double 服务费信用卡;




    public int get卡优惠折扣() {
        return 卡优惠折扣;
    }

    public void set卡优惠折扣(int 卡优惠折扣) {
        this.卡优惠折扣 = 卡优惠折扣;
    }

    public boolean is享受买送() {
        return 享受买送;
    }

    public void set享受买送(boolean 享受买送) {
        this.享受买送 = 享受买送;
    }



    public String get已买时间() {
        return 已买时间;
    }

    public void set已买时间(String 已买时间) {
        this.已买时间 = 已买时间;
    }

    public double get总金额() {
        return 总金额;
    }

    public void set总金额(double 总金额) {
        this.总金额 = 总金额;
    }


    public int get勘误() {
        return 勘误;
    }

    public void set勘误(int 勘误) {
        this.勘误 = 勘误;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }

    public String get开房模式() {
        return 开房模式;
    }

    public void set开房模式(String 开房模式) {
        this.开房模式 = 开房模式;
    }


    public String get记帐保证人() {
        return 记帐保证人;
    }

    public void set记帐保证人(String 记帐保证人) {
        this.记帐保证人 = 记帐保证人;
    }


    public boolean is服务费发票() {
        return 服务费发票;
    }

    public void set服务费发票(boolean 服务费发票) {
        this.服务费发票 = 服务费发票;
    }

    public String get客源() {
        return 客源;
    }

    public void set客源(String 客源) {
        this.客源 = 客源;
    }

    public String get公司数客人() {
        return 公司数客人;
    }

    public void set公司数客人(String 公司数客人) {
        this.公司数客人 = 公司数客人;
    }

    /**
     * 付款方式 is another field declared after its accessors, just below them.
     */
    public String get付款方式() {
        return 付款方式;
    }

    public void set付款方式(String 付款方式) {
        this.付款方式 = 付款方式;
    }

    private String 付款方式;

    public double get低消内消费() {
        return 低消内消费;
    }

    public void set低消内消费(double 低消内消费) {
        this.低消内消费 = 低消内消费;
    }

    public double get小时单价() {
        return 小时单价;
    }

    public void set小时单价(double 小时单价) {
        this.小时单价 = 小时单价;
    }

    public double get汇率() {
        return 汇率;
    }

    public void set汇率(double 汇率) {
        this.汇率 = 汇率;
    }

    public double get提现手续费() {
        return 提现手续费;
    }

    public void set提现手续费(double 提现手续费) {
        this.提现手续费 = 提现手续费;
    }

    public boolean is是否已收房费() {
        return 是否已收房费;
    }

    public void set是否已收房费(boolean 是否已收房费) {
        this.是否已收房费 = 是否已收房费;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public double get房租费() {
        return 房租费;
    }

    public void set房租费(double 房租费) {
        this.房租费 = 房租费;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public double get平均分() {
        return 平均分;
    }

    public void set平均分(double 平均分) {
        this.平均分 = 平均分;
    }

    /**
     * 订位部门代码 and 订位人代码 are plain Strings; no method relates them to 订位人 or to each other.
     */
    public String get订位部门代码() {
        return 订位部门代码;
    }

    public void set订位部门代码(String 订位部门代码) {
        this.订位部门代码 = 订位部门代码;
    }

    private String 订位部门代码;

    public String get开始时间() {
        return 开始时间;
    }

    public void set开始时间(String 开始时间) {
        this.开始时间 = 开始时间;
    }

    /**
     * 实收折扣率 is double, unlike the int 实际折扣率. Storing one in the other needs an explicit
     * conversion, and (int) drops the fraction, turning 0.95 into 0.
     */
    public double get实收折扣率() {
        return 实收折扣率;
    }

    public void set实收折扣率(double 实收折扣率) {
        this.实收折扣率 = 实收折扣率;
    }

    private double 实收折扣率;

    public double get节目费单价() {
        return 节目费单价;
    }

    public void set节目费单价(double 节目费单价) {
        this.节目费单价 = 节目费单价;
    }

    public double getKPBJ() {
        return KPBJ;
    }

    public void setKPBJ(double KPBJ) {
        this.KPBJ = KPBJ;
    }



    public double get其它消费() {
        return 其它消费;
    }

    public void set其它消费(double 其它消费) {
        this.其它消费 = 其它消费;
    }

    public String get挂账人() {
        return 挂账人;
    }

    public void set挂账人(String 挂账人) {
        this.挂账人 = 挂账人;
    }

    public int get打印次数() {
        return 打印次数;
    }

    public void set打印次数(int 打印次数) {
        this.打印次数 = 打印次数;
    }

    public String get收银员() {
        return 收银员;
    }

    public void set收银员(String 收银员) {
        this.收银员 = 收银员;
    }

    public int get房费提成折率() {
        return 房费提成折率;
    }

    public void set房费提成折率(int 房费提成折率) {
        this.房费提成折率 = 房费提成折率;
    }

    public String get业务员() {
        return 业务员;
    }

    public void set业务员(String 业务员) {
        this.业务员 = 业务员;
    }

    public boolean is是否已收最低消费() {
        return 是否已收最低消费;
    }

    public void set是否已收最低消费(boolean 是否已收最低消费) {
        this.是否已收最低消费 = 是否已收最低消费;
    }
    public double get折扣率() {
        return 折扣率;
    }

    public void set折扣率(double 折扣率) {
        this.折扣率 = 折扣率;
    }


    public String get打折人代码() {
        return 打折人代码;
    }

    public void set打折人代码(String 打折人代码) {
        this.打折人代码 = 打折人代码;
    }

    public String get点房人() {
        return 点房人;
    }

    public void set点房人(String 点房人) {
        this.点房人 = 点房人;
    }

    public double get低差() {
        return 低差;
    }

    public void set低差(double 低差) {
        this.低差 = 低差;
    }

    public String get买单性质() {
        return 买单性质;
    }

    public void set买单性质(String 买单性质) {
        this.买单性质 = 买单性质;
    }

    public double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(double 最低消费) {
        this.最低消费 = 最低消费;
    }

    public String get副理() {
        return 副理;
    }

    public void set副理(String 副理) {
        this.副理 = 副理;
    }

    public String get最低计否() {
        return 最低计否;
    }

    public void set最低计否(String 最低计否) {
        this.最低计否 = 最低计否;
    }

    public int get消费人数() {
        return 消费人数;
    }

    public void set消费人数(int 消费人数) {
        this.消费人数 = 消费人数;
    }

    public String get出品位置() {
        return 出品位置;
    }

    public void set出品位置(String 出品位置) {
        this.出品位置 = 出品位置;
    }

    public String get会员卡号() {
        return 会员卡号;
    }

    public void set会员卡号(String 会员卡号) {
        this.会员卡号 = 会员卡号;
    }

    public int get实际折扣率() {
        return 实际折扣率;
    }

    public void set实际折扣率(int 实际折扣率) {
        this.实际折扣率 = 实际折扣率;
    }

    public String get停止计时时间() {
        return 停止计时时间;
    }

    public void set停止计时时间(String 停止计时时间) {
        this.停止计时时间 = 停止计时时间;
    }

    public String get结束时间() {
        return 结束时间;
    }

    public void set结束时间(String 结束时间) {
        this.结束时间 = 结束时间;
    }

    public int get房台费折扣率() {
        return 房台费折扣率;
    }

    public void set房台费折扣率(int 房台费折扣率) {
        this.房台费折扣率 = 房台费折扣率;
    }



    public String get币种1() {
        return 币种1;
    }

    public void set币种1(String 币种1) {
        this.币种1 = 币种1;
    }

    public String get预买时间() {
        return 预买时间;
    }

    public void set预买时间(String 预买时间) {
        this.预买时间 = 预买时间;
    }

    public double get赠送() {
        return 赠送;
    }

    public void set赠送(double 赠送) {
        this.赠送 = 赠送;
    }

    /**
     * 发票量 is an int declared below its accessors; an unset count reads 0.
     */
    public int get发票量() {
        return 发票量;
    }

    public void set发票量(int 发票量) {
        this.发票量 = 发票量;
    }

    private int 发票量;

    public String get预订时间() {
        return 预订时间;
    }

    public void set预订时间(String 预订时间) {
        this.预订时间 = 预订时间;
    }

    private String 预订时间;


    public double get汇率1() {
        return 汇率1;
    }

    public void set汇率1(double 汇率1) {
        this.汇率1 = 汇率1;
    }

    public String get汇率2() {
        return 汇率2;
    }

    /**
     * Takes a String, so a numeric rate must be formatted first; String.valueOf(6.5) gives "6.5".
     */
    public void set汇率2(String 汇率2) {
        this.汇率2 = 汇率2;
    }

    public double get补低差金额() {
        return 补低差金额;
    }

    public void set补低差金额(double 补低差金额) {
        this.补低差金额 = 补低差金额;
    }

    public double get服务费现金() {
        return 服务费现金;
    }

    public void set服务费现金(double 服务费现金) {
        this.服务费现金 = 服务费现金;
    }

    public String get接待人() {
        return 接待人;
    }

    public void set接待人(String 接待人) {
        this.接待人 = 接待人;
    }

    public int get服务费率() {
        return 服务费率;
    }

    public void set服务费率(int 服务费率) {
        this.服务费率 = 服务费率;
    }

    public String getCust_id() {
        return cust_id;
    }

    public void setCust_id(String cust_id) {
        this.cust_id = cust_id;
    }

    public int get赠送次数() {
        return 赠送次数;
    }

    public void set赠送次数(int 赠送次数) {
        this.赠送次数 = 赠送次数;
    }

    public double get低消外消费() {
        return 低消外消费;
    }

    public void set低消外消费(double 低消外消费) {
        this.低消外消费 = 低消外消费;
    }

    public String get业务员代码() {
        return 业务员代码;
    }

    public void set业务员代码(String 业务员代码) {
        this.业务员代码 = 业务员代码;
    }

    public int get提成率() {
        return 提成率;
    }

    public void set提成率(int 提成率) {
        this.提成率 = 提成率;
    }

    public double get卡余额() {
        return 卡余额;
    }

    public void set卡余额(double 卡余额) {
        // Overwrites the stored value outright. Lowering 200.0 by 50 means calling set卡余额(get卡余额()
        // - 50), which gives 150.0.
        this.卡余额 = 卡余额;
    }



    public String get打折人() {
        return 打折人;
    }

    public void set打折人(String 打折人) {
        this.打折人 = 打折人;
    }



    public double get提现刷卡金额() {
        return 提现刷卡金额;
    }

    public void set提现刷卡金额(double 提现刷卡金额) {
        this.提现刷卡金额 = 提现刷卡金额;
    }

    public boolean is是否实收() {
        return 是否实收;
    }

    public void set是否实收(boolean 是否实收) {
        this.是否实收 = 是否实收;
    }

    public double get总分数() {
        return 总分数;
    }

    public void set总分数(double 总分数) {
        this.总分数 = 总分数;
    }

    public String get带位人() {
        return 带位人;
    }

    public void set带位人(String 带位人) {
        this.带位人 = 带位人;
    }

    public String get卡类型() {
        return 卡类型;
    }

    public void set卡类型(String 卡类型) {
        this.卡类型 = 卡类型;
    }

    public String get开台时间() {
        return 开台时间;
    }

    public void set开台时间(String 开台时间) {
        this.开台时间 = 开台时间;
    }

    public double get低消费收入() {
        return 低消费收入;
    }

    public void set低消费收入(double 低消费收入) {
        this.低消费收入 = 低消费收入;
    }

    public String get签单人() {
        return 签单人;
    }

    public void set签单人(String 签单人) {
        this.签单人 = 签单人;
    }

    public String getCust_name() {
        return cust_name;
    }

    public void setCust_name(String cust_name) {
        this.cust_name = cust_name;
    }

    public String get访台人() {
        return 访台人;
    }

    public void set访台人(String 访台人) {
        this.访台人 = 访台人;
    }


    public String get流水号() {
        return 流水号;
    }

    public void set流水号(String 流水号) {
        this.流水号 = 流水号;
    }

    public String get币种() {
        return 币种;
    }

    public void set币种(String 币种) {
        this.币种 = 币种;
    }

    public String get执行菜价() {
        return 执行菜价;
    }

    public void set执行菜价(String 执行菜价) {
        this.执行菜价 = 执行菜价;
    }

    /**
     * 预买确认 is declared before its is-getter, unlike the neighbouring late fields, which follow
     * their accessors.
     */
    private boolean 预买确认;

    public boolean is预买确认() {
        return 预买确认;
    }

    public void set预买确认(boolean 预买确认) {
        this.预买确认 = 预买确认;
    }

    public String get价格方案() {
        return 价格方案;
    }

    public void set价格方案(String 价格方案) {
        this.价格方案 = 价格方案;
    }

    public double get上次余额() {
        return 上次余额;
    }

    public void set上次余额(double 上次余额) {
        this.上次余额 = 上次余额;
    }

    public double get提现金额() {
        return 提现金额;
    }

    public void set提现金额(double 提现金额) {
        this.提现金额 = 提现金额;
    }


    public double get金额1() {
        return 金额1;
    }

    public void set金额1(double 金额1) {
        this.金额1 = 金额1;
    }


    public double get节目费() {
        return 节目费;
    }

    public void set节目费(double 节目费) {
        this.节目费 = 节目费;
    }



    /**
     * Returns whatever was last stored. The value is not recomputed from anything, so it goes
     * stale if its inputs change without a new set call.
     */
    public double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(double 菜类总计) {
        this.菜类总计 = 菜类总计;
    }


    public String getGzdw() {
        return gzdw;
    }

    public void setGzdw(String gzdw) {
        this.gzdw = gzdw;
    }

    public double get手续费() {
        return 手续费;
    }

    public void set手续费(double 手续费) {
        this.手续费 = 手续费;
    }

    public String get公司数招待() {
        return 公司数招待;
    }

    public void set公司数招待(String 公司数招待) {
        this.公司数招待 = 公司数招待;
    }

    /**
     * 唱送 is a late-declared boolean whose getter uses the is prefix; an unset value reads false.
     */
    public boolean is唱送() {
        return 唱送;
    }

    public void set唱送(boolean 唱送) {
        this.唱送 = 唱送;
    }

    private boolean 唱送;

    public String get房台号() {
        return 房台号;
    }

    public void set房台号(String 房台号) {
        this.房台号 = 房台号;
    }

    public double get金额() {
        return 金额;
    }

    public void set金额(double 金额) {
        this.金额 = 金额;
    }

    /**
     * 订位人 is declared at the end of the class, after its accessors, while 订位人代码 is in the top
     * block; neither setter touches the other.
     */
    public String get订位人() {
        return 订位人;
    }

    public void set订位人(String 订位人) {
        this.订位人 = 订位人;
    }

    private String 订位人;
    
}
