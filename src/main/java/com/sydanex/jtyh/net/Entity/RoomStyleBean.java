/*
 * Holds four plain values with getters and setters and no logic; 类型代码 and 人数 are int and read 0
 * when unset.
 */
package com.sydanex.jtyh.net.Entity;

public class RoomStyleBean {

    private int 类型代码;
   private String 类型名称;
   /**
    * 容纳说明 is free text with no tie to 人数.
    */
   private String 容纳说明;
   private int 人数;

    public int get类型代码() {
        return 类型代码;
    }

    public void set类型代码(int 类型代码) {
        this.类型代码 = 类型代码;
    }
    public String get类型名称() {
        return 类型名称;
    }

    public void set类型名称(String 类型名称) {
        this.类型名称 = 类型名称;
    }

    public String get容纳说明() {
        return 容纳说明;
    }

    public void set容纳说明(String 容纳说明) {
        this.容纳说明 = 容纳说明;
    }

    public int get人数() {
        return 人数;
    }

    public void set人数(int 人数) {
        this.人数 = 人数;
    }
}
