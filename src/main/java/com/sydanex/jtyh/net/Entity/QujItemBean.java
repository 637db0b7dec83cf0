/*
 * Holds one record of twenty-one private fields behind plain accessors with no logic between them.
 * Like QjcxItemBean, it keeps paired values with a "1" suffix as separate fields. Unlike that
 * class, it has no 操作地 or 取酒编号 and stores both quantities as int.
 */
package com.sydanex.jtyh.net.Entity;

public class QujItemBean {
    private String 取酒日期;
    private String 酒卡号;
    /**
     * Both quantities are ints, so a fractional amount cannot be stored here and each reads 0
     * until set. Copying from QjcxItemBean's double quantities needs an explicit cast that drops
     * the fraction; for example, 1.5 becomes 1.
     */
    private int 数量;
    private int 数量1;
    private String 房号;
    private String 品名;
    private String 品名1;
    /**
     * 存酒编号 is the only numeric id here, defaulting to 0.
     */
    private int 存酒编号;
    private String 备注;
    private String 取酒人;
    /**
     * 取酒人 and 取酒人代码, like 操作人 and 操作人代码, are stored separately with no check that the code matches
     * the name.
     */
    private String 取酒人代码;
    private String 查询日期;
    private String 封条号;
    /**
     * Defaults to false and is read with is打印.
     */
    private boolean 打印;
    private String 酒水代码;
    private String 酒水代码1;
    private String 操作人代码;
    private String 操作人;
    private String 容量;
    private String 容量1;

    public String get酒卡号() {
        return 酒卡号;
    }

    public void set酒卡号(String 酒卡号) {
        this.酒卡号 = 酒卡号;
    }

    public String get查询日期() {
        return 查询日期;
    }

    public void set查询日期(String 查询日期) {
        this.查询日期 = 查询日期;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public String get酒水代码1() {
        return 酒水代码1;
    }

    public void set酒水代码1(String 酒水代码1) {
        this.酒水代码1 = 酒水代码1;
    }

    public String get备注() {
        return 备注;
    }

    public void set备注(String 备注) {
        this.备注 = 备注;
    }

    public int get存酒编号() {
        return 存酒编号;
    }

    public void set存酒编号(int 存酒编号) {
        this.存酒编号 = 存酒编号;
    }

    public String get品名1() {
        return 品名1;
    }

    public void set品名1(String 品名1) {
        this.品名1 = 品名1;
    }

    public String get操作人() {
        return 操作人;
    }

    public void set操作人(String 操作人) {
        this.操作人 = 操作人;
    }

    public String get酒水代码() {
        return 酒水代码;
    }

    public void set酒水代码(String 酒水代码) {
        this.酒水代码 = 酒水代码;
    }

    public String get封条号() {
        return 封条号;
    }

    public void set封条号(String 封条号) {
        this.封条号 = 封条号;
    }

    public boolean is打印() {
        return 打印;
    }

    public void set打印(boolean 打印) {
        this.打印 = 打印;
    }

    public String get取酒人() {
        return 取酒人;
    }

    public void set取酒人(String 取酒人) {
        this.取酒人 = 取酒人;
    }

    public String get操作人代码() {
        return 操作人代码;
    }

    public void set操作人代码(String 操作人代码) {
        this.操作人代码 = 操作人代码;
    }

    public String get容量1() {
        return 容量1;
    }

    public void set容量1(String 容量1) {
        this.容量1 = 容量1;
    }

    public int get数量() {
        return 数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public String get房号() {
        return 房号;
    }

    public void set房号(String 房号) {
        this.房号 = 房号;
    }

    public String get取酒日期1() {
        return 取酒日期1;
    }

    public void set取酒日期1(String 取酒日期1) {
        this.取酒日期1 = 取酒日期1;
    }

    public String get取酒人代码() {
        return 取酒人代码;
    }

    public void set取酒人代码(String 取酒人代码) {
        this.取酒人代码 = 取酒人代码;
    }

    public String get取酒日期() {
        return 取酒日期;
    }

    public void set取酒日期(String 取酒日期) {
        this.取酒日期 = 取酒日期;
    }

    public int get数量1() {
        return 数量1;
    }

    public void set数量1(int 数量1) {
        this.数量1 = 数量1;
    }

    public String get容量() {
        return 容量;
    }

    public void set容量(String 容量) {
        this.容量 = 容量;
    }

    /**
     * Declared after the accessors, but a Java field is visible to the whole class body, so
     * get取酒日期1 and set取酒日期1 above work on it as if it sat with the other fields.
     */
    private String 取酒日期1;
}
