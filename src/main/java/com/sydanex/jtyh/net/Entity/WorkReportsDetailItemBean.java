/*
 * Holds one detail record: an int 编号 and four strings with plain accessors. 编号 is primitive and
 * reads 0 when never set, which cannot be told apart from a real 0.
 */
package com.sydanex.jtyh.net.Entity;

public class WorkReportsDetailItemBean {
    private String 主题;
    /**
     * 创建时间 is stored as text, not a date type, and nothing here parses or checks it.
     */
    private String 创建时间;
    private String 接收人;
    private int 编号;
    private String 内容;

    public String get主题() {
        return 主题;
    }

    public void set主题(String 主题) {
        this.主题 = 主题;
    }

    public String get创建时间() {
        return 创建时间;
    }

    public void set创建时间(String 创建时间) {
        this.创建时间 = 创建时间;
    }

    public String get接收人() {
        return 接收人;
    }

    public void set接收人(String 接收人) {
        this.接收人 = 接收人;
    }

    public int get编号() {
        return 编号;
    }

    public void set编号(int 编号) {
        this.编号 = 编号;
    }

    public String get内容() {
        return 内容;
    }

    public void set内容(String 内容) {
        this.内容 = 内容;
    }
}
