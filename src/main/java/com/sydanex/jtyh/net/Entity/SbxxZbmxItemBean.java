/*
 * Holds one row of seven values with plain getters and setters and no logic; unset Strings read
 * null and the two ints read 0.
 */
package com.sydanex.jtyh.net.Entity;

public class SbxxZbmxItemBean {

    /**
     * 台费 and 次数 are int, so a fractional amount such as 12.5 cannot be stored without truncation.
     */
    private int 台费;
    /**
     * 手机 and 工号 are Strings, which keeps leading zeros.
     */
    private String 手机;
    private String 姓名;
    private String 工号;
    private int 次数;
    private String 腰牌号;
    private String 艺名;

    public String get姓名() {
        return 姓名;
    }

    public void set姓名(String 姓名) {
        this.姓名 = 姓名;
    }

    public int get次数() {
        return 次数;
    }

    public void set次数(int 次数) {
        this.次数 = 次数;
    }

    public String get艺名() {
        return 艺名;
    }

    public void set艺名(String 艺名) {
        this.艺名 = 艺名;
    }

    public String get手机() {
        return 手机;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public String get工号() {
        return 工号;
    }

    public void set工号(String 工号) {
        this.工号 = 工号;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }
}
