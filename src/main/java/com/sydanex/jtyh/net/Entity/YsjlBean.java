/*
 * Plain mutable holder for one record: two int counts (数量, 可取) and five String fields, read and
 * written through matching get/set pairs with no checks and no derived values.
 */
package com.sydanex.jtyh.net.Entity;

public class YsjlBean {
    private int 数量;
    private String 代码;
    private String 促销员;
    private String 日期;
    private String 品名;
    private String 客人手机;
    /**
     * 可取 is independent of 数量, and nothing here keeps one within the other; both read 0 until set.
     */
    private int 可取;

    public int get数量() {
        return 数量;
    }

    public void set数量(int 数量) {
        this.数量 = 数量;
    }

    public String get代码() {
        return 代码;
    }

    public void set代码(String 代码) {
        this.代码 = 代码;
    }

    public String get促销员() {
        return 促销员;
    }

    public void set促销员(String 促销员) {
        this.促销员 = 促销员;
    }

    public String get日期() {
        return 日期;
    }

    public void set日期(String 日期) {
        this.日期 = 日期;
    }

    public String get品名() {
        return 品名;
    }

    public void set品名(String 品名) {
        this.品名 = 品名;
    }

    public String get客人手机() {
        return 客人手机;
    }

    public void set客人手机(String 客人手机) {
        this.客人手机 = 客人手机;
    }

    public int get可取() {
        return 可取;
    }

    public void set可取(int 可取) {
        this.可取 = 可取;
    }
}
