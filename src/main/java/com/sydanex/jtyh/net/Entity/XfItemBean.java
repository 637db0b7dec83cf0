/*
 * Holds one selectable option: an int 小费, a defaut string and a selection flag, each with plain
 * accessors.
 */
package com.sydanex.jtyh.net.Entity;

public class XfItemBean {
    private int 小费;
    private String defaut;
    /**
     * Package-private and false by default; it is read through isCheked and written with
     * setCheked.
     */
    boolean isCheked;

    public String getDefaut() {
        return defaut;
    }

    public void setDefaut(String defaut) {
        this.defaut = defaut;
    }

    public int get小费() {
        return 小费;
    }

    public void set小费(int 小费) {
        this.小费 = 小费;
    }

    public boolean isCheked() {
        return isCheked;
    }

    public void setCheked(boolean cheked) {
        isCheked = cheked;
    }
}
