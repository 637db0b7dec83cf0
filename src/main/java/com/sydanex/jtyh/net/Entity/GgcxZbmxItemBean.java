/*
 * Holds one row with the same seven fields as GgcxGrhzItemBean, read and written through plain
 * accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class GgcxZbmxItemBean {

    private String 姓名;
    private String 员工代码;
    private String 艺名;
    private String 腰牌号;
    private int 上台次数;
    private int 次数;
    /**
     * 台费 is int here, so copying a double 台费 from GgcxGrhzItemBean into it needs a cast that drops
     * any fraction; for example, 12.5 becomes 12.
     */
    private int 台费;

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

    public int get台费() {
        return 台费;
    }

    public void set台费(int 台费) {
        this.台费 = 台费;
    }

    public String get员工代码() {
        return 员工代码;
    }

    public void set员工代码(String 员工代码) {
        this.员工代码 = 员工代码;
    }

    public String get腰牌号() {
        return 腰牌号;
    }

    public void set腰牌号(String 腰牌号) {
        this.腰牌号 = 腰牌号;
    }

    public int get上台次数() {
        return 上台次数;
    }

    public void set上台次数(int 上台次数) {
        this.上台次数 = 上台次数;
    }
}
