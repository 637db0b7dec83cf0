/*
 * Holds one record of many values with plain getter and setter pairs and no logic. Numeric values
 * use the boxed types Double and Integer rather than primitives, so any of them can be null when
 * never set, and unboxing such a null into a double or int throws NullPointerException. String
 * fields likewise stay null until set, and nothing here links or checks one value against another.
 */
package com.sydanex.jtyh.net.Entity;

public class TablesBean {
    /**
     * Boxed Doubles: check for null before arithmetic, since for example double x = get房台费() with
     * no value set fails at runtime instead of yielding 0.0.
     */
    private Double 容纳人数, 总金额, 房台费, 最低消费, 赠送额, 菜类总计;
    /**
     * Boxed Integers; comparing two of them with == compares references, so equal values outside
     * the cached range -128 to 127 can compare unequal, and equals or intValue should be used to
     * compare values.
     */
    private Integer 开房数, 房台状态, 定位距离, 低差;

    /**
     * Strings that default to null; Stat_Value keeps its capitalised field name while its setter
     * parameter is stat_Value, which the setter assigns without this.
     */
    private String Stat_Value, 房台代码, 描述, 业务员, 电话, 定位人, 订位人代码, 订位部门, 实订人, 副理, 买单性质, 帐单号, 宾客名称, 房台区域, 房台类型, 房台名称, 入客时间, t;

    public String get定位人() {
        return 定位人;
    }

    public void set定位人(String 定位人) {
        this.定位人 = 定位人;
    }

    public String get订位人代码() {
        return 订位人代码;
    }

    public void set订位人代码(String 订位人代码) {
        this.订位人代码 = 订位人代码;
    }

    public String get电话() {
        return 电话;
    }

    public void set电话(String 电话) {
        this.电话 = 电话;
    }

    public Double get容纳人数() {
        return 容纳人数;
    }

    public void set容纳人数(Double 容纳人数) {
        this.容纳人数 = 容纳人数;
    }

    public String get描述() {
        return 描述;
    }

    public void set描述(String 描述) {
        this.描述 = 描述;
    }


    public String get房台区域() {
        return 房台区域;
    }

    public void set房台区域(String 房台区域) {
        this.房台区域 = 房台区域;
    }

    public Double get总金额() {
        return 总金额;
    }

    public void set总金额(Double 总金额) {
        this.总金额 = 总金额;
    }

    public String get订位部门() {
        return 订位部门;
    }

    public void set订位部门(String 订位部门) {
        this.订位部门 = 订位部门;
    }

    public String get业务员() {
        return 业务员;
    }

    public void set业务员(String 业务员) {
        this.业务员 = 业务员;
    }

    public String get实订人() {
        return 实订人;
    }

    public void set实订人(String 实订人) {
        this.实订人 = 实订人;
    }

    public String get房台代码() {
        return 房台代码;
    }

    public void set房台代码(String 房台代码) {
        this.房台代码 = 房台代码;
    }

    public Integer get开房数() {
        return 开房数;
    }

    public void set开房数(Integer 开房数) {
        this.开房数 = 开房数;
    }

    public Integer get低差() {
        return 低差;
    }

    public void set低差(Integer 低差) {
        this.低差 = 低差;
    }

    public String get买单性质() {
        return 买单性质;
    }

    public void set买单性质(String 买单性质) {
        this.买单性质 = 买单性质;
    }

    /**
     * Returns the boxed value; code that switches on it must handle null first, since switching on
     * a null Integer throws NullPointerException.
     */
    public Integer get房台状态() {
        return 房台状态;
    }

    public void set房台状态(Integer 房台状态) {
        this.房台状态 = 房台状态;
    }

    public String get宾客名称() {
        return 宾客名称;
    }

    public void set宾客名称(String 宾客名称) {
        this.宾客名称 = 宾客名称;
    }

    public String get房台类型() {
        return 房台类型;
    }

    public void set房台类型(String 房台类型) {
        this.房台类型 = 房台类型;
    }

    public Double get房台费() {
        return 房台费;
    }

    public void set房台费(Double 房台费) {
        this.房台费 = 房台费;
    }

    public String getT() {
        return t;
    }

    public void setT(String t) {
        this.t = t;
    }

    public Double get菜类总计() {
        return 菜类总计;
    }

    public void set菜类总计(Double 菜类总计) {
        this.菜类总计 = 菜类总计;
    }

    public Double get最低消费() {
        return 最低消费;
    }

    public void set最低消费(Double 最低消费) {
        this.最低消费 = 最低消费;
    }

    public Double get赠送额() {
        return 赠送额;
    }

    public void set赠送额(Double 赠送额) {
        this.赠送额 = 赠送额;
    }

    public String get帐单号() {
        return 帐单号;
    }

    public void set帐单号(String 帐单号) {
        this.帐单号 = 帐单号;
    }

    public String getStat_Value() {
        return Stat_Value;
    }

    public void setStat_Value(String stat_Value) {
        Stat_Value = stat_Value;
    }

    public String get房台名称() {
        return 房台名称;
    }

    public void set房台名称(String 房台名称) {
        this.房台名称 = 房台名称;
    }

    public String get副理() {
        return 副理;
    }

    public void set副理(String 副理) {
        this.副理 = 副理;
    }

    public String get入客时间() {
        return 入客时间;
    }

    public void set入客时间(String 入客时间) {
        this.入客时间 = 入客时间;
    }

    /**
     * Returns null, not 0, when no 定位距离 has been set.
     */
    public Integer get定位距离() {
        return 定位距离;
    }

    public void set定位距离(Integer 定位距离) {
        this.定位距离 = 定位距离;
    }
}
